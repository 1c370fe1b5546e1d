package com.brarito.guigui.common.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.main.bean.ColorNameInfo;

import java.io.File;

/**
 * The text layer of a colour name (ColorNameView's renderer): draws the name with the given paint,
 * filled with the colour name's scroll image sliding along the text. Without a scroll image the text
 * is drawn in the plain text colour.
 */
public class ColorNameRenderer extends View {
    /**
     * Time the scroll image takes to slide by its own width.
     */
    private static final long SCROLL_DURATION_MS = 3000L;

    private final Matrix shaderMatrix = new Matrix();
    private final Rect textBounds = new Rect();
    private Paint textPaint;
    private String text = "";
    private int paddingVertical;
    private Bitmap scrollBitmap;
    private BitmapShader scrollShader;
    private long startTime;

    public ColorNameRenderer(@NonNull Context context) {
        this(context, null);
    }

    public ColorNameRenderer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorNameRenderer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows name with a copy of paint, measured by bounds. paddingRatio of the bounds' height is
     * added above and below the text; textColor is used where the scroll image is missing.
     */
    public void render(ColorNameInfo info, String name, Paint paint, Rect bounds, float paddingRatio, int textColor) {
        text = name == null ? "" : name;
        textBounds.set(bounds);
        paddingVertical = (int) (bounds.height() * paddingRatio);
        textPaint = new Paint(paint);
        textPaint.setColor(textColor);

        File scrollFile = info.getScrollFile();
        scrollBitmap = scrollFile.exists() ? BitmapFactory.decodeFile(scrollFile.getPath()) : null;
        if (scrollBitmap != null) {
            scrollShader = new BitmapShader(scrollBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
        } else {
            scrollShader = null;
        }
        textPaint.setShader(scrollShader);
        startTime = SystemClock.uptimeMillis();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = textBounds.width() + getPaddingLeft() + getPaddingRight();
        int height = textBounds.height() + 2 * paddingVertical + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (textPaint == null || text.isEmpty()) {
            return;
        }
        // The paint may be centre-aligned (as ColorNameView's is); x then is the text's middle.
        float x = textPaint.getTextAlign() == Paint.Align.CENTER ? getWidth() / 2f : -textBounds.left;
        float y = getHeight() / 2f - (textBounds.top + textBounds.bottom) / 2f;
        if (scrollShader != null) {
            // The image is scaled to the view's height and slides right, repeating across the width.
            float scale = getHeight() / (float) scrollBitmap.getHeight();
            float scaledWidth = scrollBitmap.getWidth() * scale;
            long elapsed = (SystemClock.uptimeMillis() - startTime) % SCROLL_DURATION_MS;
            shaderMatrix.setScale(scale, scale);
            shaderMatrix.postTranslate(scaledWidth * elapsed / SCROLL_DURATION_MS, 0);
            scrollShader.setLocalMatrix(shaderMatrix);
            postInvalidateOnAnimation();
        }
        canvas.drawText(text, x, y, textPaint);
    }
}
