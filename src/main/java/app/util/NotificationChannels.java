/*
 * Defines the app's notification channel ids and registers their channels with
 * NotificationManager. Registration happens only on Android 8.0 (API 26) and later, where
 * notifications are posted to channels; on older versions createChannels does nothing.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.brarito.guigui.base.application.App;

import androidx.annotation.RequiresApi;

public class NotificationChannels {

    /**
     * 私聊消息
     */
    public static final String channelPrivateChat = "channel_private_chat";

    /**
     * 好友申请
     */
    public static final String channelCpApply = "channel_cp_apply";

    /**
     * 房间粉丝召集
     */
    public static final String channelRoomCall = "channel_room_call";

    /**
     * 后台运行通知
     */
    public static final String channelRoomKeep = "channel_room_keep";

    public static void createChannels() {
        try {
            // All four channels use IMPORTANCE_HIGH. Only channelRoomKeep passes false, so it is
            // the only channel with no sound.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createChannel("私聊消息", channelPrivateChat, true, NotificationManager.IMPORTANCE_HIGH);
                createChannel("好友申请", channelCpApply, true, NotificationManager.IMPORTANCE_HIGH);
                createChannel("房间粉丝召集", channelRoomCall, true, NotificationManager.IMPORTANCE_HIGH);
                createChannel("后台运行通知", channelRoomKeep, false, NotificationManager.IMPORTANCE_HIGH);
            }
        } catch (Exception e) {
            // A failure on one channel is printed and swallowed. Channels after it in this order
            // are then not created, and the caller gets no signal.
            e.printStackTrace();
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    public static void createChannel(String name,
                                     String id,
                                     boolean vibrate,
                                     int importance) {

        // Reads the static App.appContext, so that context must be set before any channel is
        // created.
        NotificationManager manager = (NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel channel = new NotificationChannel(id, name, importance);
        // The flag only controls sound: false clears the channel's sound. Vibration is never
        // configured here.
        if (!vibrate) {
            channel.setSound(null, null);
        }
        // Creating a channel whose id already exists does not reapply its sound or importance.
        // Changing those settings for users who already have the channel needs a new id.
        manager.createNotificationChannel(channel);
    }

}
