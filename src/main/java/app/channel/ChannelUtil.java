/*
 * Resolves the channel once per process and caches it. The manifest meta-data is tried first, and
 * the installed APK file is read through ChannelFileReader only when that value is null or empty.
 */
package app.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.io.File;

/**
 * The app's distribution channel: the CHANNEL meta-data of the manifest, else the channel written
 * into the APK's zip comment, else empty. Read once and kept.
 */
public final class ChannelUtil {
    private static final String META_CHANNEL = "CHANNEL";

    /**
     * Null until the first lookup finishes. After that it is never null, so later calls skip both
     * reads. Concurrent first calls may each do the reads.
     */
    private static volatile String channel;

    private ChannelUtil() {
    }

    public static String getChannel(Context context) {
        String value = channel;
        if (value == null) {
            value = readMetaChannel(context);
            if (TextUtils.isEmpty(value)) {
                String apk = context.getApplicationInfo().sourceDir;
                value = apk == null ? null : ChannelFileReader.readChannel(new File(apk));
            }
            // Storing empty instead of null marks the lookup as done even when no channel exists.
            value = value == null ? "" : value;
            channel = value;
        }
        return value;
    }

    private static String readMetaChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(META_CHANNEL);
            // String.valueOf also covers a CHANNEL value that the meta-data Bundle holds as a
            // number rather than a string.
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
