/*
 * Checks that a seat name already stored in the backend reaches the room screen of a viewer who
 * does not own the room. Another account creates a four-seat room, and seat 2 gets the name "Boss"
 * in the backend's per-room seat-name map. The logged-in user then enters the room from Home. The
 * name must appear once on seat 2 and not at all on seat 1.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;

import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import backend.BackendServer;
import backend.RoomApi;

/** A seat's own name, stored with the room, is shown on the empty seat to whoever enters the room. */
@RunWith(RobolectricTestRunner.class)
public class MicNameShownTest {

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
    public void anEmptySeatShowsItsName() {
        RoomRun.logIn(server, "13800000249");
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000249"), "Named Seats", 4);
        Map<Integer, String> names = new ConcurrentHashMap<>();
        names.put(2, "Boss");
        server.roomEvents.seatNames.put(room.roomId, names);

        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        assertEquals(1, RoomRun.texts(RoomRun.seat(screen, 2), "Boss").size());
        assertEquals(0, RoomRun.texts(RoomRun.seat(screen, 1), "Boss").size());
    }
}
