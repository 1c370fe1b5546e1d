package com.brarito.guigui.matchmakingroom.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.brarito.guigui.lantaren.activity.RoomRun;

import backend.BackendServer;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * In a matchmaking room, whose seats, heart-choice link and bottom bar lie inside the window and whose chat
 * reads, the seats' heart-choice link (touched through the window) opens the choice of the six guests (abstaining closes
 * it), and the hold-hands link shows the hold-hands result: each pair's names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchRoomHoldHandsTest {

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
    public void heartChoiceAndHoldHandsShowTheGuests() {
        RoomActivity screen = MatchRoomRun.enter(server, 52);

        int height = screen.getWindow().getDecorView().getHeight();
        for (int id : new int[]{R.id.iv_pic, R.id.iv_pic_host, R.id.ivLink, R.id.ll_link_process, R.id.btmRecycleView,
                R.id.topRecycleView, R.id.iv_func, R.id.iv_gift}) {
            View view = AppRun.find(screen.getWindow().getDecorView(), View.class, true, v -> v.getId() == id);
            String name = screen.getResources().getResourceEntryName(id);
            assertNotNull(name + " is shown", view);
            assertTrue(name + " (" + AppRun.top(view) + "-" + AppRun.bottom(view) + ") lies in the window",
                    view.getHeight() > 0 && AppRun.bottom(view) <= height);
        }
        for (int i = 0; i < 6; i++) {
            int seat = i;
            assertNotNull("seat " + i + " is shown in the window", AppRun.find(screen.getWindow().getDecorView(),
                    TextView.class, true, v -> ("麦位" + seat).contentEquals(v.getText()) && AppRun.bottom(v) <= height));
        }
        // The room's chat writes the user's name white (JoinRoomTipsHolder): it reads on the room's background.
        Drawn.assertReadable(AppRun.find(screen.findViewById(R.id.message_list), TextView.class, true,
                v -> v.getId() == R.id.tvUserName && v.length() > 0));
        // So do the texts that lie on it: a guest seat's name and the bottom bar's "Say something…".
        Drawn.assertReadable(AppRun.find(screen.findViewById(R.id.btmRecycleView), TextView.class, true,
                v -> v.getId() == R.id.tvMicName));
        Drawn.assertReadable(screen.findViewById(R.id.id_slice_room_toolbar).findViewById(R.id.tv_message));
        AppRun.run(1_100);
        AppRun.touch(screen, screen.findViewById(R.id.ivLink));
        Dialog choice = AppRun.latestShowing(CardiacSelectionDialog.class);
        assertNotNull("the heart choice opens", choice);
        assertEquals("with the six guests", 6, guests(choice, R.id.tvMicName));
        int half = screen.getResources().getDisplayMetrics().widthPixels / 2;
        assertTrue("wide enough for the names", AppRun.waitFor(() -> choice.getWindow().getDecorView().getWidth() > half, 3_000));
        RoomRun.tap(choice.findViewById(R.id.tvAbstention));
        AppRun.waitFor(() -> !choice.isShowing(), 3_000);
        assertFalse("abstaining closes it", choice.isShowing());

        Dialog result = MatchRoomRun.tapForDialog(screen, R.id.ll_link_process, HoldHandsSuccessDialog.class);
        assertNotNull("the hold-hands result opens", result);
        assertEquals("with each pair's names", 6, guests(result, R.id.tvLeftMicName));
        assertTrue("wide enough for the names", AppRun.waitFor(() -> result.getWindow().getDecorView().getWidth() > half, 3_000));
    }

    /** How many of the guests "柜柜0".."柜柜5" the dialog shows in views with this id. */
    private static int guests(Dialog dialog, int id) {
        View root = dialog.getWindow().getDecorView();
        int shown = 0;
        for (int i = 0; i < 6; i++) {
            for (android.widget.TextView name : RoomRun.texts(root, "柜柜" + i)) {
                if (name.getId() == id) {
                    shown++;
                    break;
                }
            }
        }
        return shown;
    }
}
