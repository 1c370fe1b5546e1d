/*
 * Builds a SpannableString of origin with the first occurrence of key coloured by a colour
 * resource, or returns it uncoloured when key is absent.
 */
package widgetutil;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.GuiHelper;

public final class TextHighlightKt {
    @NotNull
    public static final SpannableString highlightText(@NotNull String receiver, @NotNull String origin, @NotNull String key, int colorRes) {
        // Only the first match is coloured: for origin "abab" and key "ab", start is 0, the end
        // index is 2 and the second "ab" stays plain.
        int start = origin.indexOf(key);
        if (start < 0) {
            return new SpannableString(origin);
        }
        int length = key.length() + start;
        if (length < start) {
            return new SpannableString(origin);
        }
        SpannableString spannableString = new SpannableString(origin);
        // Text inserted at either edge of the key does not take the colour.
        spannableString.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(colorRes)), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    // No-op.
    public static final void requireSource(@NotNull Object target, @Nullable String source) {
    }
}
