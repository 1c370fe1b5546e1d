package lantaren.panel;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import backend.RoomMediaApi;
import testsupport.AppRun;

/**
 * The room's megaphone banner: a new megaphone message that arrives together with a new full list (staff
 * taking an older message down) still plays, and so do the ones after it. Its own class, so that it starts in a room
 * of a fresh app (HornBroadcastTest's room stays entered).
 */
@RunWith(RobolectricTestRunner.class)
public class HornQueueTest {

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
    public void aNewMegaphoneMessageStillPlaysWhenStaffTakeAnOlderOneDown() throws Exception {
        AccountApi.User owner = RoomRun.otherUser(server, "13900000144");
        AccountApi.User other = RoomRun.otherUser(server, "13700000144");
        RoomApi.Room room = server.rooms.createRoom(owner, "Horn Room", 4);
        RoomMediaApi.Horn old = server.roomMedia.hornSent(other, room.roomId, "old news");
        server.roomMedia.hornSent(other, room.roomId, "still here");
        RoomRun.logIn(server, "13800000144");
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();
        RecyclerView banner = screen.findViewById(R.id.room_horn).findViewById(R.id.recycle_view);
        assertTrue(AppRun.waitFor(() -> shows(banner, other.nickName + "\uff1astill here"), 3_000));

        // A new message arrives, and right after it staff take the old one down (system message 110002).
        server.roomMedia.hornSent(other, room.roomId, "hello everyone");
        new URL(server.baseUrl() + "/api/del_horn_message?_token=" + server.accounts.registeredLogin("13900000144")
                + "&horn_message_id=" + old.id).openStream().close();
        assertTrue("the new message plays in the banner",
                AppRun.waitFor(() -> shows(banner, other.nickName + "\uff1ahello everyone"), 3_000));

        server.roomMedia.hornSent(other, room.roomId, "and again");
        assertTrue("so does the next one", AppRun.waitFor(() -> shows(banner, other.nickName + "\uff1aand again"), 3_000));
    }

    /** Whether a shown item of the banner reads this text. */
    private static boolean shows(RecyclerView banner, String text) {
        for (int i = 0; i < banner.getChildCount(); i++) {
            TextView content = banner.getChildAt(i).findViewById(R.id.tvContent);
            if (content != null && content.isShown() && text.contentEquals(content.getText())) {
                return true;
            }
        }
        return false;
    }
}
