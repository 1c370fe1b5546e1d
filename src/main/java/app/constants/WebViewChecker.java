package app.constants;

import android.content.pm.PackageManager;
import android.webkit.CookieManager;

import com.brarito.guigui.base.application.App;

/**
 * Whether this device can show web pages: it has the WebView feature and the system WebView
 * (provider package) can be loaded. Pages that need a WebView check this first.
 */
public final class WebViewChecker {
    public static final WebViewChecker INSTANCE = new WebViewChecker();

    private WebViewChecker() {
    }

    public boolean hasWebView() {
        PackageManager pm = App.appContext.getPackageManager();
        if (!pm.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
            return false;
        }
        try {
            // Touches the WebView provider; it throws when no WebView package is installed or enabled.
            CookieManager.getInstance();
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
