/*
 * Checks leaving a room under Robolectric against a BackendServer started fresh for each test.
 * Minimising through the close button finishes RoomActivity but keeps both the client and the
 * server counting the user in the room, and Home then shows a floating view tagged
 * "audio_room_view" that reopens the room. Exiting from the menu removes the user on both sides
 * and finishes the screen, and the server's call log must hold exactly one voice_join. The second
 * test joins a second room from inside the first and uses ll_back_last_room to go back.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** Minimising a room keeps the user in it behind a floating window; exiting leaves it. */
@RunWith(RobolectricTestRunner.class)
public class LeaveRoomTest {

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
    public void minimiseThenExit() {
        User self = RoomRun.logIn(server, "13800000027");
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000027"), "Tea Time", 4);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityController<RoomActivity> screen = RoomRun.enter(home, room);
        // Home is paused and stopped because it sits behind the room screen, as it would on a
        // device.
        home.pause().stop();

        // Minimise: the close button of the title bar.
        screen.get().findViewById(R.id.id_iv_close).performClick();
        AppRun.run(1000);
        // Finishing alone is not leaving: the two checks that follow show the membership outlives
        // the activity.
        assertTrue(screen.get().isFinishing());
        assertTrue("still in the room", LantaRenManager.getInstance().isInRoom());
        assertTrue(room.members.contains(self.userId));
        // The finished room activity is run through to destroy, so that only the floating view
        // remains when Home resumes.
        screen.pause().stop().destroy();

        // Back at Home the room floats over the page; a tap on it opens the room again, without a new join.
        home.restart().start().resume();
        // The floating window is found by its tag inside Home's content view.
        View floating = home.get().findViewById(android.R.id.content).findViewWithTag("audio_room_view");
        assertNotNull("floating room window", floating);
        floating.performClick();
        screen = RoomRun.openRoomScreen();
        home.pause().stop();

        // Exit from the room's menu.
        screen.get().findViewById(R.id.id_iv_more).performClick();
        AppRun.run(300);
        RoomRun.clickMenu(screen.get(), getString(R.string.exit_room));
        // The exit is checked in order: server membership, then the client's in-room state, then
        // the finishing screen, each polled for up to 5000 ms.
        AppRun.waitFor(() -> !room.members.contains(self.userId), 5_000);
        assertFalse("the stand-in no longer counts the user", room.members.contains(self.userId));
        AppRun.waitFor(() -> !LantaRenManager.getInstance().isInRoom(), 5_000);
        assertFalse(LantaRenManager.getInstance().isInRoom());
        AppRun.waitFor(screen.get()::isFinishing, 5_000);
        assertTrue(screen.get().isFinishing());
        // Exactly one voice_join across the whole test shows that reopening from the floating
        // window did not join the voice engine again.
        assertEquals(1, countCalls("voice_join"));
    }

    /** After moving on to another room, the chat's way back takes the user to the room before. */
    @Test
    public void goBackToThePreviousRoom() {
        RoomRun.logIn(server, "13800000127");
        RoomApi.Room first = server.rooms.createRoom(RoomRun.otherUser(server, "13900000127"), "Tea Time", 4);
        RoomApi.Room second = server.rooms.createRoom(RoomRun.otherUser(server, "13900000128"), "Night Owls", 4);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        ActivityController<RoomActivity> screen = RoomRun.enter(home, first);
        // The second room is joined from within the first room's screen, which is what makes the
        // way back available.
        app.util.RouteHelper.joinRoom(screen.get(), second.roomId, second.roomType, "");
        screen = RoomRun.openRoomScreen();
        assertEquals(second.roomId, LantaRenManager.getInstance().getCurrentRoomId());

        View back = screen.get().findViewById(R.id.ll_back_last_room);
        AppRun.waitFor(() -> back.isShown(), 5_000);
        assertTrue("the way back shows", back.isShown());
        back.performClick();
        // The return trip opens a new room screen, whose current room id must be the first room
        // again.
        RoomRun.openRoomScreen();
        assertEquals(first.roomId, LantaRenManager.getInstance().getCurrentRoomId());
    }

    /**
     * Counts the entries of server.calls() that equal key exactly; the result is 0 when there are
     * none.
     */
    private int countCalls(String key) {
        int n = 0;
        for (String call : server.calls()) {
            if (call.equals(key)) {
                n++;
            }
        }
        return n;
    }

    private static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }
}
