/*
 * Covers the owner's invite-to-seat flow under Robolectric against a BackendServer started fresh
 * for each test. Two guests are put into the room on the server before the owner logs in and
 * enters. Seat 2's menu opens RoomInviteMicActivity, whose row for the first guest is tapped; the
 * server must record the invite on seat 2 and the row must show the invited label. Seat 3's menu
 * then leads through the invite page's Search to SearchRoomUserActivity, where the search bar's
 * layout and hint are checked before the second guest is found by name. Tapping that result must
 * record the invite on seat 3 and close the search.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** The owner invites a user in the room onto an empty seat from the seat menu, from the list or its Search. */
@RunWith(RobolectricTestRunner.class)
public class InviteToSeatTest {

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
    public void ownerInvitesUsersOntoSeats() {
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13800000031"), "Karaoke", 4);
        AccountApi.User guest = RoomRun.otherUser(server, "13900000031");
        // Both guests enter on the server before the owner logs in, so the invite list shows them
        // from its first load.
        server.rooms.enter(room, guest);
        AccountApi.User other = RoomRun.otherUser(server, "13900000032");
        server.rooms.enter(room, other);
        RoomRun.logIn(server, "13800000031");
        // Home is built directly; RoomRun.logIn above has already put the session in place.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        // Tapping the mic position of the empty seat 2 opens the seat menu that holds the invite
        // entry.
        RoomRun.tap(RoomRun.seat(screen, 2).findViewById(R.id.id_iv_mic_position));
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.mic_menu_invite));
        Intent next = AppRun.nextStartedActivity();
        assertNotNull(next);
        assertEquals(RoomInviteMicActivity.class.getName(), next.getComponent().getClassName());
        RoomInviteMicActivity invite = Robolectric.buildActivity(RoomInviteMicActivity.class, next).setup().get();
        AppRun.run(500);

        // Exactly one text view may match the nickname; its parent is taken as the row that holds
        // tv_invite.
        List<TextView> names = RoomRun.texts(invite.getWindow().getDecorView(), guest.nickName);
        assertEquals("the user in the room is listed", 1, names.size());
        View row = (View) names.get(0).getParent();
        row.findViewById(R.id.tv_invite).performClick();
        String invited = RuntimeEnvironment.getApplication().getString(R.string.text_invited);
        // Waits for both the server's invitation and the row's label; the assertions that follow
        // report which of the two failed.
        AppRun.waitFor(() -> room.seat(2).invitedUserId != 0 && RoomRun.texts(row, invited).size() == 1, 5_000);
        assertEquals("the stand-in holds the invitation", guest.userId, room.seat(2).invitedUserId);
        assertEquals("the row shows the invitation", 1,
                RoomRun.texts(row, RuntimeEnvironment.getApplication().getString(R.string.text_invited)).size());
        invite.finish();

        // The invite page's Search finds the other user in the room by name, and the owner invites them onto seat 3.
        RoomRun.tap(RoomRun.seat(screen, 3).findViewById(R.id.id_iv_mic_position));
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.mic_menu_invite));
        // AppRun.nextStartedActivity returns the intent for the second seat's invite page, so the
        // first page's intent is not used again.
        RoomInviteMicActivity again = Robolectric.buildActivity(RoomInviteMicActivity.class,
                AppRun.nextStartedActivity()).setup().get();
        AppRun.run(500);
        again.findViewById(R.id.ll_search_friend).performClick();
        next = AppRun.nextStartedActivity();
        assertEquals(SearchRoomUserActivity.class.getName(), next.getComponent().getClassName());
        SearchRoomUserActivity search = Robolectric.buildActivity(SearchRoomUserActivity.class, next).setup().get();
        AppRun.run(300);

        // The search bar comes first: a box with room to type in and a hint, above the results.
        EditText box = search.binding.etSearchContent;
        // Location arrays hold x at index 0 and y at index 1; the box's bottom edge must not go
        // below the list's top edge.
        int[] boxAt = new int[2], listAt = new int[2];
        box.getLocationInWindow(boxAt);
        search.binding.recyclerView.getLocationInWindow(listAt);
        assertTrue("the box takes room above the list", box.getWidth() > 0 && boxAt[1] + box.getHeight() <= listAt[1]);
        assertEquals(search.getString(R.string.search_friend_hint_1), String.valueOf(box.getHint()));
        box.setText(other.nickName);
        search.binding.tvSearch.performClick();
        AppRun.run(300);
        List<TextView> found = RoomRun.texts(search.binding.recyclerView, other.nickName);
        assertEquals("the user in the room is found", 1, found.size());
        ((View) found.get(0).getParent()).performClick();
        AppRun.waitFor(() -> room.seat(3).invitedUserId != 0, 5_000);
        assertEquals("the stand-in holds the invitation", other.userId, room.seat(3).invitedUserId);
        // Once the invite is sent, the search activity must be finishing.
        assertTrue("the search closes", search.isFinishing());
    }
}
