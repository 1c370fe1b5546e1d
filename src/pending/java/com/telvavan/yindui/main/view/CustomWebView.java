/*
 * WebView that reports scroll movement as deltas to an optional callback. Below API 23 it builds
 * itself on a context created from an empty Configuration. Every constructor goes through
 * wrapContext.
 */
package com.telvavan.yindui.main.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CustomWebView extends WebView {

    public interface OnScrollChangedCallback {
        /**
         * 滚动回调
         *
         * @param l 水平方向偏移
         * @param t 垂直方向偏移
         */
        void onScrolled(int l, int t);
    }

    /**
     * 需要监听滚动的才需设置
     */
    public OnScrollChangedCallback scrollCallback;

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    public static Context wrapContext(Context context) {
        // On M and later the given context is returned unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            context = context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public OnScrollChangedCallback getOnScrollChangedCallback() {
        return scrollCallback;
    }

    @Override
    public void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollCallback != null) {
            // Passes the change since the previous position; for example, moving from y=300 to
            // y=420 reports t=120. Nothing is called while no callback is set.
            scrollCallback.onScrolled(x - oldx, y - oldy);
        }
    }

    public void setOnScrollChangedCallback(
            final OnScrollChangedCallback onScrollChangedCallback) {
        this.scrollCallback = onScrollChangedCallback;
    }

}
