package com.brarito.guigui.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 支持 渐变色以及可以比较 string 的文本视图。
 */
public class NenoTextView extends AppCompatTextView {
    public boolean gradientEnabled = false;

    public Paint paint;
    public LinearGradient gradient;
    public Matrix matrix = new Matrix();
    public int gradientWidth;
    public int animOffset = 0;
    public int[] gradientColors = new int[2];
    public String lastText = "";

    //-----------------------构造

    public NenoTextView(Context context) {
        this(context, null);
    }

    public NenoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NenoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //-----------------------构造

    public boolean updateText(String text) {
        // Returns true when the text is unchanged and false after storing new text. A null
        // argument throws. Because lastText starts as "", the first call with "" reports
        // unchanged.
        if (text.equals(lastText)) {
            return true;
        }
        lastText = text;
        return false;
    }

    public boolean isShaderEnabled() {
        return gradientEnabled;
    }

    public void applyGradient() {
        if (gradientColors == null ||
                gradientColors.length < 2) {
            return;
        }
        paint = this.getPaint();
        // Horizontal gradient from x=0 to gradientWidth. With null positions the colors are spaced
        // evenly, and CLAMP holds the end colors past the edges.
        gradient = new LinearGradient(0, 0, gradientWidth, 0, gradientColors, null, Shader.TileMode.CLAMP);
        paint.setShader(gradient);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        if (gradientEnabled) {
            gradientWidth = this.getMeasuredWidth();

            // Before layout the measured width is 0, so the gradient is built only once a real
            // width exists.
            if (gradientWidth > 0) {
                applyGradient();
            }
        } else {
            paint = this.getPaint();
            paint.setShader(null);
        }
    }

    public void setShaderColor(int[] colors) {
        gradientColors = colors;
        gradientWidth = this.getMeasuredWidth();
        // A shader is built only when none exists yet. Later color changes are applied on the next
        // size change.
        if (null == gradient) {
            applyGradient();
        }

        gradientEnabled = true;

    }

    @Override
    public void setTextColor(int color) {
        gradientEnabled = false;
        gradientColors = null;
        gradient = null;
        getPaint().setShader(null);
        // Cleared so the next updateText call reports a change.
        lastText = "";
        super.setTextColor(color);
    }
}
