/*
 * Shows text through a FallTextEffect, built the same way as the fade view. Each constructor
 * applies the game font and initialises the effect with this view. Animation, listener, progress
 * and drawing calls are then handed to the effect.
 */
package com.brarito.guigui.userCenter.view.font.fall;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.brarito.guigui.userCenter.view.font.base.HTextView;

import jc.FontHelper;
import jc.FontType;

import nh.TextAnimationListener;

import ph.FallTextEffect;

public class FallTextView extends HTextView {

    /**
     * Assigned in init from the constructor chain, so every override below can assume it exists.
     */
    public FallTextEffect effect;

    public FallTextView(Context context) {
        this(context, null);
    }

    public FallTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FallTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        effect = new FallTextEffect();
        FontHelper.applyFont(this, FontType.GameFont);
        effect.init(this, attrs, defStyle);
    }

    @Override
    public void animateText(CharSequence text) {
        effect.animateText(text);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Replaces the inherited text drawing entirely, since super.onDraw is skipped and the
        // effect paints the canvas itself.
        effect.draw(canvas);
    }

    @Override
    public void setAnimationListener(TextAnimationListener listener) {
        effect.setAnimationListener(listener);
    }

    @Override
    public void setProgress(float progress) {
        effect.setProgress(progress);
    }

}
