/*
 * Base for small dot badge views. Each starts invisible with a solid oval background in color
 * c_fa5959. show and hide switch between VISIBLE and INVISIBLE, so the dot keeps its layout space
 * while hidden. EventBus registration follows attach and detach, so subclasses receive events only
 * while on screen.
 */
package com.brarito.guigui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.brarito.guigui.R;

import androidx.annotation.Nullable;

import app.util.ShapeBuilder;
import app.util.EventBusUtil;

/**
 * 描述:红点View抽象类
 */
public abstract class BaseReadView extends View {

    public BaseReadView (Context context) {
        this(context, null);
    }

    public BaseReadView (Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseReadView (Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setVisibility(INVISIBLE);
        ShapeBuilder.newBuilder().useOvalShape().setSolidColor(R.color.c_fa5959).
                build(this);
        initView();
    }

    /**
     * Called from this constructor, so it runs before the subclass's own field initializers and
     * constructor body.
     */
    public abstract void initView ();

    public void hide () {
        this.setVisibility(INVISIBLE);
    }

    public void show () {
        this.setVisibility(VISIBLE);
    }

    @Override
    public void onAttachedToWindow () {
        super.onAttachedToWindow();
        // 注册EventBus
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void onDetachedFromWindow () {
        super.onDetachedFromWindow();
        EventBusUtil.unregisterSafely(this);
    }

}
