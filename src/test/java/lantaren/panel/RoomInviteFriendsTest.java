package lantaren.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.gift2.FriendManager2;
import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import backend.RoomMediaApi;
import testsupport.AppRun;

/** Job 44: from the room's menu, "invite friends" lists the user's friends; inviting one is stored for that friend. */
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
        server.friends.makeFriends(RoomRun.otherUser(server, "13800000044").userId, friend.userId);
        User self = RoomRun.logIn(server, "13800000044");
        AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(friend.userId), 5_000);
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000044"), "Board Games", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        screen.findViewById(R.id.id_iv_more).performClick();
        AppRun.run(300);
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.invite_friend));
        String invite = RuntimeEnvironment.getApplication().getString(R.string.invite);
        assertTrue("the friend is listed", AppRun.waitFor(
                () -> AppRun.findText(screen.getWindow().getDecorView(), friend.nickName, true) != null, 5_000));

        // The invite button of the friend's row (the room's own pages have an Invite entry too).
        View row = AppRun.findText(screen.getWindow().getDecorView(), friend.nickName, true);
        while (RoomRun.texts(row, invite).isEmpty()) {
            row = (View) row.getParent();
        }
        TextView button = RoomRun.texts(row, invite).get(0);
        RoomRun.tap(button);
        assertTrue(AppRun.waitFor(() -> !server.roomMedia.invitations().isEmpty(), 5_000));
        RoomMediaApi.Invitation invitation = server.roomMedia.invitations().get(0);
        assertEquals(self.userId, invitation.fromUserId);
        assertEquals(friend.userId, invitation.toUserId);
        assertEquals(room.roomId, invitation.roomId);
    }
}
