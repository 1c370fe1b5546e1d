/*
 * Drives a guest through one seat cycle against a backend started fresh for each test: log in,
 * enter a four-seat room another user created, tap seat 1, then leave it from the own card. Each
 * step is checked on two sides, the backend's seat record and the app's LantaRenManager state.
 * AppRun.waitFor is used between them because each seat change arrives asynchronously.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** A guest takes an empty mic seat (inside the window), starts speaking, and leaves the seat from their card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakeSeatTest {

    /**
     * Started before each test and stopped after it, so no room or account carries over from one
     * test to the next.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // Registered before any screen is built, so the card requests made when the own seat is
        // tapped get answers from this backend.
        RoomRun.answerCardCalls(server);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void takeAndLeaveASeat() {
        User self = RoomRun.logIn(server, "13800000029");
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000029"), "Open Mic", 4);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        View free = RoomRun.seat(screen, 1).findViewById(R.id.id_iv_mic_position);
        int[] at = new int[2];
        free.getLocationInWindow(at);
        // getLocationInWindow fills at with x and y, so at[1] + height is the seat's bottom edge,
        // which must not pass the decor view's height.
        assertTrue("seat 1 lies inside the window", at[1] + free.getHeight() <= screen.getWindow().getDecorView().getHeight());
        AppRun.touch(screen, free);
        // Waits for the manager to report the user on the mic before the backend's seat record is
        // compared.
        AppRun.waitFor(() -> LantaRenManager.getInstance().isOnMic(), 5_000);
        assertEquals("the stand-in seats the user", self.userId, room.seat(1).userId);
        assertEquals(1, LantaRenManager.getInstance().currentMicId());
        // The session is cast to ZegoSdkStrategy to reach its publisher, so this line passes only
        // when the session is that class.
        assertTrue("the voice engine publishes", ((app.room2.ZegoSdkStrategy) LantaRenManager.getInstance().getSession()).publisher.isPublishing());

        // Tapping the own seat opens the own card, whose "leave the mic" button frees the seat.
        View seat = RoomRun.seat(screen, 1);
        AppRun.touch(screen, seat.findViewById(R.id.iv_pic));
        AppRun.run(1000);
        View leave = screen.findViewById(R.id.ll_push_mic_down);
        assertTrue("leave the mic is offered", leave.isShown());
        leave.performClick();
        // The backend frees the seat and the app's mic state follows. Each is awaited separately
        // and then asserted, so a timeout fails at the matching assertion.
        AppRun.waitFor(() -> room.seat(1).userId == 0, 5_000);
        assertEquals(0, room.seat(1).userId);
        AppRun.waitFor(() -> !LantaRenManager.getInstance().isOnMic(), 5_000);
        assertFalse(LantaRenManager.getInstance().isOnMic());
        // findMicInfo(1) must still return the seat's info after leaving; only its user is
        // cleared.
        assertNull(LantaRenManager.getInstance().findMicInfo(1).getMicUser());
    }
}
