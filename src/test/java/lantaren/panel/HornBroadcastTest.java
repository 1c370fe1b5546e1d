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

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * The receiving side: a megaphone message another user sends while the logged-in user sits in a room reaches
 * that user live (the server's system message 110001 through the IM) and plays in the room's megaphone banner.
 */
@RunWith(RobolectricTestRunner.class)
public class HornBroadcastTest {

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
    public void anotherUsersMegaphoneMessageShowsInTheRoom() {
        AccountApi.User owner = RoomRun.otherUser(server, "13900000143");
        AccountApi.User other = RoomRun.otherUser(server, "13700000143");
        RoomApi.Room room = server.rooms.createRoom(owner, "Horn Room", 4);
        RoomRun.logIn(server, "13800000143");
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();
        RecyclerView banner = screen.findViewById(R.id.room_horn).findViewById(R.id.recycle_view);

        server.roomMedia.hornSent(other, room.roomId, "hello everyone");

        assertTrue("the room's megaphone banner shows the new message",
                AppRun.waitFor(() -> shows(banner, other.nickName + "\uff1ahello everyone"), 3_000));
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
