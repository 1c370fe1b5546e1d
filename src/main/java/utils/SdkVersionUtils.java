package utils;

import android.os.Build;

/**
 * Android version checks.
 */
public final class SdkVersionUtils {

    public static final SdkVersionUtils INSTANCE = new SdkVersionUtils();

    private SdkVersionUtils() {
    }

    /** Android 13 (API 33) or newer, where pictures are read with READ_MEDIA_IMAGES. */
    public boolean isAndroid13OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
