/*
 * Replaces a run of text with the same characters drawn at a fixed text size and, optionally, a
 * fixed color. getSize and draw each build a fresh copy of the surrounding paint through
 * createTextPaint, so the measured width and the drawn text agree without changing the caller's
 * paint.
 */
package app.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import app.util.LogUtils;

/**
 * @FileName: app.textspan.VerticalCenterSpan.java
 * @Description: 可指定字号和颜色的文字span
 */
public class VerticalCenterSpan extends ReplacementSpan {

    public int color;
    public  float textSize;

    public VerticalCenterSpan(float textSize) {
        // -1 marks no chosen color, so createTextPaint keeps whatever color the copied paint has.
        this.color = -1;
        this.textSize=textSize;
    }

    public VerticalCenterSpan(float textSize,int color){
        this.textSize=textSize;
        this.color=color;
    }

    public final TextPaint createTextPaint( Paint paint) {
        TextPaint mTextPaint = new TextPaint(paint);
        // Clears fake bold on the copy, so bold set on the surrounding text does not carry into
        // this span.
        mTextPaint.setFakeBoldText(false);
        if (this.color != -1) {
            mTextPaint.setColor(this.color);
        }
        mTextPaint.setTextSize(this.textSize);
        return mTextPaint;
    }

    @Override
    public void draw( Canvas canvas,  CharSequence charSequence,  int start, int end,
                      float x,  int top, int y,  int bottom,  Paint paint) {
        CharSequence text = charSequence.subSequence(start, end);
        TextPaint mTextPaint = createTextPaint(paint);
        Paint.FontMetricsInt fm = mTextPaint.getFontMetricsInt();


        LogUtils.debug("VerticalCenterSpan", "y:" + y + " descent:" + fm.descent +
                " ascent:" + fm.ascent + " bottom:" + bottom + " top:" + top);
        //y is the baseline
        canvas.drawText(text.toString(), x, y,mTextPaint);
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end,
                       Paint.FontMetricsInt fm) {
        CharSequence text = charSequence.subSequence(start, end);
        TextPaint textPaint= createTextPaint(paint);
        // The width is measured with the resized paint and cut to an int. fm is left untouched, so
        // the line height still comes from the surrounding text.
        return (int) textPaint.measureText(text.toString());
    }
}
