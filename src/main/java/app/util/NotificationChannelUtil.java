/*
 * Wraps the NotificationChannel constructor, passing id, display name and importance straight
 * through.
 */
package app.util;

import android.app.NotificationChannel;

public final class NotificationChannelUtil {

    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
