/*
 * Starts the server and signs in before each test. The test then seeds two users who send each
 * other room gifts, builds the wealth ranking activity directly and polls for up to 10 s until
 * both names show.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The stand-alone wealth ranking page (nothing in the app starts it yet) lists this week's givers of room gifts. */
@RunWith(RobolectricTestRunner.class)
public class WealthRankingListTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000232");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void listsThisWeeksWealthRanking() throws Exception {
        server.home.seedUser("13900000011", "Max", 1);
        server.home.seedUser("13900000012", "Ivy", 2);
        // The two gifts go in opposite directions, so each seeded user appears as a giver.
        LeaderBoardTest.roomGift(server, "13900000011", "13900000012", 502, 50);
        LeaderBoardTest.roomGift(server, "13900000012", "13900000011", 502, 8);

        // The activity is built without an intent, since the test passes it no extras.
        WealthRankingListActivity page = Robolectric.buildActivity(WealthRankingListActivity.class).setup().get();
        assertTrue("the wealth board lists both: " + server.calls(), testsupport.AppRun.waitFor(
                () -> HomeRun.shows(page, "Max") && HomeRun.shows(page, "Ivy"), 10_000));
    }
}
