package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The stand-alone wealth ranking page (nothing in the app starts it yet) lists this week's givers. */
@RunWith(RobolectricTestRunner.class)
public class WealthRankingListTest {

    private static final int WEALTH = 5;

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
    public void listsThisWeeksWealthRanking() {
        server.home.seedUser("13900000011", "Max", 1);
        server.home.seedUser("13900000012", "Ivy", 2);
        server.home.addRankScore(WEALTH, "13900000011", 5000);
        server.home.addRankScore(WEALTH, "13900000012", 800);

        WealthRankingListActivity page = Robolectric.buildActivity(WealthRankingListActivity.class).setup().get();
        assertTrue("the wealth board lists both: " + server.calls(), testsupport.AppRun.waitFor(
                () -> HomeRun.shows(page, "Max") && HomeRun.shows(page, "Ivy"), 10_000));
    }
}
