/*
 * Checks how Home's room cards enter rooms, against a BackendServer started fresh for each test.
 * The first test sets a one-hour kick for the user on one room and reads the refusal dialog back
 * as a seconds count. It then enters a second room and checks the title, the header layout, the
 * current room id, the mic list and server membership. The second test makes the chat-room join
 * fail once through RongIMClient.channelInvalidJoins and checks that the retried join still lets
 * the user into a room with a password.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.gift2.LantaRenManager;
import app.util.RouteHelper;
import backend.BackendServer;
import backend.RoomApi;
import dialog.MessageDialog;
import io.rong.imlib.RongIMClient;
import testsupport.AppRun;

/**
 * A room card on Home enters the room: server join, voice engine, IM chat room; a room the user was kicked from
 * refuses with the time left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnterRoomTest {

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
    public void roomCardEntersTheRoom() {
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000026"), "Night Talk", 4);
        RoomApi.Room shut = server.rooms.createRoom(RoomRun.otherUser(server, "13900000126"), "Shut Door", 4);
        server.accounts.registeredLogin("13800000026");
        // kicked maps a user id to the time the kick ends, in epoch milliseconds; now plus
        // 3,600,000 ms is one hour ahead, so the refusal below must report about 3,600 seconds.
        // The account is registered first so that its id exists before login.
        shut.kicked.put(server.accounts.user("13800000026").userId, System.currentTimeMillis() + 3_600_000L);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000026");

        // The room I was kicked from an hour ago stays shut and says how long is left.
        assertTrue(AppRun.waitFor(() -> !RoomRun.texts(home.getWindow().getDecorView(), "Shut Door").isEmpty(), 10_000));
        RoomRun.clickMenu(home, "Shut Door");
        assertTrue("refused", AppRun.waitFor(() -> AppRun.showing(MessageDialog.class) != null, 10_000));
        String refusal = AppRun.showing(MessageDialog.class).getTextView().getText().toString();
        // Formatting the message with "\n" as its argument and splitting on it gives the text
        // before and after the number, so no translation is hard-coded; a format "A %s B" would
        // give around = {"A ", " B"}.
        String[] around = home.getString(R.string.text_join_room_kick_error, "\n").split("\n");
        assertTrue(refusal, refusal.startsWith(around[0]) && refusal.endsWith(around[1]));
        // The number is whatever lies between the two pieces; parseInt fails the test if that is
        // not a plain integer.
        int secondsLeft = Integer.parseInt(refusal.substring(around[0].length(), refusal.length() - around[1].length()));
        // The upper bound 3,600 is the full hour; the lower bound leaves up to 100 seconds for
        // login, loading and the tap.
        assertTrue(refusal, secondsLeft > 3_500 && secondsLeft <= 3_600);
        AppRun.showing(MessageDialog.class).dismiss();
        // Gives the app 1100 ms after the dismiss before the next card is tapped.
        AppRun.run(1_100);

        RoomActivity screen = RoomRun.enterFromHome(home, "Night Talk").get();
        assertEquals("Night Talk", ((TextView) screen.findViewById(R.id.id_tv_room_name)).getText().toString());
        // The header ends above the room's info; its ranking arrow and Light up lie inside the window.
        View header = screen.findViewById(R.id.slice_room_ranking);
        // at is reused for every getLocationInWindow call: index 0 holds x and index 1 holds y,
        // both in window pixels.
        int[] at = new int[2];
        header.getLocationInWindow(at);
        int headerBottom = at[1] + header.getHeight();
        screen.findViewById(R.id.slice_room_info_extra).getLocationInWindow(at);
        assertTrue("header ends at " + headerBottom + ", info starts at " + at[1], headerBottom <= at[1]);
        // Each of the two views must be shown and have a width, and its right edge, at[0] + width,
        // must not pass the decor view's width.
        for (View entry : new View[]{header.findViewById(R.id.id_iv_goto_rank), header.findViewById(R.id.id_ll_fire)}) {
            entry.getLocationInWindow(at);
            assertTrue("inside the window: " + at[0], entry.isShown() && entry.getWidth() > 0
                    && at[0] + entry.getWidth() <= screen.getWindow().getDecorView().getWidth());
        }
        assertEquals(room.roomId, LantaRenManager.getInstance().getCurrentRoomId());
        // After entering, the test expects ten mic info entries.
        assertEquals(10, LantaRenManager.getInstance().getMicInfoList().size());
        assertTrue("the stand-in counts the user in the room",
                room.members.contains(server.accounts.user("13800000026").userId));
    }

    /** The IM chat room join fails once on a lost net channel; its retry still carries the room's password. */
    @Test
    public void aRetriedJoinKeepsThePassword() {
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000226"), "Locked Talk", 4);
        room.password = "4321";
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000226");
        // channelInvalidJoins holds the number of joins that should fail; with 1, only the next
        // chat-room join fails, and the assertion that it drops to 0 shows that a retry used up
        // the failure.
        RongIMClient.channelInvalidJoins = 1;
        // Joins directly by id with the password instead of through a card, because this test only
        // concerns the retry.
        RouteHelper.joinRoom(home, room.roomId, room.roomType, "4321");
        RoomRun.openRoomScreen();
        assertEquals("the retry spent the failure", 0, RongIMClient.channelInvalidJoins);
        // Membership on the server shows the retried join got through to a room that has a
        // password set.
        assertTrue("the stand-in counts the user in the room",
                room.members.contains(server.accounts.user("13800000226").userId));
    }
}
