/*
 * Builds and posts local notifications whose taps are delivered as broadcasts to
 * AppPushClickReceiver with the action RECEIVER_APP_PUSH_CLICK. Each show method picks a channel,
 * a title and text, an intent from one of the create methods, and a notification id, then funnels
 * into postNotification. The extras ROUTER_PAGE, TAB_POSITION, DATA_USER_ID and DATA_ROOM_ID carry
 * the routing target. Fixed negative ids make friend and room notifications replace the previous
 * one of their kind, while private chats get a new id per message.
 */
package push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.push.receiver.AppPushClickReceiver;

import app.message.bean.FriendRequestMessage;

import app.session.UserSession;

import app.util.GuiHelper;
import app.util.Logger;

public class PushNotificationHelper {

    /**
     * Fixed ids: posting again with the same id replaces the shown notification and updates its
     * PendingIntent.
     */
    public static final int NOTIFY_ID_FRIEND_APPLY = -1;
    /**
     * Used by room invites, while room calls use NOTIFY_ID_ROOM_CALL_ALT, so one of each can be
     * shown at once.
     */
    public static final int NOTIFY_ID_ROOM_CALL = -2;
    public static final int NOTIFY_ID_ROOM_CALL_ALT = -3;

    public static final PushNotificationHelper instance = new PushNotificationHelper();

    public static PushNotificationHelper getInstance() {
        return instance;
    }

    /**
     * Base for every click intent: an explicit broadcast to AppPushClickReceiver with a fixed
     * action. Callers add the routing extras.
     */
    public Intent createBaseIntent() {
        Intent intent = new Intent(App.appContext, AppPushClickReceiver.class);
        intent.setAction("RECEIVER_APP_PUSH_CLICK");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Uses the app name as title and shares the friend-apply id, so it replaces a pending
     * friend-apply notification.
     */
    public void showFriendAgainNotification() {
        Intent intent = createFriendApplyIntent();
        showAppNotification("channel_cp_apply", GuiHelper.getAppString(R.string.text_someone_friended_you_again), intent, NOTIFY_ID_FRIEND_APPLY);
    }

    public void showFriendApplyNotification(String nickName) {
        Intent intent = createFriendApplyIntent();
        // The text is the nickname, a space, then the tip string.
        postNotification("channel_cp_apply", GuiHelper.getAppString(R.string.cp_apply), nickName + " " + GuiHelper.getAppString(R.string.text_apply_friend_tip), intent, NOTIFY_ID_FRIEND_APPLY);
    }

    public Intent createFriendApplyIntent() {
        Intent intent = createBaseIntent();
        intent.putExtra("ROUTER_PAGE", FriendApplyActivity.class);
        return intent;
    }

    public Intent createChatIntent(String userId) {
        Intent intent = createBaseIntent();
        intent.putExtra("ROUTER_PAGE", ChatActivity.class);
        intent.putExtra("TAB_POSITION", 2);
        intent.putExtra("DATA_USER_ID", userId);
        return intent;
    }

    /**
     * Routes to HomeActivity with the room id but no tab; createRoomTabIntent adds tab 0.
     */
    public Intent createRoomIntent(int roomId) {
        Intent intent = createBaseIntent();
        intent.putExtra("ROUTER_PAGE", HomeActivity.class);
        intent.putExtra("DATA_ROOM_ID", roomId);
        return intent;
    }

    public Intent createRoomTabIntent(int roomId) {
        Intent intent = createBaseIntent();
        intent.putExtra("ROUTER_PAGE", HomeActivity.class);
        intent.putExtra("TAB_POSITION", 0);
        intent.putExtra("DATA_ROOM_ID", roomId);
        return intent;
    }

    public void showRoomCallNotification(String inform, String nickName, int roomId) {
        postNotification("channel_room_call", inform, nickName, createRoomTabIntent(roomId), NOTIFY_ID_ROOM_CALL_ALT);
    }

    public void showPrivateChatNotification(String userId, String nickName, String content) {
        Intent intent = createChatIntent(userId);
        // The current time truncated to int gives a different id for almost every message, so chat
        // notifications stack and each gets its own PendingIntent request code.
        int id = (int) System.currentTimeMillis();
        // When the user's pushDetail setting is off, the message text is replaced by a generic
        // string, so the content is not shown.
        if (UserSession.getInstance().getUser().getSetting().pushDetail) {
            postNotification("channel_private_chat", nickName, content, intent, id);
        } else {
            postNotification("channel_private_chat", nickName, GuiHelper.getAppString(R.string.you_receive_new_message), intent, id);
        }
    }

    public final void showAppNotification(String channelId, String content, Intent intent, int id) {
        // The title is the app_name string, taken from the org.libpag R class.
        postNotification(channelId, GuiHelper.getAppString(org.libpag.R.string.app_name), content, intent, id);
    }

    public final void postNotification(String channelId, String title, String content, Intent intent, int id) {
        // The large icon is decoded on each post from the same launcher mipmap used as the small
        // icon.
        Bitmap bm = BitmapFactory.decodeResource(App.appContext.getResources(), R.mipmap.ic_launcher_vivo);
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(App.appContext, channelId)
                        .setSmallIcon(R.mipmap.ic_launcher_vivo)
                        .setLargeIcon(bm)
                        .setContentTitle(title)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setContentText(content)
                        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                        .setAutoCancel(true);
        // The notification id is the request code, so each notification id has its own PendingIntent.
        // FLAG_UPDATE_CURRENT gives it the extras of the latest post. FLAG_IMMUTABLE is required
        // when targeting Android 12 or later.
        mBuilder.setContentIntent(PendingIntent.getBroadcast(App.appContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationManager mNotificationManager = (NotificationManager) App.appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        try {
            // Failures from notify are logged and swallowed, so callers never see an exception
            // from posting.
            mNotificationManager.notify(id, mBuilder.build());
        } catch (Exception ex) {
            Logger.w("通知栏上栏失败：" + ex.getLocalizedMessage());
        }
    }

    public void showBecomeFriendNotification(FriendRequestMessage message) {
        short friendState = message.friendState;
        // Only friend states 2 and 4 with user info produce a notification. It goes through the
        // private-chat path, so it opens the chat with that user and follows the pushDetail
        // setting.
        if ((friendState == 2 || friendState == 4) && message.userInfo != null) {
            showPrivateChatNotification(String.valueOf(message.userInfo.getUserId()), message.userInfo.getNickName(), GuiHelper.getAppString(R.string.become_friend_tip));
        }
    }

    public void showRoomInviteNotification(String content, int roomId) {
        showAppNotification("channel_room_call", content, createRoomIntent(roomId), NOTIFY_ID_ROOM_CALL);
    }
}
