package manager;

import android.webkit.CookieManager;
import android.webkit.WebStorage;

/**
 * Web pages (H5 activities, agreements, recharge) run in the signed-in user's session. On each
 * login the cookies and web storage left by the previous account are cleared, so no page keeps
 * that account's session.
 */
public final class WebViewManager {

    private static final WebViewManager INSTANCE = new WebViewManager();

    private WebViewManager() {
    }

    public static WebViewManager getInstance() {
        return INSTANCE;
    }

    public void init() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
        WebStorage.getInstance().deleteAllData();
    }
}
