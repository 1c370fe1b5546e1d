/*
 * Base for views that start invisible, are tinted through SkinManager with a fixed color resource,
 * and then run the subclass's initView from inside the constructor. Because initView runs during
 * super construction, a subclass's own field initializers have not run yet. show and hide switch
 * between VISIBLE and INVISIBLE, so the view keeps its layout space. While attached, it is
 * registered with ViewLifecycleHelper.
 */
package com.telvavan.yindui.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import utils.SkinManager;
import utils.ViewLifecycleHelper;

import com.telvavan.yindui.R;

import androidx.annotation.Nullable;

public abstract class BaseReadView extends View {
    public BaseReadView(Context context) {
        this(context, null);
    }

    public BaseReadView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setVisibility(View.INVISIBLE);
        SkinManager.getInstance().builder().setColor(R.color.c_fa5959).apply(this);
        initView();
    }

    public abstract void initView();

    public void show() {
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewLifecycleHelper.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ViewLifecycleHelper.unregister(this);
    }


}
