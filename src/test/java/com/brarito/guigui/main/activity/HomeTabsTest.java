/*
 * Logs a user in with the agreement setup before each test. The first test opens Home and steps
 * through the bottom bar, asserting after each tap both the index getCurrentTab reports and the
 * type of the single unhidden fragment in the tab container. The second test sends the system's
 * date-changed broadcast and compares counts of task_red_dot_tips calls in the backend log before
 * and after. tap clicks and then runs the app briefly so the fragment change has landed before
 * shown inspects the fragment manager.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.welvodor.ConversationListFragment;
import app.welvodor.HomeVoiceFragment;
import app.welvodor.MatchTabsFragment;
import app.welvodor.MeFragment;
import backend.BackendServer;
import testsupport.AppRun;

/** Home opens for a logged-in user on the voice-room tab; the bottom bar switches between the four tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000021");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void bottomBarSwitchesTabs() {
        HomeActivity home = HomeRun.openHome();
        assertEquals(HomeActivity.HOME_PAGE_INDEX, home.getCurrentTab());
        assertTrue(shown(home) instanceof HomeVoiceFragment);
        // The backend's friend_page switch is left on here, so the find-CP button is present;
        // HomeWithoutFindCpTest covers the switch turned off.
        assertEquals("the find-CP tab is on (friend_page 1)", View.VISIBLE,
                home.findViewById(R.id.rl_find_cp).getVisibility());

        tap(home, R.id.rl_find_cp);
        assertEquals(HomeActivity.HOME_CP_LINE_INDEX, home.getCurrentTab());
        assertTrue(shown(home) instanceof MatchTabsFragment);
        tap(home, R.id.rl_message);
        assertEquals(HomeActivity.HOME_MSG_LIST_INDEX, home.getCurrentTab());
        assertTrue(shown(home) instanceof ConversationListFragment);
        tap(home, R.id.rl_me);
        assertEquals(HomeActivity.HOME_MINE_INDEX, home.getCurrentTab());
        assertTrue(shown(home) instanceof MeFragment);
        // This waitFor must come back false: the create-room button gets 500 to become visible on
        // the Me tab, and the test fails if it does.
        assertFalse("the room actions belong to the voice tab", AppRun.waitFor(
                () -> home.findViewById(R.id.rl_create_room).getVisibility() == View.VISIBLE, 500));
        tap(home, R.id.rl_voice);
        assertEquals(HomeActivity.HOME_PAGE_INDEX, home.getCurrentTab());
        assertTrue(shown(home) instanceof HomeVoiceFragment);
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_create_room).getVisibility());
    }

    @Test
    public void aDateChangeFetchesTheDailyTipsAgain() {
        HomeRun.openHome();
        // Lets Home's first tips request run, so the baseline count already includes it and a
        // later rise can only come from the broadcast.
        AppRun.run(1_000);
        long before = tipCalls();
        // The system's broadcast at midnight.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        assertTrue("the red-dot tips are fetched again", AppRun.waitFor(() -> tipCalls() > before, 5_000));
    }

    private long tipCalls() {
        // Counts every logged call with exactly this name, so each repeated fetch adds one.
        return server.calls().stream().filter("task_red_dot_tips"::equals).count();
    }

    private static void tap(HomeActivity home, int tab) {
        home.findViewById(tab).performClick();
        AppRun.run(500);
    }

    /** The one tab fragment that is not hidden. */
    private static Fragment shown(HomeActivity home) {
        Fragment shown = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.id_fl_container && !fragment.isHidden()) {
                // Asserting null before each assignment makes a second unhidden fragment in the
                // container fail the test, instead of the later one silently winning.
                assertEquals("one tab at a time", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }
}
