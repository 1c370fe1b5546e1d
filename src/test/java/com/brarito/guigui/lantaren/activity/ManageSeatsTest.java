/*
 * Checks the owner's seat controls under Robolectric against a BackendServer started fresh for
 * each test, on a fixed 411x891 dp screen with native graphics so that drawing can be inspected. A
 * guest is put on seat 6 with gift value 20, and the owner must be placed on seat -1 when
 * entering. The seat menu locks and unlocks seat 2 and turns off seat 3's mic; each step is waited
 * for until both the server's seat and LantaRenManager's mic state agree. The functions menu's
 * gift-value sheet then clears the values, which must reach 0 on the server and on seat 6's label.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.dialog.RoomGifsSettingDialog;
import com.brarito.guigui.login.bean.User;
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
import org.robolectric.android.controller.ActivityController;

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import dialog.ConfirmDialog;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The owner locks and unlocks a seat and turns a seat's mic off from the seat menu, and clears the seats' gift
 * values from the room's functions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManageSeatsTest {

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
    public void lockUnlockAndMuteSeats() {
        User self = RoomRun.logIn(server, "13800000030");
        // The room belongs to the logged-in user, which makes the seat menus show the owner's
        // entries.
        RoomApi.Room room = server.rooms.createRoom(server.accounts.user("13800000030"), "My Stage", 4);
        // A guest on seat 6 whose gifts are worth 20.
        server.rooms.takeSeat(room, RoomRun.otherUser(server, "13900000030"), 6);
        // The value is set directly on the server's seat, and seat 6's label must show it as "20"
        // before the clear.
        room.seat(6).profits = 20;
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();
        // Seat -1 is the owner's seat, as the assertion's message states; the owner is placed
        // there on entering.
        AppRun.waitFor(() -> room.seat(-1).userId == self.userId, 5_000);
        assertEquals("the owner takes the owner's seat on entering", self.userId, room.seat(-1).userId);

        RoomRun.tap(RoomRun.seat(screen, 2).findViewById(R.id.id_iv_mic_position));
        RoomRun.clickMenu(screen, string(R.string.text_mic_menu_item_2));
        // Both the server flag and the client's mic state must change, so the UI action is known
        // to have gone through the server.
        AppRun.waitFor(() -> room.seat(2).locked
                && LantaRenManager.getInstance().findMicInfo(2).getMicState() == RoomApi.SEAT_LOCKED, 5_000);
        assertTrue("the stand-in locked seat 2", room.seat(2).locked);
        assertEquals(RoomApi.SEAT_LOCKED, LantaRenManager.getInstance().findMicInfo(2).getMicState());
        View lock = RoomRun.seat(screen, 2).findViewById(R.id.id_rl_mic_lock);
        // The lock view must be shown, and Drawn.marked must find more than zero marks for it in
        // its window's drawing.
        assertTrue("the locked seat shows a lock mark", lock.isShown() && Drawn.marked(Drawn.window(lock), lock) > 0);

        RoomRun.tap(RoomRun.seat(screen, 2).findViewById(R.id.id_iv_mic_position));
        RoomRun.clickMenu(screen, string(R.string.text_mic_menu_item_2_open));
        AppRun.waitFor(() -> !room.seat(2).locked
                && LantaRenManager.getInstance().findMicInfo(2).getMicState() == RoomApi.SEAT_OPEN, 5_000);
        assertFalse("unlocked again", room.seat(2).locked);
        assertEquals(RoomApi.SEAT_OPEN, LantaRenManager.getInstance().findMicInfo(2).getMicState());

        RoomRun.tap(RoomRun.seat(screen, 3).findViewById(R.id.id_iv_mic_position));
        RoomRun.clickMenu(screen, string(R.string.text_shut_down_the_wheat));
        AppRun.waitFor(() -> room.seat(3).muted
                && LantaRenManager.getInstance().findMicInfo(3).getMicState() == RoomApi.SEAT_MUTED, 5_000);
        assertTrue("seat 3's mic is off", room.seat(3).muted);
        assertEquals(RoomApi.SEAT_MUTED, LantaRenManager.getInstance().findMicInfo(3).getMicState());

        // Functions -> Gift values -> Clear, confirmed: every seat's gift value goes to 0, on the server and the seat.
        TextView worth = RoomRun.seat(screen, 6).findViewById(R.id.tv_fire_num);
        assertEquals("20", worth.getText().toString());
        RoomRun.tap(screen.findViewById(R.id.iv_func));
        RoomRun.clickMenu(screen, string(R.string.gif_num));
        Dialog sheet = AppRun.latestShowing(RoomGifsSettingDialog.class);
        View clear = sheet.findViewById(R.id.tv_clear_fire);
        // 48 dp is turned into pixels through the display density; at a density of 2 the row must
        // be at least 96 px high.
        assertTrue("the sheet lies on its own background, its rows finger-size", AppRun.opaque(sheet)
                && clear.getHeight() >= 48 * clear.getResources().getDisplayMetrics().density);
        // Waits 1100 ms before touching, then touches through the sheet's window instead of
        // calling performClick.
        AppRun.run(1_100);
        AppRun.touch(sheet.getWindow(), clear);
        AppRun.run(500);
        // The clear only runs once the ConfirmDialog's confirm button is pressed.
        AppRun.showing(ConfirmDialog.class).findViewById(R.id.tv_confirm).performClick();
        assertTrue("the stand-in cleared seat 6", AppRun.waitFor(() -> room.seat(6).profits == 0, 5_000));
        assertTrue("the seat shows 0", AppRun.waitFor(() -> "0".contentEquals(worth.getText()), 5_000));
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
