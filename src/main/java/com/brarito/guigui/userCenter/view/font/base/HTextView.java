/*
 * Declares the abstract base for animated text views. Subclasses supply text animation, a listener
 * hook and manual progress control on top of the appcompat text view.
 */
package com.brarito.guigui.userCenter.view.font.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import nh.TextAnimationListener;

public abstract class HTextView extends AppCompatTextView {


    /**
     * The shorter constructors chain to the three-argument one, passing null attributes and a zero
     * default style.
     */
    public HTextView(Context context) {
        this(context, null);
    }

    public HTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    abstract public void animateText(CharSequence text);


    abstract public void setAnimationListener(TextAnimationListener listener);


    abstract public void setProgress(float progress);

}
