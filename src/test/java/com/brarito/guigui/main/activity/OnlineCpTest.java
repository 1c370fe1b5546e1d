/*
 * Runs one Robolectric test against a backend server that is started in startBackend and stopped
 * in stopBackend around each test. The test seeds three users, a friendship and a room owned by
 * the friend with a guest inside, then signs in and waits for the home's online bar to appear. It
 * follows the bar's click into the online list and checks the friend's row, the toolbar title and
 * the back button.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppRun;

/** The home's online-CP bar counts the friends online and opens the list of them and their rooms. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCpTest {

    /**
     * Set before each test and stopped after it; seeding and the server.calls() text in failure
     * messages both go through it.
     */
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
    public void showsOnlineFriendsAndTheirRooms() {
        // The signed-in user; the friendship below links this account to the friend.
        server.home.seedUser("13800000019", "Me", 1);
        server.home.seedUser("13900000001", "Luna", 2);
        server.home.seedUser("13900000002", "Guest", 1);
        server.home.seedFriendship("13800000019", "13900000001", true);
        // The guest entering the friend's room is what the row's head count of "2" is checked
        // against at the end.
        server.home.enterRoom("13900000002", server.home.seedRoom("13900000001", "Luna's lounge"));
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000019");
        View bar = home.findViewById(R.id.cl_online_cp);
        // The bar's visibility depends on data the app loads, so it is polled for up to 10 s, and
        // the recorded calls are printed if it never shows.
        assertTrue("the bar shows the online friends: " + server.calls(),
                AppRun.waitFor(() -> bar.getVisibility() == View.VISIBLE, 10_000));

        bar.performClick();
        // The click starts an activity, so the intent is taken from the started-activity queue and
        // its target class is checked.
        Intent next = AppRun.nextStartedActivity();
        assertNotNull(next);
        assertEquals(OnlineCPActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric doesn't launch started activities by itself, so the list is built from the
        // captured intent, keeping whatever extras the bar put in it.
        OnlineCPActivity list = Robolectric.buildActivity(OnlineCPActivity.class, next).setup().get();
        assertTrue("the friend and her room are listed: " + server.calls(), AppRun.waitFor(
                () -> HomeRun.shows(list, "Luna") && HomeRun.shows(list, "Luna's lounge"), 10_000));
        // rowOf climbs from the room-name text to its list row, so the count is read from that
        // room's row and not from another one.
        View row = HomeRun.rowOf(AppRun.findText(list.getWindow().getDecorView(), "Luna's lounge", true));
        assertEquals("the room's head count", "2", ((TextView) row.findViewById(R.id.item_num_online_tv)).getText());

        assertNotNull("the toolbar names the screen",
                AppRun.findText(list.findViewById(R.id.toolbar), list.getString(R.string.text_online_cp), true));
        ImageView back = list.findViewById(R.id.toolBarBack);
        // A width above zero shows the icon was laid out, not just given a drawable.
        assertTrue("its back shows a picture", back.getDrawable() != null && back.getWidth() > 0);
        back.performClick();
        // isFinishing is polled because the finish may happen after the click returns.
        assertTrue("and goes back", AppRun.waitFor(list::isFinishing, 3_000));
    }
}
