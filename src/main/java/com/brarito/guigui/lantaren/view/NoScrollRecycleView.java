/*
 * A RecyclerView whose touch handling can be switched off at runtime. While scrollEnabled is
 * false, both intercept and touch handling return false without calling super, so the list neither
 * scrolls nor consumes touches and they pass to parents. Setting it back to true restores normal
 * RecyclerView handling.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * note 禁止触摸滑动操作
 */
public final class NoScrollRecycleView extends RecyclerView {

    /**
     * Starts true, so the view behaves like a plain RecyclerView until setScrollEnabled(false) is
     * called.
     */
    public boolean scrollEnabled = true;

    @JvmOverloads
    public NoScrollRecycleView(@NotNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public NoScrollRecycleView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public NoScrollRecycleView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

        @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        // The short-circuit skips super entirely when disabled, so RecyclerView never starts
        // tracking a drag from these events.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

        @Override
    public boolean onTouchEvent(@Nullable MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    public final void setScrollEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }


}
