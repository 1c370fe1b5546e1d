/*
 * Logs a user in, has a second user create a room in which two users each choose a topic through
 * the test backend's room events, then enters that room from the home screen. It then checks the
 * room's topic card: it waits up to five seconds for the current topic's text to appear anywhere
 * in the room window, then expects exactly one view to read the topic title with the count of
 * choices.
 */
package lantaren.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.RuntimeEnvironment;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** Whoever enters a room whose topics are on sees the room's current topic and how many are chosen. */
@RunWith(RobolectricTestRunner.class)
public class RoomTopicCardTest {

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
    public void visitorSeesTheRoomsTopic() {
        RoomRun.logIn(server, "13800000248");
        AccountApi.User owner = RoomRun.otherUser(server, "13900000248");
        RoomApi.Room room = server.rooms.createRoom(owner, "Talk Corner", 4);
        // Two choices by two different users, which is why the title below is formatted with "2".
        server.roomEvents.topicChosen(room, owner, 311);
        server.roomEvents.topicChosen(room, RoomRun.otherUser(server, "13700000248"), 301);

        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        assertTrue("the room's topic card shows the current topic",
                AppRun.waitFor(() -> !RoomRun.texts(screen.getWindow().getDecorView(), "Truth or dare").isEmpty(),
                        5_000));
        // The expected title comes from the app's own string resource, so the check holds whatever
        // that resource's wording is; exactly one match means the count is shown once.
        String title = RuntimeEnvironment.getApplication().getString(R.string.text_topic_title, "2");
        assertEquals(1, RoomRun.texts(screen.getWindow().getDecorView(), title).size());
    }
}
