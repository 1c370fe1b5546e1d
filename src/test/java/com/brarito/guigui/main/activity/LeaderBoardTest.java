package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * Job 22: the home's crown opens the leaderboards; the wealth board lists this week's givers by score, also after
 * switching tabs and back.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {

    private static final int WEALTH = 5;

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000022");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void listsThisWeeksWealthRanking() {
        server.home.seedUser("13900000001", "Max", 1);
        server.home.seedUser("13900000002", "Ivy", 2);
        server.home.addRankScore(WEALTH, "13900000001", 5000);
        server.home.addRankScore(WEALTH, "13900000002", 800);
        HomeActivity home = HomeRun.openHome();
        home.findViewById(R.id.iv_home_king).performClick();
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the leaderboards open", next);
        assertEquals(LeaderBoardActivity.class.getName(), next.getComponent().getClassName());

        LeaderBoardActivity boards = Robolectric.buildActivity(LeaderBoardActivity.class, next).setup().get();
        assertTrue("the wealth board lists both: " + server.calls(), AppRun.waitFor(
                () -> HomeRun.shows(boards, "Max") && HomeRun.shows(boards, "Ivy"), 10_000));

        // Two tabs away and back: the first board comes back from its saved state.
        boards.binding.tabLayout.getTabAt(1).view.performClick();
        AppRun.run(500);
        boards.binding.tabLayout.getTabAt(2).view.performClick();
        AppRun.run(500);
        boards.binding.tabLayout.getTabAt(0).view.performClick();
        assertTrue("the wealth board shows again", AppRun.waitFor(() -> HomeRun.shows(boards, "Max"), 10_000));
    }
}
