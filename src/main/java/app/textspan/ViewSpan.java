/*
 * Renders an Android View inline in text. The constructor measures and lays out the View once at a
 * fixed size. draw then paints it by hand onto the text canvas at the span's position, centered
 * vertically in the line.
 */
package app.textspan;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * @FileName: app.textspan.ViewSpan.java
 * @Description: 自定义视图span
 */
public class ViewSpan extends ReplacementSpan {

    public View view;

    public ViewSpan( @NonNull View view, int width, int height) {
        // EXACTLY specs force the measured size to width by height. Laying out at (0,0) makes
        // getRight equal width and getBottom equal height, and draw and getSize rely on both.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));

        view.layout(0, 0, width, height);

        this.view=view;
    }


    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {


        View b = (this.view);
        canvas.save();

        // Same centering as DrawableCenterSpan, with the laid-out height in place of the
        // drawable's bounds.
        int transY = (bottom - top - b.getBottom()) / 2 + top;

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end,
                       Paint.FontMetricsInt fm) {
        View d = this.view;
        // Rebuilds the bounds from the layout, (0,0,width,height). The metrics below follow the
        // same fontHeight/4 rule as DrawableCenterSpan, and the returned width is getRight, which
        // equals width.
        Rect rect = new Rect( d.getLeft(),d.getTop(),d.getRight(),d.getBottom() );

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            int centerY = drHeight / 2;

            int top = centerY - fontHeight / 4;
            int bottom = centerY + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        return rect.right;
    }
}
