/*
 * Drives the seat-rename popup as the room's owner through Robolectric. The owner enters their own
 * room, taps seat 2's mic image, picks the rename entry from the seat menu and works the
 * PopupWindow that opens. An over-long name must be refused with a toast, while a padded short one
 * must reach the backend trimmed, close the popup and show on seat 2. A second test checks that
 * dismissing the popup leaves the activity window's soft-input mode as it was before the popup
 * opened.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;
import testsupport.Drawn;

/** The room's owner gives an empty seat a name of its own from the seat menu; the seat shows it. */
@RunWith(RobolectricTestRunner.class)
public class MicNameTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Native graphics mode makes Robolectric actually draw views, which the pixel checks on the
     * popup and its Save button need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ownerNamesASeat() {
        RoomRun.logIn(server, "13800000049");
        // The logged-in account is made the owner, the role whose seat menu this test uses.
        RoomApi.Room room = server.rooms.createRoom(server.accounts.user("13800000049"), "Named Seats", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        RoomRun.tap(RoomRun.seat(screen, 2).findViewById(R.id.id_iv_mic_position));
        RoomRun.clickMenu(screen, string(R.string.mic_menu_rename));
        // The rename form is a PopupWindow, not a Dialog, so it is taken from Robolectric's record
        // of the latest popup the application showed.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView save = popup.getContentView().findViewById(R.id.tv_save_buttom);
        assertTrue("the popup lies on its own background and Save reads on it",
                Drawn.opaque(popup.getContentView()) && Drawn.readable(save));
        ((EditText) popup.getContentView().findViewById(R.id.et_put_username)).setText("Big Boss");
        RoomRun.tap(popup.getContentView().findViewById(R.id.tv_save_buttom));
        // "Big Boss" is 8 characters, over the limit of 5, so the popup stays open and the prompt
        // toast appears.
        assertEquals("a name over 5 characters is refused", string(R.string.text_search_prompt_3), AppRun.latestToast());
        ((EditText) popup.getContentView().findViewById(R.id.et_put_username)).setText(" Boss ");
        // " Boss " is 6 characters with its spaces but 4 after trimming, and it is accepted and
        // stored as "Boss", so both the length check and the saved value use the trimmed text.
        RoomRun.tap(popup.getContentView().findViewById(R.id.tv_save_buttom));

        // Saving goes through the backend, so the test waits up to 5 seconds for the popup to
        // close before it reads the stored name.
        AppRun.waitFor(() -> !popup.isShowing(), 5_000);
        assertEquals("the stand-in holds seat 2's name", "Boss",
                server.roomEvents.seatNames.get(room.roomId).get(2));
        assertEquals(string(R.string.text_The_customization_has_taken_effect), AppRun.latestToast());
        assertFalse(popup.isShowing());
        // The seat redraws after the save, so its text is polled rather than read once.
        assertTrue("seat 2 shows its name", AppRun.waitFor(
                () -> !RoomRun.texts(RoomRun.seat(screen, 2), "Boss").isEmpty(), 5_000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void closingTheRenameGivesTheRoomItsKeyboardModeBack() {
        RoomRun.logIn(server, "13800000149");
        RoomApi.Room room = server.rooms.createRoom(server.accounts.user("13800000149"), "Seat Names", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();
        // Taken before the popup opens, as the baseline the window must return to once the popup
        // is dismissed.
        int mode = screen.getWindow().getAttributes().softInputMode;

        RoomRun.tap(RoomRun.seat(screen, 2).findViewById(R.id.id_iv_mic_position));
        RoomRun.clickMenu(screen, string(R.string.mic_menu_rename));
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // Closes the popup directly, without saving, so the restore is tested on a plain
        // dismissal.
        popup.dismiss();
        assertEquals("the room's own keyboard mode", mode, screen.getWindow().getAttributes().softInputMode);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
