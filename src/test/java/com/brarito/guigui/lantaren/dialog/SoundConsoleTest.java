/*
 * Enters a four-seat room another user created, opens the sound console through the function menu,
 * and checks its layout and one effect. For five control-label pairs it compares window positions,
 * so each label sits left of its control on an overlapping line, and Drawn checks that it is
 * readable. Tapping the male effect must then select it, show a first-use notice, draw its row
 * unlike the female row, and set both the manager's reverb mode and the publisher's mic mode to 2.
 * The find helper looks in the activity first and then in the console dialog.
 */
package com.brarito.guigui.lantaren.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.gift2.LantaRenManager;
import app.room2.ZegoSdkStrategy;
import backend.BackendServer;
import backend.RoomApi;
import dialog.MessageDialog;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The room's function menu opens the sound console, each control with its word beside it; choosing the male
 * voice sets the engine's voice effect.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundConsoleTest {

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
    public void maleVoiceEffectReachesTheEngine() {
        RoomRun.logIn(server, "13800000042");
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000042"), "Karaoke", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        RoomRun.tap(screen.findViewById(R.id.iv_func));
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.sound_console));
        View male = find(screen, R.id.tv_effect_male);
        assertNotNull("the sound console shows its voice effects", male);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.label_effect_male),
                ((TextView) male).getText().toString());
        // The width is awaited so that the later position and drawing checks read a laid-out view.
        assertTrue("the effect takes room on the console", AppRun.waitFor(() -> male.getWidth() > 0, 5_000));
        // Each switch and slider has its word beside it, on the same line, in a colour that reads.
        View console = AppRun.latestShowing(RoomSoundAdjustDialog.class).getWindow().getDecorView();
        // Each pair holds a control's view id and the string id of the word that must label it.
        int[][] labelled = {{R.id.call_mode_switch, R.string.label_call_mode},
                {R.id.mic_volume_seek_bar, R.string.label_mic_volume},
                {R.id.switch_loop_back, R.string.label_loop_back},
                {R.id.volume_seek_bar, R.string.label_volume},
                {R.id.sb_loop_back_volume, R.string.label_loop_back_volume}};
        for (int[] pair : labelled) {
            View control = console.findViewById(pair[0]);
            TextView label = AppRun.findText(console, screen.getString(pair[1]), true);
            // Both arrays stay at 0,0 when the label is missing. The assertion below then fails on
            // label != null before it reads them.
            int[] labelAt = new int[2], controlAt = new int[2];
            if (label != null) {
                label.getLocationInWindow(labelAt);
                control.getLocationInWindow(controlAt);
            }
            // The label's right edge must not pass the control's left edge, and their vertical
            // spans must overlap. For example, a label at x 40 with width 200 ends at 240, so a
            // control at 260 passes, and spans 100–140 and 110–150 overlap.
            assertTrue(screen.getResources().getResourceEntryName(pair[0]) + " has its word beside it", label != null
                    && label.getWidth() > 0 && labelAt[0] + label.getWidth() <= controlAt[0]
                    && AppRun.top(label) < AppRun.bottom(control) && AppRun.top(control) < AppRun.bottom(label));
            // Readability is checked after position, so a mislaid label fails first with its
            // resource name in the message.
            Drawn.assertReadable(label);
        }
        RoomRun.tap(male);

        // Selection is read right after the tap, with no wait.
        assertTrue(male.isSelected());
        // The first-use notice says what the console does: a reverb chosen stays on with the voice.
        assertTrue(((MessageDialog) AppRun.latestShowing(MessageDialog.class)).binding.tvMessage.getText().toString()
                .contains("reverb you chose stays on"));
        // The chosen voice's row is told apart from the others, its word readable in either state.
        TextView female = (TextView) find(screen, R.id.tv_effect_female);
        Bitmap drawn = Drawn.window(male);
        // Both backdrops are sampled from the same bitmap, so any difference comes from the rows
        // themselves and not from separate draws.
        assertNotEquals("the chosen voice looks chosen", Drawn.backdrop(drawn, female), Drawn.backdrop(drawn, male));
        Drawn.assertReadable((TextView) male);
        Drawn.assertReadable(female);
        // The value 2 is checked in two places, the manager's reverb mode and the mic mode the
        // engine publisher was given.
        assertEquals(2, LantaRenManager.getInstance().getReverbMode());
        assertEquals("the voice engine sends the male voice", 2,
                ((ZegoSdkStrategy) LantaRenManager.getInstance().getSession()).publisher.getMicMode());
    }

    /**
     * Looks the id up in the activity's decor view. On a miss, it looks in the window of the
     * latest RoomSoundAdjustDialog if that dialog is showing. It returns null when neither holds
     * the id.
     */
    private static View find(RoomActivity screen, int id) {
        View view = screen.getWindow().getDecorView().findViewById(id);
        Dialog dialog = AppRun.latestShowing(RoomSoundAdjustDialog.class);
        if (view == null && dialog != null && dialog.isShowing()) {
            view = dialog.getWindow().getDecorView().findViewById(id);
        }
        return view;
    }
}
