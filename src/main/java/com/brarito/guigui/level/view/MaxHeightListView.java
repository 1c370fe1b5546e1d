/*
 * Caps a ListView's height: a pixel limit, read from the first MaxHeightView attribute or left at
 * 360, turns the parent's height spec into AT_MOST that limit whenever the parent offers at least
 * that much room.
 */
package com.brarito.guigui.level.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ListView;

import com.brarito.guigui.R;

public class MaxHeightListView extends ListView {

    /**
     * Pixel limit. onMeasure applies it only while it is above -1, so -1 switches the cap off.
     */
    public float maxHeight = 360;

    public MaxHeightListView(Context context) {
        this(context, null);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView, 0, defStyleAttr);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attrId = a.getIndex(i);
            switch (attrId) {
                // getIndex returns the styleable index, so 0 is the first MaxHeightView attribute.
                case 0:
                    maxHeight = a.getDimension(attrId, -1f);
                    break;

            }
        }
        a.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Example: the parent offers 800 px and the limit is 360, so the spec becomes AT_MOST 360.
        // If the parent offers 300, or an UNSPECIFIED spec of size 0, its spec passes through
        // unchanged.
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        //设置一个默认高度，如果超出就直接使用最大高度
        if (maxHeight <= measuredHeight && maxHeight > -1f)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Float.valueOf(maxHeight).intValue(), MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

}
