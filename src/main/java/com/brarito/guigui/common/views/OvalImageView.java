package com.brarito.guigui.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its picture inside the oval that fills its padded bounds (a circle
 * when the view is square), as used for head pictures, with an optional ring of a border color
 * (2dp unless set) around it.
 */
public class OvalImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF ovalRect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int borderColor = Color.TRANSPARENT;
    /** The ring's width in pixels; negative means the default of 2dp. */
    private int borderWidth = -1;

    public OvalImageView(Context context) {
        super(context);
    }

    public OvalImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ovalRect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        clipPath.addOval(ovalRect, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        float ringWidth = borderWidth >= 0 ? borderWidth : 2 * getResources().getDisplayMetrics().density;
        if (Color.alpha(borderColor) != 0 && ringWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(ringWidth);
            borderPaint.setColor(borderColor);
            float half = borderPaint.getStrokeWidth() / 2;
            ovalRect.inset(half, half);
            canvas.drawOval(ovalRect, borderPaint);
        }
    }

    /** The ring's color; a transparent color (the default) draws no ring. */
    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /** The ring's width in pixels; 0 draws no ring. */
    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }
}
