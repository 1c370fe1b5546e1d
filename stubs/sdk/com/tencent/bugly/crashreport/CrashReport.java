// Stand-in for Bugly crash reporting (com.tencent.bugly.crashreport.CrashReport). Nothing is sent
// anywhere: the settings are kept, and caught exceptions reported after init are written to the log.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private static final String TAG = "CrashReport";

    private static boolean initialized;

    private static boolean developmentDevice;

    private static String appId;

    private static String userId;

    private static UserStrategy strategy;

    private CrashReport() {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    /**
     * Context and isDebug are ignored here. In Bugly, isDebug turns on the SDK's debug logging,
     * and init also starts catching the app's crashes, which this stub never does.
     */
    public static void initCrashReport(Context context, String crashAppId, boolean isDebug, UserStrategy userStrategy) {
        appId = crashAppId;
        strategy = userStrategy;
        initialized = true;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static String getUserId() {
        return userId;
    }

    public static void postCatchedException(Throwable throwable) {
        if (!initialized || throwable == null) {
            return;
        }
        Log.w(TAG, "caught exception (app " + appId + ", user " + userId
                + (strategy != null ? ", channel " + strategy.getAppChannel() : "")
                + (developmentDevice ? ", development device" : "") + ")", throwable);
    }

    public static class UserStrategy {
        private String appChannel;

        private String appVersion;

        private String appPackageName;

        public UserStrategy(Context context) {
        }

        public void setAppChannel(String appChannel) {
            this.appChannel = appChannel;
        }

        public String getAppChannel() {
            return appChannel;
        }

        public void setAppVersion(String appVersion) {
            this.appVersion = appVersion;
        }

        public String getAppVersion() {
            return appVersion;
        }

        public void setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
        }

        public String getAppPackageName() {
            return appPackageName;
        }
    }
}
