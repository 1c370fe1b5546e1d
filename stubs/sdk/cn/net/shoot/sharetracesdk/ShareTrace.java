// Stand-in for ShareTrace install attribution (cn.net.shoot.sharetracesdk.ShareTrace). Its servers
// can't be reached here, so an install-trace request ends in onError: ERROR_NOT_INIT before init,
// ERROR_NOT_AVAILABLE after.
package cn.net.shoot.sharetracesdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Posts each trace answer to the main looper, its error chosen by whether init ran before the
 * call; null listeners are ignored.
 */
public final class ShareTrace {
    public static final int ERROR_NOT_INIT = -1;

    public static final int ERROR_NOT_AVAILABLE = -2;

    private static Application application;

    private static boolean clipboardEnabled = true;

    private ShareTrace() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void disableClipboard() {
        clipboardEnabled = false;
    }

    public static boolean isClipboardEnabled() {
        return clipboardEnabled;
    }

    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (listener == null) {
            return;
        }
        boolean initialized = application != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialized) {
                listener.onError(ERROR_NOT_AVAILABLE, "ShareTrace service is not available");
            } else {
                listener.onError(ERROR_NOT_INIT, "ShareTrace has not been initialized");
            }
        });
    }
}
