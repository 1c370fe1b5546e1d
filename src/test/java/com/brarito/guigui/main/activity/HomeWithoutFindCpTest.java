/*
 * Turns the backend's friend_page switch off before logging in, then opens Home. It checks that
 * the find-CP button is gone and that no MatchTabsFragment exists anywhere in the fragment
 * manager. It also checks that the messages button still selects HOME_MSG_LIST_INDEX, so the
 * remaining tabs keep their indices.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.welvodor.MatchTabsFragment;
import backend.BackendServer;

/** With the switch friend_page off, Home has no find-CP tab: three tabs, the messages tab still works. */
@RunWith(RobolectricTestRunner.class)
public class HomeWithoutFindCpTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // Set ahead of the login and Home's opening, so the value is in place before anything
        // reads it.
        server.accounts.setSwitch("friend_page", 0);
        HomeRun.logIn(server, "13800000022");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void leavesTheFindCpTabOut() {
        HomeActivity home = HomeRun.openHome();
        assertEquals(View.GONE, home.findViewById(R.id.rl_find_cp).getVisibility());
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            assertEquals(false, fragment instanceof MatchTabsFragment);
        }
        home.findViewById(R.id.rl_message).performClick();
        assertEquals(HomeActivity.HOME_MSG_LIST_INDEX, home.getCurrentTab());
    }
}
