/*
 * Static helpers that turn numbers into display strings. Digit strings are shortened with a
 * ten-thousand unit ("w") or a hundred-million unit read from a string resource, or capped at
 * "999+" in the alternate mode. Doubles are given grouping commas, a fixed or maximum number of
 * decimals, or are rounded to a scale. The methods share no state and can be called in any order.
 * Each method that takes a precision or scale replaces an out-of-range value with 2, but some of
 * them accept 0 and others do not.
 */
package app.util;

import android.text.TextUtils;

import app.util.text.StringUtils;

import com.brarito.guigui.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

public class NumberUtils {

    /* 数字转换成带单位的数字
    * 小于1万的数字 显示为原数字   1万到1亿之间 以w为单位   1亿及以上 以亿为单位  小数最多保留一位*/
    public static String formatCompact(String str, Boolean isNewCompact) {

        // Null or empty input short-circuits to "0" before any parsing.
        if(TextUtils.isEmpty(str))
            return "0";

        try {
        
            StringBuffer coinStr = new StringBuffer();

            // Input that fails StringUtils.isAllDigits also yields "0", so BigDecimal parsing
            // below only sees strings that passed that check.
            if (!StringUtils.isAllDigits(str))
                return "0";

            if (isNewCompact == null)
                isNewCompact = false;

            BigDecimal bigUnit = new BigDecimal("1000");
            BigDecimal unitw = new BigDecimal("10000");
            BigDecimal unityi = new BigDecimal("100000000");
            BigDecimal bigStr = new BigDecimal(str);


            // In the alternate mode no units are used: 1000 or more becomes "999+", and anything
            // smaller is returned as the original string, e.g. "42" gives "42".
            if (isNewCompact) {

                if (bigStr.compareTo(bigUnit) == 0 || bigStr.compareTo(bigUnit) == 1)
                    return "999+";
                else
                    return str;
            }

            String integer = "";
            String num = "";

            // Values below 10000 are appended as they are and leave integer empty, so the unit
            // formatting below is skipped.
            if (bigStr.compareTo(unitw) == -1) {
                coinStr.append(bigStr.toString());

                integer = "";
                num = "";

            } else if ((bigStr.compareTo(unitw) == 0 && bigStr.compareTo(unitw) == 1) || bigStr.compareTo(unityi) == -1) {
                // This branch catches everything from 10000 up to just below 100000000, because
                // smaller values were taken by the first branch. Dividing by 10000 is exact, e.g.
                // 12345 gives "1.2345".
                integer = bigStr.divide(unitw).toString();
                num = "w";
            } else if (bigStr.compareTo(unityi) == 0 || bigStr.compareTo(unityi) == 1) {

                // 100000000 and above are divided by 100000000, and the unit text comes from the
                // app's string resource.
                integer = bigStr.divide(unityi).toString();
                num = GuiHelper.getAppString(R.string.text_Hundred_million);
            }

            // Keeps at most one decimal by truncation, not rounding. "1.2345" becomes "1.2w",
            // "1.05" drops the zero to give "1w", and a whole quotient such as 10000/10000 gives
            // "1w".
            if (!"".equals(integer)) {
                int index = integer.indexOf(".");
                if (index == -1) {
                    coinStr.append(integer).append(num);
                } else {
                    if (!integer.substring(index + 1, index + 2).equals("0"))
                        coinStr.append(integer.substring(0, index + 2)).append(num);
                    else {
                        coinStr.append(integer.substring(0, index)).append(num);
                    }
                }
            }


            if (coinStr.length() == 0)
                return "0";
            else
                return coinStr.toString();
        }
        catch (Exception e){
            e.printStackTrace();
            // On any parse or format failure the caller gets the input string back unchanged.
            return str;
        }


    }


    public static String formatWithSeparator(String str, Boolean isNewCompact) {

        // matches("\\d+") requires one or more ASCII digits, so signs, decimals and blanks all
        // return "0".
        if (str == null || !str.matches("\\d+") || str.isEmpty()) {
            return "0";
        }

        BigDecimal bigStr = new BigDecimal(str);

        // 创建一个格式化器，使用逗号作为千位分隔符
        Format formatter = new DecimalFormat("#,###.##");

        try {
            // 格式化数字并返回字符串
            if (isNewCompact != null && isNewCompact) {

                BigDecimal bigUnit = new BigDecimal("1000");
                BigDecimal unitw = new BigDecimal("10000");
                BigDecimal unityi = new BigDecimal("100000000");

                // The 1000 check comes first, so in this mode any value of 1000 or more returns
                // "999+". Only values below 1000 reach the formatter.
                if (bigStr.compareTo(bigUnit) >= 0)
                    return "999+";
                else if (bigStr.compareTo(unitw) < 0) {

                    return formatter.format(bigStr);
                } else if (bigStr.compareTo(unitw) >= 0 && bigStr.compareTo(unityi) < 0) {

                    return formatter.format(bigStr.divide(unitw)) + "w";
                } else {

                    return formatter.format(bigStr.divide(unityi)) + "亿";
                }

            } else {

                return formatter.format(bigStr);

            }

        } catch (Exception e) {
            return "0";
        }
    }
    
