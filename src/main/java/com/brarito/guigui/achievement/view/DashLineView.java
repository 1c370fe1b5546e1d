/*
 * Draws one dashed line across the middle of the view, horizontal or vertical. The constructor
 * reads the dash length, gap, stroke width, colour and direction from XML attributes into a single
 * Paint, and onDraw reuses that Paint on every pass.
 */
package com.brarito.guigui.achievement.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

public class DashLineView extends View {
    public Paint paint;
    /**
     * Only 0 counts as horizontal; onDraw draws any other orientation value vertically.
     */
    public static int VERTICAL = 1;
    public static int HORIZONTAL = 0;
    public int orientation;

    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index 0 to 4 in the styleable's order. The defaults are a 5px
        // dash, a 5px gap, a 3px stroke, opaque black and horizontal.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DashLineView, 0, 0);
        int dashWidth;
        int dashGap;
        int lineWidth;
        int lineColor;
        try {
            dashWidth = typedArray.getDimensionPixelSize(0, 5);//Transverse segment width
            dashGap = typedArray.getDimensionPixelSize(1, 5);//Compartment width
            lineWidth = typedArray.getDimensionPixelSize(2, 3);// line width
            lineColor = typedArray.getColor(3, 0xff000000);// line color
            orientation = typedArray.getInt(4,HORIZONTAL);//Line direction
        } finally {
            typedArray.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        // The effect alternates the two lengths from phase 0 at the line's start, for example 5px
        // drawn, then 5px skipped.
        paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0.0f));
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (orientation == HORIZONTAL) {
            // The line runs at half the height, so a 10px tall view strokes along y = 5 with half
            // the stroke width on each side.
            float centerY = getHeight() * 0.5f;
            canvas.drawLine(0, centerY, getWidth(), centerY, paint);
        } else {
            float centerX = getWidth() * 0.5f;
            canvas.drawLine(centerX, 0, centerX, getHeight(), paint);
        }
    }

    //Set the line color
    public void setBgColor(@NonNull int fgColor){
        // Changes the line colour on the shared paint, not the background, and invalidate redraws
        // the view with it.
        paint.setColor(fgColor);
        invalidate();
    }
}
