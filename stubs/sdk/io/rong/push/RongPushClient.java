// Stand-in for RongCloud push (io.rong.push.RongPushClient). No push service can be reached here,
// so no push arrives; the app's listener is kept, and clearing notifications really clears the
// app's notifications.
package io.rong.push;

import android.app.NotificationManager;
import android.content.Context;

public final class RongPushClient {
    private static PushEventListener pushEventListener;

    private RongPushClient() {
    }

    public static void setPushEventListener(PushEventListener listener) {
        pushEventListener = listener;
    }

    public static PushEventListener getPushEventListener() {
        return pushEventListener;
    }

    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }
}
