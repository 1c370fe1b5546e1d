/*
 * Draws an image span centered vertically in its line and, through the font metrics it reports,
 * sizes the line around the drawable's height.
 */
package app.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * @FileName: app.textspan.DrawableCenterSpan.java
 * @Description: 图标垂直居中于字
 */
public class DrawableCenterSpan extends ImageSpan {



    public Drawable drawable;

    public DrawableCenterSpan(Drawable drawable) {
        super(drawable);
        this.drawable=drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {


        Drawable b = getDrawable();
        canvas.save();

        // Uses bounds.bottom as the drawable's height, which assumes the bounds start at 0. For
        // example, line top 0, bottom 60 and bounds bottom 40 give transY 10, leaving 10 pixels
        // above and 10 below.
        int transY = (bottom - top - b.getBounds().bottom) / 2 + top;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        if(d==null) d=this.drawable;
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;

            // The reported ascent and descent add up to the drawable height, with the baseline
            // fontHeight/4 below its middle. For example, height 40 and font height 48 give ascent
            // -32 and descent 8.
            int top = centerY - fontHeight / 4;
            int bottom = centerY + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is bounds.right, which equals the drawable's width when its left bound is 0.
        return rect.right;
    }
}
