package com.brarito.guigui.matchmakingroom.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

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

/**
 * Job 51: in a matchmaking room, the seats' heart-choice link opens the choice of the six guests (abstaining closes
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

        Dialog choice = MatchRoomRun.tapForDialog(screen, R.id.ivLink, CardiacSelectionDialog.class);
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
