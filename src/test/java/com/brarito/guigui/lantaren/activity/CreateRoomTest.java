/*
 * Drives Home's create-room dialog under Robolectric against a BackendServer that is started
 * before each test and stopped after it. A name containing a blocked word must bring up the
 * contain_key_desc toast and leave the user with no own room. A plain name then stores the room,
 * makes the user its current owner and opens RoomActivity titled with that name. Going back and
 * creating again with a new name changes that same stored Room, and the reopened screen's title
 * follows within two seconds.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.dialog2.CreateRoomDialog;
import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * Home's "create room" opens the dialog; a name with a blocked word is refused, the new room is stored and
 * the owner enters it; a second Create renames it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateRoomTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Each test gets a new server, so rooms and accounts made here cannot reach the next test;
        // stopBackend releases it afterwards.
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void createRoomFromHomeAndEnterIt() {
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000028");
        // The id comes from the server's account record, so the ownRoom lookups below ask about
        // the user who is logged in.
        int self = server.accounts.user("13800000028").userId;

        RoomRun.tap(home.findViewById(R.id.tx_add_room));
        Dialog dialog = AppRun.latestShowing(CreateRoomDialog.class);
        assertTrue(dialog instanceof CreateRoomDialog);
        assertTrue("room types offered", RoomRun.texts(dialog.getWindow().getDecorView(), "Chat").size() > 0);
        TextView create = dialog.findViewById(R.id.tv_create_room);
        EditText name = dialog.findViewById(R.id.et_room_Name);
        // Taking the first element of BLOCKED_WORDS keeps the test independent of which words the
        // set holds; the added " corner" puts the word inside a longer name rather than making it
        // the whole name.
        name.setText(RoomApi.BLOCKED_WORDS.iterator().next() + " corner");
        assertTrue("create is enabled with a name, type and tag", create.isEnabled());
        RoomRun.tap(create);
        String blocked = home.getString(R.string.contain_key_desc);
        // The refusal comes after the create request, so waitFor polls for the toast for up to
        // 5000 ms before the server is checked for a stored room.
        assertTrue("the blocked word is told", AppRun.waitFor(() -> HomeRun.toastShown(blocked), 5_000));
        assertNull("and no room is made", server.rooms.ownRoom(self));

        // The same dialog and field are used again, so the test relies on the refused create
        // leaving the dialog open.
        name.setText("My Corner");
        RoomRun.tap(create);
        RoomActivity screen = RoomRun.openRoomScreen().get();
        RoomApi.Room room = server.rooms.ownRoom(self);
        assertNotNull("the stand-in stored the room", room);
        assertEquals("My Corner", room.name);
        assertEquals(room.roomId, LantaRenManager.getInstance().getCurrentRoomId());
        assertTrue(LantaRenManager.getInstance().isCurrentRoomOwner());
        assertEquals("My Corner", ((TextView) screen.findViewById(R.id.id_tv_room_name)).getText().toString());

        // A second Create, back on Home, renames the own room; the room screen shows the new name.
        screen.onBackPressed();
        RoomRun.tap(home.findViewById(R.id.tx_add_room));
        Dialog again = AppRun.latestShowing(CreateRoomDialog.class);
        ((EditText) again.findViewById(R.id.et_room_Name)).setText("My Corner Two");
        RoomRun.tap(again.findViewById(R.id.tv_create_room));
        TextView title = RoomRun.openRoomScreen().get().findViewById(R.id.id_tv_room_name);
        // room is the object fetched after the first create, so this checks that the second Create
        // changed it in place.
        assertEquals("My Corner Two", room.name);
        assertTrue("the room screen shows the new name",
                AppRun.waitFor(() -> "My Corner Two".contentEquals(title.getText()), 2_000));
    }
}
