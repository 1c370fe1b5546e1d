package app.kuaishou;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The Kuaishou ad channel id of a Kuaishou-distributed build: the KUAISHOU_CHANNEL meta-data of the
 * manifest, or empty when the build has none.
 */
public final class KuaishouChannel {
    private static final String META_CHANNEL = "KUAISHOU_CHANNEL";

    private KuaishouChannel() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get(META_CHANNEL);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
