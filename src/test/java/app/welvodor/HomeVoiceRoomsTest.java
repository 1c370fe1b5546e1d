/*
 * Checks Home's voice tab at phone size against seeded rooms. One room with a guest entered must
 * be listed first with its head count, and a banner row must hold every banner HomeApi serves.
 * Eight more rooms are then seeded and the list refreshed, and drag sends real touch sequences to
 * pull the list to its end. The last room card must end above the Create bar, which hides while
 * the list is dragged and returns at rest.
 */
package app.welvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.HomeApi;
import testsupport.AppRun;

/**
 * The home's voice tab lists the open rooms, the fullest first with its head count, and the banners; at phone
 * size the last of ten rooms scrolls clear of the room actions bar.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeVoiceRoomsTest {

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
    public void listsOpenRoomsAndBanners() {
        server.home.seedRoom("13900000001", "Karaoke corner");
        server.home.seedUser("13900000003", "Guest", 2);
        // Entering the guest makes Night owls the fuller of the two rooms, so it must sit at
        // adapter position 0 and show 2 people.
        server.home.enterRoom("13900000003", server.home.seedRoom("13900000002", "Night owls"));
        HomeActivity home = HomeRun.startAgain(server, "13800000015");
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertTrue("the rooms are listed: " + server.calls(), AppRun.waitFor(
                () -> HomeRun.shows(list, "Night owls") && HomeRun.shows(list, "Karaoke corner"), 10_000));

        View first = HomeRun.rowOf(AppRun.findText(list, "Night owls", true));
        assertEquals("the fullest room first", 0, list.getChildAdapterPosition(first));
        assertTrue("with the two in it", HomeRun.shows(first, "2"));
        // The predicate accepts any Banner, so the first one found under the list is taken.
        Banner<?, ?> banner = AppRun.find(list, Banner.class, true, found -> true);
        assertNotNull("a banner row follows the rooms", banner);
        // getRealCount counts the banner items themselves, not the extra copies an endless loop
        // adds.
        assertEquals(HomeApi.BANNERS.size(), banner.getRealCount());

        // i from 10 to 17 seeds eight rooms with mobiles 13900000010 to 13900000017, ten rooms in
        // all.
        for (int i = 10; i < 18; i++) {
            server.home.seedRoom("139000000" + i, "Room " + i);
        }
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        // More than ten items means the ten rooms and at least the banner row have loaded.
        assertTrue(AppRun.waitFor(() -> list.getAdapter().getItemCount() > 10, 10_000));
        int end = list.getAdapter().getItemCount() - 1;
        // A finger drags the list to its end and lifts: the bar hides while the list is dragged and comes back at rest.
        for (int drags = 0; drags < 25 && list.canScrollVertically(1); drags++) {
            drag(home, list, AppRun.top(list) + list.getHeight() * 0.8f, AppRun.top(list) + list.getHeight() * 0.2f);
        }
        // Is null if the drags never brought the last position into layout.
        View last = list.findViewHolderForAdapterPosition(end).itemView;
        View bar = home.findViewById(R.id.rl_create_room);
        int[] lastAt = new int[2];
        int[] barAt = new int[2];
        last.getLocationInWindow(lastAt);
        bar.getLocationInWindow(barAt);
        // isShown is required because the bar hides while the list is dragged; the card must clear
        // it once it is back.
        assertTrue("the last card (to " + (lastAt[1] + last.getHeight()) + ") ends above the Create bar (from " + barAt[1] + ")",
                bar.isShown() && lastAt[1] + last.getHeight() <= barAt[1]);
    }

    /** A finger's slow drag through the page's window, resting before it lifts (no fling). */
    private static void drag(HomeActivity home, View list, float fromY, float toY) {
        // Dispatching through the window's decor view lets every parent of the list, including the
        // refresh layout, see the touch as a real finger.
        View window = home.getWindow().getDecorView();
        float x = list.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 12; i++) {
            // Twelve moves, 16 ms apart, step the finger evenly from fromY to toY; at i = 6 it is
            // halfway.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 12, 0));
            AppRun.run(16);
        }
        // Resting 300 ms before lifting leaves no velocity for a fling, so the list stops where
        // the finger left it.
        AppRun.run(300);
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, toY, 0));
        // Gives the list time to settle and the bar time to come back before the next drag or the
        // final check.
        AppRun.run(500);
    }
}
