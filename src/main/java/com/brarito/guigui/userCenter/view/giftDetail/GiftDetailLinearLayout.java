/*
 * A LinearLayout that takes every touch for itself. Interception keeps events away from its
 * children, and touch handling asks the parent not to intercept.
 */
package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class GiftDetailLinearLayout extends LinearLayout {
    public GiftDetailLinearLayout(Context context) {
        super(context);
    }

    public GiftDetailLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftDetailLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public GiftDetailLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true for every event, starting with ACTION_DOWN, sends all gestures to this
        // layout's onTouchEvent, so child views receive no touches.
        return true;
    }
    // Consumes every touch and keeps the parent from intercepting it
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Repeated on each event, so an ancestor such as a pager cannot take over a drag that
        // started here.
        getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }
}
