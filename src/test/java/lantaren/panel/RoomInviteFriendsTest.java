package lantaren.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.gift2.FriendManager2;
import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import backend.RoomMediaApi;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import testsupport.AppRun;

/**
 * From the room's menu, "invite friends" lists the user's friends; inviting one is stored for that friend and
 * reaches them as a room invitation in their chat with the user, whose row then reads "invited" and sends no second
 * invitation.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomInviteFriendsTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void inviteAFriendIntoTheRoom() {
        // Friends from before this start: the app's friend cache (FriendManager2) loads them at login.
        AccountApi.User friend = RoomRun.otherUser(server, "13700000044");
        AccountApi.User second = RoomRun.otherUser(server, "13700000144");
        AccountApi.User self = RoomRun.otherUser(server, "13800000044");
        server.friends.makeFriends(self.userId, friend.userId);
        server.friends.makeFriends(self.userId, second.userId);
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000044"), "Board Games", 4);
        RoomActivity screen = RoomRun.enterFromHome(LoginRun.startLoggedIn(server, "13800000044"), "Board Games").get();
        AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(friend.userId), 5_000);

        screen.findViewById(R.id.id_iv_more).performClick();
        AppRun.run(300);
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.invite_friend));
        assertTrue("the friend is listed", AppRun.waitFor(
                () -> AppRun.findText(screen.getWindow().getDecorView(), friend.nickName, true) != null, 5_000));

        RoomRun.tap(inviteButton(screen, friend));
        assertTrue(AppRun.waitFor(() -> !server.roomMedia.invitations().isEmpty(), 5_000));
        RoomMediaApi.Invitation invitation = server.roomMedia.invitations().get(0);
        assertEquals(self.userId, invitation.fromUserId);
        assertEquals(friend.userId, invitation.toUserId);
        assertEquals(room.roomId, invitation.roomId);
        // The friend's phone has it in the chat with the inviter, read as a room invitation carrying the room.
        List<Message> got = new ArrayList<>();
        ChatRun.phoneOf(friend.userId).getLatestMessages(Conversation.ConversationType.PRIVATE,
                String.valueOf(self.userId), 10, new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        got.addAll(messages);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
        assertTrue("the friend gets the invitation", AppRun.waitFor(() -> got.size() == 1, 5_000));
        CustomChatHistoryBean shown = CustomChatHistoryBean.parseImMessage(got.get(0));
        assertEquals(CustomChatHistoryBean.MESSAGE_TYPE_INVITE_ROOM, shown.messageType);
        assertEquals(room.roomId, shown.roomInfo.getRoomId());

        // Each invited friend's row reads "invited" (the second's after the first invitation rebuilt the list), and a
        // tap on it sends no second invitation.
        RoomRun.tap(inviteButton(screen, second));
        assertTrue(AppRun.waitFor(() -> server.roomMedia.invitations().size() == 2, 5_000));
        AppRun.run(1_000);
        for (AccountApi.User invited : new AccountApi.User[]{friend, second}) {
            TextView again = inviteButton(screen, invited);
            assertEquals(invited.nickName, screen.getString(R.string.text_invited), again.getText().toString());
            AppRun.run(1_100);
            again.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            again.dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        AppRun.run(1_500);
        assertEquals("no second invitation", 2, server.roomMedia.invitations().size());
    }

    /** The invite button of the friend's row (the room's own pages have an Invite entry too). */
    private static TextView inviteButton(RoomActivity screen, AccountApi.User friend) {
        View row = AppRun.findText(screen.getWindow().getDecorView(), friend.nickName, true);
        while (row.findViewById(R.id.tv_invite) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(R.id.tv_invite);
    }
}
