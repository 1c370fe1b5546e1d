package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import i.p0_2;
import i.r0_2;

/**
 * Returning true takes every gesture from ACTION_DOWN onward, so no child gets any touch at all.
 * Events go to this layout's own onTouchEvent.
 */
public class InterceptFrameLayout extends FrameLayout {
    public InterceptFrameLayout(@p0_2 Context context) {
        super(context);
    }

    public InterceptFrameLayout(@p0_2 Context context, @r0_2 AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptFrameLayout(@p0_2 Context context, @r0_2 AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterceptFrameLayout(@p0_2 Context context, @r0_2 AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true; // 拦截子控件的点击事件
    }
}
