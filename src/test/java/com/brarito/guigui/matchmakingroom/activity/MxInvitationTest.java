/*
 * Checks the won race. An owner's invitation reaches the chat of the room the user sits in, and a
 * tap on its "Grab it" button makes the backend record the user as grabber. The button then leaves
 * the row. The Invitation returned by server.match.invite is polled directly, so its grabbedBy and
 * grabbedFromRoomId fields show what the app sent. pullButton is shared with
 * MxInvitationTakenTest, which looks for the same button the same way.
 */
package com.brarito.guigui.matchmakingroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.login.bean.User;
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
 * A matchmaking room's owner invites the user; the invitation shows in the chat of the room the user is in,
 * and "Grab it" grabs it (mx_room_owners_invitation), after which the row's button goes away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MxInvitationTest {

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
    public void userGrabsTheOwnersInvitationFromRoomChat() {
        // logIn returns the app-side User; its userId is compared with the backend's grab record
        // below.
        User self = RoomRun.logIn(server, "13800000151");
        AccountApi.User host = RoomRun.otherUser(server, "13900000151");
        AccountApi.User owner = RoomRun.otherUser(server, "13900000152");
        RoomApi.Room room = server.rooms.createRoom(host, "Chat Room", 4);
        RoomApi.Room matchRoom = server.rooms.createRoom(owner, "Match Room", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        // The invitation is addressed to the logged-in account, looked up on the backend by the
        // same mobile.
        MatchApi.Invitation invitation = server.match.invite(matchRoom, owner, room,
                server.accounts.user("13800000151"));
        AppRun.waitFor(() -> pullButton(screen) != null, 5_000);
        TextView button = pullButton(screen);
        assertTrue("the invitation shows with its button", button != null);
        RoomRun.tap(button);

        // 0 means no grab yet; the wait ends as soon as any user id is stored.
        AppRun.waitFor(() -> invitation.grabbedBy != 0, 5_000);
        assertEquals("the stand-in gave the invitation to the user", self.userId, invitation.grabbedBy);
        // The grab must name the chat room, not matchRoom, because it was made from the chat.
        assertEquals("sent from the room the user is in", room.roomId, invitation.grabbedFromRoomId);
        AppRun.waitFor(() -> pullButton(screen) == null, 3_000);
        assertEquals("the row's button is gone once grabbed", null, pullButton(screen));
    }

    /** The shown "Grab it" button of an invitation row, or null. */
    static TextView pullButton(RoomActivity screen) {
        // Several views may carry the text; the first that is VISIBLE and isShown is returned.
        // isShown also needs every ancestor visible and the view attached, so a button in a hidden
        // row is passed over.
        List<TextView> found = RoomRun.texts(screen.getWindow().getDecorView(),
                screen.getString(com.brarito.guigui.R.string.text_pull_to_play));
        for (TextView view : found) {
            if (view.getVisibility() == View.VISIBLE && view.isShown()) {
                return view;
            }
        }
        // Returning null lets callers poll for the button's arrival as well as its removal.
        return null;
    }
}
