/*
 * Hosts a PAG animation view that loops forever and sizes it around a line of text. initView
 * inflates the binding into this layout and reads pagWidth and pagHeight from attributes.
 * setPagText measures the text with a plain Paint at the given size and sets the root's size from
 * that measurement. It sets the PAG view's width from a fixed eight-character sample, then passes
 * the text to the named layer through PagUtils.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.DynamicSizePagBinding;

import app.util.PagUtils;

public class DynamicSizePagView extends FrameLayout {
    public DynamicSizePagBinding binding;

    public int pagWidth;
    public int pagHeight;

    public DynamicSizePagView (@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public DynamicSizePagView (@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public DynamicSizePagView (@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    public final void initView (Context context, AttributeSet attrs) {
        binding = DynamicSizePagBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DynamicSizePagView);
            // Defaults are 224 and 40 px when the attribute is absent; without attrs both stay 0.
            pagWidth = (int) array.getDimension(1, 224);
            pagHeight = (int) array.getDimension(0, 40);
            array.recycle();
        }

        // -1: 无限循环
        PagUtils.setRepeatCount(binding.pagView, -1);
    }

    public void setPagText (String layerName, String text, float textSize) {
        Paint textPaint = new Paint();
        textPaint.setTextSize(textSize);
        // The 10% margin gives a 200 px measured string a root width of 220 px; the height equals
        // textSize.
        int textWidth = (int) (textPaint.measureText(text) * 1.1F);
        int textHeight = (int) textSize;

        // The PAG view's width depends only on textSize, not on text, so short and long strings
        // share one animation width.
        int pagFileMaxWidth = (int) textPaint.measureText("\u67dc\u67dc\u67dc\u67dc\u67dc\u67dc\u67dc\u67dc");

        ViewGroup.LayoutParams rootParams = binding.getRoot().getLayoutParams();
        rootParams.width = textWidth;
        rootParams.height = textHeight;
        binding.getRoot().setLayoutParams(rootParams);


        ViewGroup.LayoutParams pagParams = binding.pagView.getLayoutParams();
        pagParams.width = pagFileMaxWidth;
        pagParams.height = textHeight;
        binding.pagView.setLayoutParams(pagParams);

        binding.getRoot().requestLayout();

        // The PAG file at layerName is loaded and given the text only after sizing.
        PagUtils.setPagText(binding.pagView, layerName, text);
    }
}
