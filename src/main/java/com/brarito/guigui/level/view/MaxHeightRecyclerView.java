/*
 * Caps a RecyclerView's height whenever maxHeight is positive, taking the limit from the first
 * MaxHeightView attribute or from setMaxHeight.
 */
package com.brarito.guigui.level.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

public class MaxHeightRecyclerView extends RecyclerView {

    public int maxHeight; // 这个值也可以在初始化就对其赋值


    /**
     * This constructor reads no attributes, so maxHeight stays 0 and nothing is capped until
     * setMaxHeight gives a positive value.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView);
        // The current field (0 here) is the fallback. A match_parent or wrap_content value comes
        // back negative, and onMeasure treats that as no cap.
        maxHeight = a.getLayoutDimension(0, this.maxHeight);
        a.recycle();
    }

    // onMeasure虽然有 2 个参数，但其实这 2 个参数都不是手机屏幕测量出来的值
    // widthMeasureSpec和heightMeasureSpec 是由我们的父布局告知我们的，我们需要根据这个值来确定自己的宽高,
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's size and mode are both replaced: an EXACTLY 200 spec with maxHeight 400
        // becomes AT_MOST 400.
        heightMeasureSpec = maxHeight > 0 ? MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

}
