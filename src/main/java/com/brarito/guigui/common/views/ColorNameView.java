/*
 * Draws a name as styled text in a view sized to that text, with optional image layers below and
 * above it. The constructor reads text size and color, inflates the ColorNameBinding and builds a
 * bold, centered, anti-aliased paint. applyColorName measures the name with that paint, resizes
 * this view to fit and passes the paint and bounds to the binding's renderer. It shows the bottom
 * and top webp layers only for files that exist. setTextStyle changes the paint for the next
 * applyColorName call.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.ColorNameInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import app.binding.ColorNameBinding;

import app.util.ImageUtil;
import app.util.GuiHelper;

/**
 * 彩名该控件
 */
public class ColorNameView extends FrameLayout {
    public ColorNameBinding binding;

    public int textColor;
    public int textSize;
    public Paint textPaint;

    public Rect textBounds = new Rect();
    public int textWidth;
    public int textHeight;
    public static final float PADDING_RATIO = 0.20f;

    public ColorNameView (@NonNull Context context) {
        this(context, null);
    }

    public ColorNameView (@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorNameView (@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attrs the size and color stay 0; with attrs a missing text size falls back to 14
        // px.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorNameView);
            textSize = typedArray.getDimensionPixelSize(1, 14);
            textColor = typedArray.getColor(0, GuiHelper.getAppColor(R.color.c_ffffff));
            typedArray.recycle();
        }

        binding = ColorNameBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        initPaint();
    }

    public final void initPaint () {
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param info 昵称信息
     */
    public boolean applyColorName (ColorNameInfo info, String name) {

        try {
            File scrollFile = info.getScrollFile();
            File webpBottomFile = info.getWebpBottomFile();
            File webpTopFile = info.getWebpTopFile();

            // The name is drawn only when at least one of the scroll, bottom or top files exists;
            // otherwise the call returns false and changes nothing.
            if (!scrollFile.exists() && !webpBottomFile.exists() && !webpTopFile.exists()) {
                return false;
            }

            textPaint.getTextBounds(name, 0, name.length(), textBounds);
            // 计算 View 最终宽高
            textWidth = textBounds.width();
            // 行高系数
            textHeight = (int) (textBounds.height() * 1.4f);
            // A name whose bounds are 120 by 30 px gives a view of 120 by 42 px; with no layout
            // params yet, the exception is caught below and the call returns false.
            ViewGroup.LayoutParams params = this.getLayoutParams();
            params.width = textWidth;
            params.height = textHeight;

            this.setLayoutParams(params);

            ((ColorNameRenderer) binding.renderer).render(info, name, textPaint, textBounds, PADDING_RATIO, textColor);

            // Each layer is hidden when its file is missing, so a layer from an earlier name does
            // not stay on screen.
            if (webpBottomFile.exists()) {
                binding.bottomView.setVisibility(VISIBLE);
                ImageUtil.loadNoTransform(binding.bottomView, webpBottomFile);
            } else {
                binding.bottomView.setVisibility(GONE);
            }

            if (webpTopFile.exists()) {
                binding.topView.setVisibility(VISIBLE);
                ImageUtil.loadNoTransform(binding.topView, webpTopFile);
            } else {
                binding.topView.setVisibility(GONE);
            }

            return true;
        } catch (Exception e) {
        }
        return false;
    }


    /**
     *  更新文字大小和颜色
     */
    public void setTextStyle(int textSize, int textColor){
        // The view is not re-measured here; the new size takes effect at the next applyColorName.
        this.textSize = textSize;
        this.textColor = textColor;
        this.textPaint.setTextSize(textSize);
        this.textPaint.setColor(textColor);
    }
}