    /**
     * A precision outside 0..63 falls back to 2, and 0 is allowed, giving no decimal part.
     */
    public static String formatGrouped(double number,int precision) {
        if(precision < 0 || precision > 63){
            precision = 2;
        }
        // Locale.ENGLISH guarantees '.' as the decimal point, which the split below depends on.
        String sciNotation = String.format(Locale.ENGLISH,"%."+precision+"f", number);

        String decimalPart = "";
        // 检查是否存在小数部分
        if (sciNotation.contains(".")) {
            int decimalIndex = sciNotation.indexOf('.');
            decimalPart = sciNotation.substring(decimalIndex);
            sciNotation = sciNotation.substring(0, decimalIndex);
        }

        // 处理负数
        boolean isNegative = sciNotation.startsWith("-");
        // The minus sign is removed before grouping; otherwise it would count as a digit and
        // "-123" would become "-,123".
        String numStr = isNegative ? sciNotation.substring(1) : sciNotation;

        // 使用StringBuilder来添加逗号
        StringBuilder sb = new StringBuilder(numStr);
        // Commas go in every three digits from the right. For "1234567" (length 7) inserts happen
        // at 4 and then 1, giving "1,234,567", and the loop stops when the position reaches -2.
        int insertPosition = sb.length() - 3;

        // 插入逗号
        while (insertPosition > 0) {
            sb.insert(insertPosition, ',');
            insertPosition -= 3;
        }

        // 重新添加负号
        if (isNegative) {
            sb.insert(0, '-');
        }

        // 添加小数部分
        if (!decimalPart.isEmpty()) {
            sb.append(decimalPart);
        }

        return sb.toString();

    }

    /**
     * Unlike formatGrouped, a scale of 0 is also replaced with 2.
     */
    public static double roundDouble(double value, int scale) {

        if (scale <= 0 || scale > 63) {

            scale = 2;
        }

        // new BigDecimal(double) keeps the exact binary value, so HALF_UP applies to that value.
        // For example 2.675 is stored just below 2.675 and rounds to 2.67.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    public static String formatDecimal(double value, int precision) {

        // 按精度截取格式串，得到 "#." 后接 precision 个 0
        String tmp = "#.0000000000000000000000000000000000000000000000000000000000000000";
        if (precision <= 0 || precision > 63) {

            precision = 2;
        }

        // Cuts the pattern to "#." followed by precision zeros, e.g. precision 2 gives "#.00".
        // Because the integer part is "#", 0.5 formats as ".50".
        tmp = tmp.substring(0, 2 + precision);

        // DecimalFormat uses the default locale's separators and HALF_EVEN rounding.
        DecimalFormat fnum = new DecimalFormat(tmp);

        return fnum.format(value);
    }


    public static String formatFixed(double number, int precision) {

        if (precision < 0 || precision > 63) {
            precision = 2;
        }

        // Precision 0 is allowed here and gives no decimal point. The Formatter rounds HALF_UP, so
        // 2.5 becomes "3".
        return String.format(Locale.ENGLISH, "%."+ precision +"f", number);

    }

    public static String formatNumber(double number,int precision) {

        if(precision <= 0 || precision > 63){
            precision = 2;
        }

        // Uses the default locale with grouping, and trailing fraction zeros are dropped, e.g.
        // 1234.5 with precision 2 gives "1,234.5" in an English locale.
        NumberFormat numFormat = NumberFormat.getNumberInstance();
        numFormat.setMaximumFractionDigits(precision);
        return numFormat.format(number);
    }

    public static String formatWan(int coin) {
        // Anything under 10000, including negatives, is returned as a plain integer.
        if (coin < 10000) {
            return String.valueOf(coin);
        }
        // Always two decimals from "#.00": 12345 gives "1.23", 12000 gives "1.20", 10000 gives
        // "1.00".
        String result = new DecimalFormat("#.00").format(coin / 10000.0);
        String[] split = result.split("\\.");
        // The split only yields two parts when the default locale uses '.' as its decimal
        // separator. Otherwise the formatted text is suffixed as it is.
        if (split.length == 2) {
            String integer = split[0];
            String fraction = split[1];
            if ("00".equals(fraction)) {
                return integer + "w";
            } else if (fraction.length() == 2 && fraction.charAt(1) == '0') {
                return integer + "." + fraction.charAt(0) + "w";
            } else {
                return result + "w";
            }
        } else {
            return result + "w";
        }
    }


}
