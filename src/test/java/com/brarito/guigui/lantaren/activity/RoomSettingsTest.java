/*
 * Drives the room settings panel on a logged-in owner's phone against a backend started fresh for
 * each test, checking both the screen and the backend's room object. The long test keeps one
 * order: check captions, refuse a blocked name then save a good one, save a notice from the rules
 * sheet, flip all four switches with a password, show a second account needs that password to
 * join, then leave, rejoin and read the switches back. The second test only opens settings and
 * cancels.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.dialog.RoomNotifyDialog;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * The owner opens the room menu's settings and renames the room (a name with a blocked word is refused), then
 * sets the room's notice. Each of the settings' switches has its caption. A password set there keeps another phone out
 * until it is given, and the switches are as saved when the owner comes back into the room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomSettingsTest {

    /**
     * A new server per test means rooms and accounts never carry over; each test also uses its own
     * phone numbers.
     */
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
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownerRenamesTheRoom() throws Exception {
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13800000037"), "Old Name", 4);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000037");
        RoomActivity screen = RoomRun.enterFromHome(home, "Old Name").get();

        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.room_setting));
        View settings = screen.findViewById(R.id.room_settings);
        // Each switch is in its row beside its caption.
        int[][] rows = {{R.id.password_switch, R.string.label_room_password}, {R.id.reverb_switch, R.string.label_room_reverb},
                {R.id.show_in_user_switch, R.string.label_room_show_in_user}, {R.id.voice_change_switch, R.string.label_room_voice_change}};
        for (int[] row : rows) {
            View toggle = settings.findViewById(row[0]);
            // The caption is searched only inside the switch's parent view, so a caption placed
            // elsewhere on the panel fails this check even if it is visible.
            assertNotNull(string(row[1]) + " beside its switch", AppRun.findText((View) toggle.getParent(), string(row[1]), true));
        }
        EditText name = settings.findViewById(R.id.room_name_input);
        assertEquals("Old Name", name.getText().toString());
        // Whichever blocked word the set yields first is embedded in a longer name, so the check
        // is for a name that contains the word rather than equals it.
        name.setText(RoomApi.BLOCKED_WORDS.iterator().next() + " lounge");
        RoomRun.tap(settings.findViewById(R.id.tv_confirm));
        String blocked = string(R.string.contain_key_desc);
        assertTrue("the blocked word is told", AppRun.waitFor(() -> HomeRun.toastShown(blocked), 5_000));
        // The name is read from the backend's room object, so this proves the refused name was
        // never stored there.
        assertEquals("the name stays", "Old Name", room.name);

        name.setText("New Name");
        RoomRun.tap(settings.findViewById(R.id.tv_confirm));
        // The wait's result is not asserted; a timeout instead fails the next line, whose message
        // shows the name actually held.
        AppRun.waitFor(() -> "New Name".equals(room.name), 5_000);
        assertEquals("the stand-in renamed the room", "New Name", room.name);
        assertEquals("New Name", LantaRenManager.getInstance().getCurrentRoom().getRoomName());

        // The notice: the rules entry, its custom entry, a text, save.
        RoomRun.tap(screen.findViewById(R.id.id_ll_rules));
        // The notice sheet is a dialog in its own window, so its rows are searched through that
        // window's decor view rather than the activity's.
        Dialog sheet = AppRun.latestShowing(RoomNotifyDialog.class);
        View notice = sheet.getWindow().getDecorView();
        View custom = (View) AppRun.findText(notice, string(R.string.text_custom_play), true).getParent();
        // The row height is compared in pixels: 48 dp times the display density, so at density 2.0
        // the row needs at least 96 px.
        assertTrue("the sheet lies on its own background, its rows finger-size", AppRun.opaque(sheet)
                && custom.getHeight() >= 48 * custom.getResources().getDisplayMetrics().density);
        AppRun.run(1_100);
        AppRun.touch(sheet.getWindow(), custom);
        AppRun.run(500);
        ((EditText) notice.findViewById(R.id.slice_play_et)).setText("Sing along at nine");
        RoomRun.tap(notice.findViewById(R.id.slice_save_tv));
        AppRun.waitFor(() -> "Sing along at nine".equals(room.playDesc), 5_000);
        assertEquals("the stand-in holds the notice", "Sing along at nine", room.playDesc);

        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.room_setting));
        // The password switch comes last in this array; after all four taps, the password boxes
        // checked below must be showing.
        int[] toggles = {R.id.reverb_switch, R.id.show_in_user_switch, R.id.voice_change_switch, R.id.password_switch};
        for (int toggle : toggles) {
            RoomRun.tap(screen.findViewById(toggle));
        }
        // The password's four boxes take the settings' width and a box's height.
        View password = screen.findViewById(R.id.password_input);
        // As with the row check above, 40 dp is turned into pixels with the density; the width
        // must equal the settings panel's width exactly.
        assertTrue("the password boxes show: " + password.getWidth() + "x" + password.getHeight(), password.isShown()
                && password.getWidth() == settings.getWidth() && password.getHeight() >= 40 * screen.getResources().getDisplayMetrics().density);
        ((EditText) password).setText("4321");
        RoomRun.tap(screen.findViewById(R.id.tv_confirm));
        String savedToast = string(R.string.text_room_settings_saved);
        assertTrue("the save is told", AppRun.waitFor(() -> HomeRun.toastShown(savedToast), 5_000));
        AppRun.waitFor(() -> "4321".equals(room.password), 5_000);
        // The second phone number is made into a user first; the phone calls below look it up
        // through the server's accounts for its token and id.
        RoomRun.otherUser(server, "13900000037");
        String join = "room_id=" + room.roomId;
        // The join answers are matched as raw JSON text: without a password the code must be
        // RoomApi.CODE_PASSWORD, with password=4321 it must be 0.
        assertTrue("another phone needs the password", SeatsSeenTest.phone(server, "13900000037", "voice_join", join)
                .contains("\"code\":" + RoomApi.CODE_PASSWORD));
        assertTrue("and comes in with it", SeatsSeenTest.phone(server, "13900000037", "voice_join",
                join + "&password=4321").contains("\"code\":0"));
        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.exit_room));
        // Rejoining starts only once the room manager no longer reports being in a room, so the
        // switches read back come from a fresh entry.
        AppRun.waitFor(() -> !LantaRenManager.getInstance().isInRoom(), 5_000);
        app.util.RouteHelper.joinRoom(home, room.roomId, room.roomType, "");
        RoomActivity again = RoomRun.openRoomScreen().get();
        RoomRun.tap(again.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(again, string(R.string.room_setting));
        // Each switch was tapped once, so in the toggles array's order the saved states must be
        // reverb on, show-in-user off, voice change on, password on.
        boolean[] saved = {true, false, true, true};
        for (int i = 0; i < toggles.length; i++) {
            assertEquals(again.getResources().getResourceEntryName(toggles[i]) + " as saved", saved[i],
                    ((RMSwitch) again.findViewById(toggles[i])).isChecked());
        }
    }

    @Test
    public void cancelClosesTheSettings() {
        server.rooms.createRoom(RoomRun.otherUser(server, "13800000137"), "Quiet Room", 4);
        RoomActivity screen = RoomRun.enterFromHome(LoginRun.startLoggedIn(server, "13800000137"), "Quiet Room").get();
        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.room_setting));
        View settings = screen.findViewById(R.id.room_settings);
        assertTrue("the settings show", settings.isShown());

        RoomRun.tap(settings.findViewById(R.id.cancel_button));
        AppRun.run(500);
        assertFalse("cancel closes the settings", settings.isShown());
    }

    /**
     * Texts come from the Robolectric application's resources, so assertions compare against the
     * same strings the screens resolve.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
