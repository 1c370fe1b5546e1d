/*
 * Paints a run of text with a horizontal linear color gradient and fixes the text size used for
 * it.
 */
package app.textspan2;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import androidx.annotation.ColorInt;

import app.util.ScreenUtils;

public class GradientSpan extends CharacterStyle implements UpdateAppearance {

    public final int[] colors;

    public int startIndex;
    public final int endOffset;

    public GradientSpan(int startIndex, int endOffset, int[] colors) {
        this.colors = colors;
        this.endOffset = endOffset;
        this.startIndex = startIndex;
    }

    public static GradientSpan of(int startIndex, int endOffset, @ColorInt int... colors) {
        return new GradientSpan(startIndex, endOffset, colors);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setStyle(Paint.Style.FILL);
        // Forces the size to 11 sp, converted by ScreenUtils.sp2px, in place of the surrounding
        // text size; the gradient coordinates below depend on it.
        tp.setTextSize(ScreenUtils.sp2px(11f));
        // Gradient spans horizontally across the character positions, measured in text-size units
        float startX = tp.getTextSize() * (startIndex - 1);
        // For example, size 30 px, startIndex 2 and endOffset 5 give startX 30 and endX 120. Null
        // positions spread the colors evenly, and CLAMP holds the end colors beyond that range.
        float endX = tp.getTextSize() * (startIndex + endOffset - 3);
        Shader shader = new LinearGradient(startX, 0f, endX, 0f, colors, null, Shader.TileMode.CLAMP);

        tp.setShader(shader);
    }
}
