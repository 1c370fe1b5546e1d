/*
 * A ViewPager meant to sit inside another pager. It keeps the parent from taking horizontal drags
 * while this pager can still move, and releases them at its first and last pages and when the
 * gesture ends.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * 内嵌ViewPager的自定义ViewPager（解决滑动冲突）
 */
public class ChildViewPager extends ViewPager {
    public ChildViewPager(@NonNull Context context) {
        super(context);
    }

    public int spareInt;
    public int reservedInt;
    public ChildViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Computed on every event from the adapter's count, so an adapter must be set before
        // touches arrive or requireNonNull throws.
        int lastPageNum = Objects.requireNonNull(getAdapter()).getCount() - 1;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press's raw screen X is kept so each move can measure the drag from where
                // the finger went down.
                spareInt = (int) ev.getRawX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                //将触摸事件交给父容器viewPager
                int diff = (int) ev.getRawX() - spareInt;
                int nowPageNum = getCurrentItem();
                // With 3 pages, a left drag (diff < 0) on page 2 or a right drag on page 0 lets
                // the parent intercept; any other page or direction keeps it blocked.
                if (nowPageNum == lastPageNum && diff < 0) {
                    //最后一页,向左滑，交给父容器viewPager
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (nowPageNum == 0 && diff > 0) {
                    //第一页面 向右滑，交给父容器viewPager
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //事件交给交给父容器viewPager处理
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }


        return super.dispatchTouchEvent(ev);
    }
}
