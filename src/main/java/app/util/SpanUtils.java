/*
 * Wraps a plain string in a SpannableString carrying a foreground-color or relative-size span over
 * a range. A range defaults to running from a start index to the end of the string. It also colors
 * the first occurrence of several keywords, and finds the index of the last non-digit character in
 * a string. The methods hold no state, and each call returns a new SpannableString.
 */
package app.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

public class SpanUtils {

    public static SpannableString colorSpan(String string, @androidx.annotation.ColorInt int color, int spanPosition) {
        // Colors from spanPosition to the end of the string; the start must be within 0..length.
        return colorSpanRange(string, color, spanPosition, string.length());
    }

    public static SpannableString colorSpanRange(String string, @androidx.annotation.ColorInt int color, int spanPositionStart, int spanPositionEnd) {
        SpannableString spannableString = new SpannableString(string);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        spannableString.setSpan(colorSpan, spanPositionStart, spanPositionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public static SpannableString colorKeywords(String string, @androidx.annotation.ColorInt int color, String... keywords) {
        SpannableString spannableString = new SpannableString(string);
        // Only the first occurrence of each keyword is colored. A missing keyword gives index -1,
        // setSpan throws, and the exception is printed, so the remaining keywords are still
        // processed.
        for (String keyword : keywords) {
            try {
                int position = string.indexOf(keyword);
                int positionEnd = position + keyword.length();
                // A new span per keyword is needed because one span instance set again on the same
                // Spannable is moved, not duplicated.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                spannableString.setSpan(colorSpan, position, positionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置文本颜色状态
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableString;
    }


    public static int indexOfLastNonDigit(String str) {
        // Returns 0 both when there is no non-digit (including an empty string) and when the last
        // non-digit is at index 0. For example, "ab12" gives 1.
        int lastIndex = 0;

        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (!Character.isDigit(c)) {
                lastIndex = i;
            }
        }
        return lastIndex;
    }

    /**
     * 改变SpannableString中字体大小
     *
     * @param string           SpannableString 字符串
     * @param fontProportion   缩放比例，1为正常字体大小
     * @param spanPositionStart SpannableString 开始位置
     * @return
     */
    public static SpannableString sizeSpan(String string, float fontProportion, int spanPositionStart){
        return sizeSpanRange(string, fontProportion, spanPositionStart, string.length());
    }
    /**
     * 改变SpannableString中字体大小
     *
     * @param string            SpannableString 字符串
     * @param fontProportion    缩放比例，1为正常字体大小
     * @param spanPositionStart SpannableString 开始位置
     * @param spanPositionEnd   SpannableString 结束位置
     * @return
     */
    public static SpannableString sizeSpanRange(String string, float fontProportion, int spanPositionStart, int spanPositionEnd) {
        SpannableString spannableString = new SpannableString(string);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(fontProportion);
        // The start and end must satisfy 0 <= start <= end <= length, or setSpan throws.
        spannableString.setSpan(sizeSpan, spanPositionStart, spanPositionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
