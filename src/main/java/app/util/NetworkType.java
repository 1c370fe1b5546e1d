package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brarito.guigui.base.application.App;

/**
 * The kind of network the device is on. {@link #current} holds the kind last detected (sent with
 * web pages and analytics); the connectivity receiver keeps {@link #currentType} up to date.
 */
public enum NetworkType {
    NONE,
    WIFI,
    MOBILE,
    ETHERNET,
    OTHER;

    public static NetworkType current = NONE;
    public static NetworkType currentType = NONE;

    private static NetworkInfo activeNetwork() {
        Context context = App.appContext;
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    /** The kind of the network in use now. */
    public static NetworkType detect() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return ETHERNET;
            default:
                return OTHER;
        }
    }

    public static NetworkType getCurrentType() {
        return detect();
    }

    public static boolean isConnected() {
        NetworkInfo info = activeNetwork();
        return info != null && info.isConnected();
    }
}
