/*
 * Singleton that reports whether the device runs Android 13 (API level 33, TIRAMISU) or newer.
 */
package app.util;

import android.os.Build;

import org.jetbrains.annotations.NotNull;

public final class AndroidVersion {
    @NotNull
    public static final AndroidVersion INSTANCE = new AndroidVersion();

    public final boolean isAndroid13OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
