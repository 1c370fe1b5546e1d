package lantaren.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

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

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import backend.RoomEventsApi;
import testsupport.AppRun;

/** Job 48: the room's owner opens the topic panel from the room's function menu and makes a topic the room's topic. */
@RunWith(RobolectricTestRunner.class)
public class RoomTopicTest {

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
    public void ownerChoosesTheRoomsTopic() {
        RoomRun.logIn(server, "13800000148");
        RoomApi.Room room = server.rooms.createRoom(server.accounts.user("13800000148"), "Chat Night", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        RoomRun.tap(screen.findViewById(R.id.iv_func));
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.text_func_topic));
        assertTrue("the topic panel shows the topics",
                AppRun.waitFor(() -> !RoomRun.texts(screen.getWindow().getDecorView(), "A trip you loved").isEmpty(),
                        5_000));
        RoomRun.clickMenu(screen, "A trip you loved");

        RoomEventsApi.RoomTopics topics = server.roomEvents.topics(room);
        assertTrue(AppRun.waitFor(() -> topics.current != null, 5_000));
        assertTrue("the choice is told: " + AppRun.latestToast(),
                AppRun.waitFor(() -> "Topic chosen".equals(AppRun.latestToast()), 5_000));
        assertTrue("the room's topics are on", topics.shown);
        assertEquals(302, topics.current.talkId);
        assertEquals(302, LantaRenManager.getInstance().getCurrentRoom().getTalkId());
        assertTrue(LantaRenManager.getInstance().getCurrentRoom().isShowTalk());
        assertTrue("the room's topic card shows the chosen topic", AppRun.waitFor(() -> {
            TextView card = AppRun.find(screen.getWindow().getDecorView(), TextView.class, true,
                    v -> v.getId() == R.id.tv_topic);
            return card != null && "A trip you loved".contentEquals(card.getText()) && card.getWidth() > 0;
        }, 5_000));
    }
}
