// Stand-in for AntiFakerAndroidChecker's EmulatorDetectUtil (com.snail.antifake.jni), whose native
// probe can't be had: it judges from the build properties that emulator images report.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public final class EmulatorDetectUtil {
    private EmulatorDetectUtil() {
    }

    /**
     * Only these Build strings decide the result, so an emulator image that reports none of them
     * is taken for a real device.
     */
    public static boolean isEmulator(Context context) {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String hardware = lower(Build.HARDWARE);
        String product = lower(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || fingerprint.contains("/sdk_gphone")
                || model.contains("emulator") || model.contains("android sdk built for")
                || hardware.equals("goldfish") || hardware.equals("ranchu") || hardware.contains("vbox")
                || product.startsWith("sdk_") || product.contains("emulator") || product.contains("simulator")
                || (lower(Build.BRAND).startsWith("generic") && lower(Build.DEVICE).startsWith("generic"));
    }

    private static String lower(String value) {
        return value == null ? "" : value.toLowerCase(Locale.ROOT);
    }
}
