/*
 * Replaces the backend's time rules with two, 3 and 600, that both pay
 * HomeApi.TIME_REWARD_GOODS_ID, then logs in and enters a room from Home. The test waits until the
 * backend counts the first rule done and taps the TimingGiftView to claim the reward. It then
 * checks the claim on the backend, the position of binding.g inside the tool bar, and the Rose on
 * the gift panel's backpack page. Every wait is bounded and its result asserted, so a stall fails
 * at that step.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.view.GiftPanelView;
import com.brarito.guigui.lantaren.view.TimingGiftView;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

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
 * Staying in a room runs the timed reward's first rule to its end; a tap on the room's timed-gift view claims
 * the reward into the backpack, which the gift panel's backpack page shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TimedRoomRewardTest {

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
    public void stayingInARoomEarnsTheRewardATapClaims() {
        // The operators' rules: a short first stay, then a long one.
        server.home.timeRules.clear();
        // The list is cleared first so only these two rules count. The first rule's 3 is what the
        // 15_000 wait below must outlast. The second rule's 600 keeps a rule pending after the
        // claim.
        server.home.timeRules.add(new HomeApi.TimeRule("T1", 3, HomeApi.TIME_REWARD_GOODS_ID));
        server.home.timeRules.add(new HomeApi.TimeRule("T2", 600, HomeApi.TIME_REWARD_GOODS_ID));
        // The room belongs to another user, so the logged-in user enters it as a guest, found by
        // its title.
        server.rooms.createRoom(RoomRun.otherUser(server, "13900000152"), "Timed Room", 4);
        server.accounts.registeredLogin("13800000152");
        // The backend id is read up front because roomTime, owned and claimed on the backend are
        // all looked up by it.
        int me = server.accounts.user("13800000152").userId;
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000152");
        RoomActivity screen = RoomRun.enterFromHome(home, "Timed Room").get();
        // The filter accepts any view, so the first TimingGiftView found under the decor view is
        // the one tapped and read.
        TimingGiftView timing = AppRun.find(screen.getWindow().getDecorView(), TimingGiftView.class, true,
                view -> true);

        // server.calls() goes into the message, so a timeout reports which requests the app made.
        assertTrue("the first rule runs to its end: " + server.calls(),
                AppRun.waitFor(() -> server.home.roomTime(me).done == 1, 15_000));
        assertTrue("the view offers one reward", AppRun.waitFor(
                () -> timing.binding.f.isShown() && "1".contentEquals(timing.binding.f.getText()), 5_000));

        RoomRun.tap(timing);
        assertTrue("the reward is in the backpack",
                AppRun.waitFor(() -> server.shop.owned(me, HomeApi.TIME_REWARD_GOODS_ID) != null, 5_000));
        // Exactly 1 shows that the single tap led to one claim on the backend record, neither none
        // nor a repeat.
        assertEquals(1, server.home.roomTime(me).claimed);
        assertTrue("nothing is left to claim", AppRun.waitFor(() -> !timing.binding.f.isShown(), 5_000));
        // The second rule's countdown shows over the icon, inside the bottom bar.
        View bar = screen.findViewById(R.id.slice_room_tool_bar);
        int[] barAt = new int[2];
        int[] countAt = new int[2];
        bar.getLocationInWindow(barAt);
        timing.binding.g.getLocationInWindow(countAt);
        // binding.g must have a height above zero, its top at or below the bar's top, and its top
        // plus height at or above the bar's bottom. For example, with the bar at 800 and 100 tall,
        // g must lie within 800 to 900.
        assertTrue("countdown at " + countAt[1] + "+" + timing.binding.g.getHeight() + ", bar at " + barAt[1],
                timing.binding.g.isShown() && timing.binding.g.getHeight() > 0 && countAt[1] >= barAt[1]
                        && countAt[1] + timing.binding.g.getHeight() <= barAt[1] + bar.getHeight());

        // The gift panel's backpack page shows the gift claimed.
        RoomRun.tap(screen.findViewById(R.id.iv_gift));
        GiftPanelView panel = screen.findViewById(R.id.gift_panel_view);
        RoomRun.tap(panel.findViewById(R.id.rl_my_package));
        // The backpack page is taken as the last entry of panel.pages, so the list must be
        // non-empty before it is indexed. The whole check repeats until it holds or the 5_000
        // timeout ends.
        assertTrue("the backpack shows the Rose", AppRun.waitFor(() -> !panel.pages.isEmpty()
                && AppRun.findText(panel.pages.get(panel.pages.size() - 1), "Rose", true) != null, 5_000));
    }
}
