/*
 * Checks the lost race for a matchmaking invitation. The backend hands the invitation to a rival
 * before the user taps "Grab it", so the chat row must show the too-slow label, disabled, and a
 * step-over row must appear. Three other accounts take part: the host of the chat room the user
 * sits in, the owner whose room sends the invitation, and the rival whose room grabs it. The order
 * matters: the button must show before grabElsewhere, and the tap comes after, so the app's grab
 * meets an invitation that is already taken.
 */
package com.brarito.guigui.matchmakingroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.AccountApi;
import backend.BackendServer;
import backend.MatchApi;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * A lost grab: another user grabbed the invitation first (grabbingType 2): the row turns "Too slow" and a
 * "Look, … was pulled away" row offers "Join" into the owner's matchmaking room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MxInvitationTakenTest {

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
    public void aTakenInvitationLeavesTheRowTooSlow() {
        RoomRun.logIn(server, "13800000251");
        AccountApi.User host = RoomRun.otherUser(server, "13900000251");
        AccountApi.User owner = RoomRun.otherUser(server, "13900000252");
        AccountApi.User rival = RoomRun.otherUser(server, "13900000253");
        // All three rooms here use type 4, while MatchRoomRun gives the match room type 9; this
        // test looks only at the chat rows.
        RoomApi.Room room = server.rooms.createRoom(host, "Chat Room", 4);
        RoomApi.Room matchRoom = server.rooms.createRoom(owner, "Match Room", 4);
        RoomApi.Room rivalRoom = server.rooms.createRoom(rival, "Rival Room", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        MatchApi.Invitation invitation = server.match.invite(matchRoom, owner, room,
                server.accounts.user("13800000251"));
        // Uses MxInvitationTest.pullButton, which returns only a visible, shown button, and allows
        // the invitation up to 5 s to reach the chat.
        AppRun.waitFor(() -> MxInvitationTest.pullButton(screen) != null, 5_000);
        TextView button = MxInvitationTest.pullButton(screen);
        assertTrue("the invitation shows with its button", button != null);
        // The rival's grab is settled on the server before the tap, so the user's request arrives
        // second.
        server.match.grabElsewhere(invitation, rival, rivalRoom);
        RoomRun.tap(button);

        String slow = screen.getString(R.string.text_Slow_hand);
        // Waits up to 3 s for the too-slow label anywhere in the window, then expects exactly one,
        // so a duplicated row fails the test.
        AppRun.waitFor(() -> !RoomRun.texts(screen.getWindow().getDecorView(), slow).isEmpty(), 3_000);
        List<TextView> labels = RoomRun.texts(screen.getWindow().getDecorView(), slow);
        assertEquals("the row says the user was too slow", 1, labels.size());
        assertFalse("and can't be tapped again", labels.get(0).isEnabled());
        // grabbedBy still holds the rival's id: the user's later tap does not take the invitation
        // over.
        assertEquals("the invitation stays with the first grabber", rival.userId, invitation.grabbedBy);
        String stepOver = screen.getString(R.string.text_Step_over);
        // The assert wraps the wait itself, using waitFor's result to tell whether the step-over
        // text came within 3 s.
        assertTrue("a row offers to step over into the matchmaking room",
                AppRun.waitFor(() -> !RoomRun.texts(screen.getWindow().getDecorView(), stepOver).isEmpty(), 3_000));
    }
}
