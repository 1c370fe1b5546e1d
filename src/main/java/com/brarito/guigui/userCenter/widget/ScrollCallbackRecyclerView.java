/*
 * RecyclerView that calls its single ScrollCallbackListener each time the scroll state becomes
 * idle, that is, after a drag or fling has fully settled.
 */
package com.brarito.guigui.userCenter.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that tells its ScrollCallbackListener each time a scroll comes to rest.
 */
public class ScrollCallbackRecyclerView extends RecyclerView {
    private ScrollCallbackListener scrollCallbackListener;

    public ScrollCallbackRecyclerView(Context context) {
        super(context);
    }

    public ScrollCallbackRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollCallbackRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier listener. Passing null stops the callback.
     */
    public void setScrollCallbackListener(ScrollCallbackListener listener) {
        this.scrollCallbackListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a change to SCROLL_STATE_IDLE triggers the callback; dragging and settling states
        // are ignored. The state is passed to super first, so RecyclerView's own handling runs
        // before the listener.
        if (state == SCROLL_STATE_IDLE && scrollCallbackListener != null) {
            scrollCallbackListener.onScrollStopped();
        }
    }

    public interface ScrollCallbackListener {
        void onScrollStopped();
    }
}
