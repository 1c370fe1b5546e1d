/*
 * Abstract AppCompatTextView base for text effects whose subclasses supply an animation listener,
 * a progress setter and playText, with each constructor chaining down to the three-argument one.
 */
package com.telvavan.yindui.userCenter.view.font.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import animation.AnimationListener;

/**
 * Implement to show text in special effect.
 */
public abstract class HTextView extends AppCompatTextView {

    public HTextView(Context context) {
        this(context, null);
    }

    public HTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors pass a null attribute set and a default style of 0, so no default
     * style attribute is applied.
     */
    public HTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 动画Listener
     */
    public abstract void setAnimationListener(AnimationListener listener);

    /**
     * 设置进度
     *
     * @param progress progress
     */
    public abstract void setProgress(float progress);

    /**
     * 设置文字
     *
     * @param text text
     */
    public abstract void playText(CharSequence text);
}
