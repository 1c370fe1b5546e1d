/*
 * Seeds two rooms for game 601 that differ only in zone and segment, logs in, and drives the
 * gang-up dialog to pick zone 12 and segment 3. The match must land in the second room: the toast
 * names it, the room screen opens, LantaRenManager's current room id equals its id, and the
 * backend counts the user as a member. The first room shares the game, so a match that ignored the
 * chosen zone or segment could pick it and fail here.
 */
package com.brarito.guigui.lantaren.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.ResourceDownloadManager;
import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** "Gang up" picks a game, zone and segment and enters the room playing it. */
@RunWith(RobolectricTestRunner.class)
public class GangUpTest {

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
    public void entersTheRoomPlayingTheGame() {
        // Honor of Kings (601) of the stand-in's game cards: zone 11 WeChat, 12 QQ; segment 2 Gold, 3 King.
        RoomApi.Room gold = server.home.seedRoom("13900000001", "Gold WeChat team");
        // The fields are set on the backend's room objects after seeding and before the app is
        // started, so its first query already sees them.
        gold.gameId = 601;
        gold.gameZoneId = 11;
        gold.gameLevelId = 2;
        RoomApi.Room kings = server.home.seedRoom("13900000002", "QQ kings");
        kings.gameId = 601;
        kings.gameZoneId = 12;
        kings.gameLevelId = 3;
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000018");

        // The splash's static-resource download brings the game cards the panel offers.
        AppRun.waitFor(() -> !ResourceDownloadManager.getInstance().getGameCards().isEmpty(), 10_000);
        RoomRun.tap(home.findViewById(R.id.tvGangUp));
        View panel = HomeRun.dialogShowing("Honor of Kings");
        assertNotNull("the matching dialog offers the game", panel);
        AppRun.findText(panel, "Honor of Kings", true).performClick();
        AppRun.findText(panel, "QQ zone", true).performClick();
        AppRun.findText(panel, "King", true).performClick();
        AppRun.findText(panel, home.getString(R.string.text_confirm), true).performClick();
        // The toast must name the room with zone 12 and segment 3, not the other seeded room.
        assertTrue("the stand-in's match is told: " + server.calls(),
                AppRun.waitFor(() -> HomeRun.toastShown("Matched: QQ kings"), 10_000));
        assertNotNull(RoomRun.openRoomScreen().get());
        assertEquals(kings.roomId, LantaRenManager.getInstance().getCurrentRoomId());
        // Membership is read from the backend room by user id, so the entry must have reached the
        // backend, not only the app screen.
        assertTrue("the stand-in counts the user in the room",
                kings.members.contains(server.accounts.user("13800000018").userId));
    }
}
