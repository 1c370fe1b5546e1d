/*
 * A RecyclerView that keeps touch gestures from its ancestors: on every dispatched event it tells
 * the parent chain not to intercept, so scrolling containers around it cannot take over a drag.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * cn:禁止RecyclerView上下滑动发射处理
 */
public final class DispatchRecycleView extends RecyclerView {

    public DispatchRecycleView(@NotNull Context context) {
        this(context, null, 0);
    }

    public DispatchRecycleView(@NotNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0);
    }

    public DispatchRecycleView(@NotNull Context context, @Nullable AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        // This runs before each event is dispatched, DOWN included, so the request covers the
        // whole gesture.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

}
