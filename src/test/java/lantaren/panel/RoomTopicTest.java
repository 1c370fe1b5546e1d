/*
 * Runs the owner's path to choosing a room topic on a fixed phone-sized screen (411×891 dp) with
 * native graphics, so views get real sizes, positions and drawn colours. The owner logs in,
 * creates and enters the room, and opens the function menu's topic entry. The test checks the
 * panel's layout and colours, then touches a topic. Afterwards three places must agree on the
 * choice: the backend's topic record, the app's current room in LantaRenManager, and the room's
 * topic card.
 */
package lantaren.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import backend.RoomEventsApi;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The room's owner opens the topic panel from the room's function menu (at phone size: at the window's bottom,
 * on its own background, its topic titles and topics inside it) and makes a topic the room's topic.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        TextView topic = AppRun.find(screen.getWindow().getDecorView(), TextView.class, true,
                v -> "A trip you loved".contentEquals(v.getText()));
        View panel = screen.findViewById(R.id.view_topic_panel).findViewById(R.id.panel);
        View titles = panel.findViewById(R.id.title_recycler);
        // The decor view's height is the window's height, the reference for "at the window's
        // bottom" here and below.
        int height = screen.getWindow().getDecorView().getHeight();
        // The panel must end exactly at the window's bottom edge and start below the room name, so
        // it leaves the room's header uncovered.
        assertTrue("the panel lies at the window's bottom (" + AppRun.top(panel) + "-" + AppRun.bottom(panel) + ")",
                AppRun.bottom(panel) == height && AppRun.top(panel) > AppRun.bottom(screen.findViewById(R.id.id_tv_room_name)));
        // An alpha of 255 is a fully opaque colour, so the room behind cannot show through the
        // panel.
        assertTrue("on its own background", panel.getBackground() instanceof ColorDrawable
                && ((ColorDrawable) panel.getBackground()).getAlpha() == 255);
        assertTrue("the titles and the topic lie inside it", titles.getHeight() > 0 && AppRun.top(titles) >= AppRun.top(panel)
                && AppRun.top(topic) > AppRun.bottom(titles) && AppRun.bottom(topic) <= height);
        RecyclerView titleRow = (RecyclerView) titles;
        // Exactly two laid-out children means both group titles are present; the second's right
        // edge within the row's width means neither is cut off sideways.
        assertTrue("both group titles lie side by side in the window", titleRow.getChildCount() == 2
                && AppRun.bottom(titleRow.getChildAt(1)) <= height && titleRow.getChildAt(1).getRight() <= titleRow.getWidth());
        // The first title is taken as the chosen one, and a text colour different from the
        // second's is what marks it.
        assertTrue("the chosen title reads and is told apart", Drawn.readable((TextView) titleRow.getChildAt(0))
                && ((TextView) titleRow.getChildAt(0)).getCurrentTextColor() != ((TextView) titleRow.getChildAt(1)).getCurrentTextColor());
        AppRun.run(1_100);
        AppRun.touch(screen, topic);

        // The backend's live record for this room, so the waits below see its fields change once
        // the app's request lands.
        RoomEventsApi.RoomTopics topics = server.roomEvents.topics(room);
        assertTrue(AppRun.waitFor(() -> topics.current != null, 5_000));
        assertTrue("the choice is told: " + AppRun.latestToast(),
                AppRun.waitFor(() -> "Topic chosen".equals(AppRun.latestToast()), 5_000));
        assertTrue("the room's topics are on", topics.shown);
        // The touched topic must carry id 302 both at the backend and in the app's current room.
        assertEquals(302, topics.current.talkId);
        assertEquals(302, LantaRenManager.getInstance().getCurrentRoom().getTalkId());
        assertTrue(LantaRenManager.getInstance().getCurrentRoom().isShowTalk());
        // The card also needs a width above zero, so a card that holds the text but is laid out
        // collapsed fails.
        assertTrue("the room's topic card shows the chosen topic", AppRun.waitFor(() -> {
            TextView card = AppRun.find(screen.getWindow().getDecorView(), TextView.class, true,
                    v -> v.getId() == R.id.tv_topic);
            return card != null && "A trip you loved".contentEquals(card.getText()) && card.getWidth() > 0;
        }, 5_000));
    }
}
