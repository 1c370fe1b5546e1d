/*
 * A RecyclerView that decides, while a drag is in progress, whether its parent may take over the
 * touch stream. On ACTION_DOWN it records the start point and blocks the parent. On each move, the
 * list keeps the gesture if vertical travel exceeds horizontal travel, and otherwise releases it.
 * Up and cancel always release the parent. The list's own intercept result still comes from
 * RecyclerView.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmOverloads;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerticalRecyclerView extends RecyclerView {

    public float downX;

    public float downY;

    @JvmOverloads
    public VerticalRecyclerView(@NotNull Context context) {
        this(context, null, 0);
    }

    // Keeps mostly vertical drags for this list and hands horizontal ones back to the parent.
    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        // Raw getAction codes: 0 is DOWN, 1 is UP, 2 is MOVE and 3 is CANCEL. Pointer actions from
        // a second finger carry extra index bits, so they match none of these cases.
        if (action == 0) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action != 1) {
            if (action == 2) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                float abs = Math.abs(x - this.downX);
                // Only a strictly larger vertical distance keeps the parent blocked. For example,
                // dx 10 and dy 30 keeps it, while dx 30 and dy 30 releases it to the parent.
                if (Math.abs(y - this.downY) > abs) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            } else if (action == 3) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        } else {
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // The parent permission is only adjusted here, so whether this list intercepts is still
        // RecyclerView's own decision.
        return super.onInterceptTouchEvent(motionEvent);
    }

    @JvmOverloads
    public VerticalRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Every constructor ends in the three-argument one, with defStyleAttr 0 and attributeSet
        // null when none is given.
        this(context, attributeSet, 0);
    }

    @JvmOverloads
    public VerticalRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
