/*
 * Forwards every scroll position change to a single optional listener. The listener receives this
 * view plus the new and old offsets, and is called after the base ScrollView handling has run.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class AppScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrolled(AppScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    /**
     * Holds at most one listener; the setter replaces it, and null stops notifications.
     */
    public OnScrollChangedListener scrollListener;

    public AppScrollView(Context context) {
        super(context);
    }

    public AppScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScrolled(this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }
}
