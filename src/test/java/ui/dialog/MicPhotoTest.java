/*
 * Follows a seat picture from the room's seat menu to the backend. As owner, the user opens seat
 * 3's menu, picks the picture entry, and in MicPhotoDialog chooses the album from a ListDialog.
 * The test answers the ACTION_PICK request with an album file, then plays the UCrop screen by
 * writing a cropped file to the output URI UCrop was given and returning it. The backend must then
 * hold a picture for seat 3 only, named after that cropped file, and the review toast must show.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.ShopRun;
import com.yalantis.ucrop.UCrop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.Map;

import backend.BackendServer;
import dialog.ListDialog;
import backend.RoomApi;
import testsupport.AppRun;

/** The room's owner gives a seat a picture from the album through the seat menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MicPhotoTest {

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
    public void ownerGivesASeatAPicture() throws Exception {
        RoomRun.logIn(server, "13800000149");
        // Grants both the newer media permission and the older storage ones, so the album route is
        // not held up by a permission prompt at whatever SDK level the test runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RoomApi.Room room = server.rooms.createRoom(server.accounts.user("13800000149"), "Seat Pictures", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        RoomRun.tap(RoomRun.seat(screen, 3).findViewById(R.id.id_iv_mic_position));
        RoomRun.clickMenu(screen, string(R.string.mic_menu_picture));
        MicPhotoDialog dialog = ShopRun.waitForDialog(MicPhotoDialog.class);
        RoomRun.tap(dialog.binding.tvSelectPhoto);
        // The room's timed popup may show on top of it.
        Dialog picker = ShopRun.waitForDialog(ListDialog.class);
        // The album choice is clicked by its visible text inside the list dialog's window.
        ChatRun.clickText(picker.getWindow().getDecorView(), string(R.string.from_album));
        // Lets the click run long enough for the picker request to be started.
        AppRun.run(500);
        // Other activities may have been started for a result before the picker, so requests are
        // taken in order until the ACTION_PICK one turns up.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        while (pick != null && !Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            pick = shadowOf(screen).getNextStartedActivityForResult();
        }
        // Answers the picker with RESULT_OK and a file URI to a test picture, as a gallery would.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(ChatRun.albumPicture("seat.png"))));
        // Gives the app time to handle the result and start the crop request that is taken next.
        AppRun.run(300);
        // The seat picture is cropped (UCrop) before it goes up: the crop screen returns its output file.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // No crop screen runs, so the test writes a picture itself to the output path the app
        // handed to UCrop.
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        java.nio.file.Files.copy(ChatRun.albumPicture("cropped.png").toPath(), new java.io.File(output.getPath()).toPath());
        // The result carries the same output URI back, the way UCrop reports where it wrote the
        // crop.
        shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        // The upload is asynchronous, so this waits up to 5 seconds for any picture entry on the
        // room.
        assertTrue(AppRun.waitFor(() -> server.roomEvents.seatPictures.containsKey(room.roomId), 5_000));
        Map<Integer, String> pictures = server.roomEvents.seatPictures.get(room.roomId);
        // Comparing the whole key set proves that no seat besides 3 received the picture.
        assertEquals("only seat 3 has the picture", java.util.Set.of(3), pictures.keySet());
        // The stored value must end with the cropped file's name, so the upload used the crop
        // output rather than the album original; the failure message shows the stored value.
        assertTrue(pictures.get(3), pictures.get(3).endsWith(new java.io.File(output.getPath()).getName()));
        // The wait's result is ignored so that the next assertion, if it fails, reports which
        // toast was shown last.
        AppRun.waitFor(() -> string(R.string.text_Have_submitted_for_review).equals(AppRun.latestToast()), 5_000);
        assertEquals(string(R.string.text_Have_submitted_for_review), AppRun.latestToast());
    }

    /**
     * Reads an app string resource, used to match menu entries, the album choice and toasts.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
