/*
 * A WebView that forwards each scroll to one optional callback as a change from the previous
 * position. On older platforms it builds itself on a context carrying a fresh Configuration.
 */
package com.brarito.guigui.main.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * This class is used to utilize onScrollChange listener in the webview.
 */
public class CustomWebView extends WebView {



    public ScrollCallback scrollCallback;

    public interface ScrollCallback {
        void onScrolled(int dx, int dy);
    }

    public CustomWebView(Context context) {
        this(context, null);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(CustomWebView.wrapContext(context), attrs, defStyle);
    }

    // Below API 23 the WebView gets a context with a fresh configuration
    public static Context wrapContext(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            Configuration configuration = new Configuration();
            // The Configuration passed is newly constructed, not copied from the given context.
            return context.createConfigurationContext(configuration);
        } else {
            return context;
        }
    }

    public ScrollCallback getOnScrollChangedCallback() {
        return scrollCallback;
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != scrollCallback) {
            // Reports deltas, not positions: scrolling the top from 100 to 130 calls onScrolled(0,
            // 30). With no callback set, only WebView's own handling runs.
            scrollCallback.onScrolled(l - oldl, t - oldt);
        }
    }

    public void setOnScrollChangedCallback(final ScrollCallback onScrollChangedCallback) {
        this.scrollCallback = onScrollChangedCallback;
    }
}
