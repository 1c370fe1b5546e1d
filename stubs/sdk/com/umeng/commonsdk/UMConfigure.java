// Stand-in for Umeng's common SDK (com.umeng.commonsdk.UMConfigure): analytics set-up. Nothing is
// sent anywhere; the settings are kept so MobclickAgent records only after init.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    public static final int DEVICE_TYPE_BOX = 2;

    private static String appKey;

    private static String channel;

    private static boolean initialized;

    private static boolean logEnabled;

    private UMConfigure() {
    }

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
    }

    /**
     * Only the key and channel are stored and init is marked done; the context, deviceType and
     * pushSecret are ignored, where Umeng starts its SDK with them.
     */
    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        appKey = key;
        channel = channelName;
        initialized = true;
    }

    public static boolean isInit() {
        return initialized;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getAppKey() {
        return appKey;
    }
}
