/*
 * Taps quick join twice against one backend server. The first tap comes before any room is seeded,
 * so it expects the no-room toast and no started activity. The second tap comes after one room is
 * seeded, so it expects the app to enter that room and the server to list the user among its
 * members.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** Quick join asks the stand-in for a random open room and enters it. */
@RunWith(RobolectricTestRunner.class)
public class QuickJoinTest {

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
    public void entersARandomOpenRoom() {
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000017");
        RoomRun.tap(home.findViewById(R.id.tx_quick_room));
        // The toast is matched against the app's own string resource, so the check still holds if
        // the text is translated.
        String noRoom = RuntimeEnvironment.getApplication().getString(R.string.text_no_online_room);
        assertTrue("no open room is told", AppRun.waitFor(() -> HomeRun.toastShown(noRoom), 5_000));
        assertNull("and none is entered",
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Seeding after the first tap keeps the server empty for the no-room case; this is the one
        // room seeded in the test.
        RoomApi.Room room = server.home.seedRoom("13900000001", "Open mic");
        RoomRun.tap(home.findViewById(R.id.tx_quick_room));
        RoomRun.openRoomScreen();
        assertEquals(room.roomId, LantaRenManager.getInstance().getCurrentRoomId());
        // Membership is read on the server by user id, which shows the app's join request reached
        // it.
        assertTrue("the stand-in counts the user in the room",
                room.members.contains(server.accounts.user("13800000017").userId));
    }
}
