// Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent). Nothing is sent anywhere:
// after UMConfigure.init, events, the signed-in account and the resumed page are kept in memory.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public final class MobclickAgent {
    private static final String TAG = "MobclickAgent";

    private static boolean catchUncaughtExceptions;

    private static PageMode pageMode = PageMode.AUTO;

    private static String profileId;

    private static String resumedPage;

    private MobclickAgent() {
    }

    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    /**
     * The event is only written to the debug log, and only once init has run and logging is on,
     * whereas Umeng records the event for upload.
     */
    public static void onEvent(Context context, String eventId, Map<String, String> params) {
        if (UMConfigure.isInit() && UMConfigure.isDebugLog()) {
            Log.d(TAG, "event " + eventId + " " + params);
        }
    }

    public static void onProfileSignIn(String id) {
        profileId = id;
    }

    public static void onProfileSignOff() {
        profileId = null;
    }

    public static String getProfileId() {
        return profileId;
    }

    public static void onResume(Context context) {
        if (pageMode == PageMode.AUTO || pageMode == PageMode.LEGACY_AUTO) {
            resumedPage = context != null ? context.getClass().getName() : null;
        }
    }

    public static void onPause(Context context) {
        if (context != null && context.getClass().getName().equals(resumedPage)) {
            resumedPage = null;
        }
    }

    public static boolean isCatchUncaughtExceptions() {
        return catchUncaughtExceptions;
    }
}
