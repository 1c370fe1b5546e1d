package com.brarito.guigui.lantaren.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

import app.gift2.LantaRenManager;
import app.room2.ZegoSdkStrategy;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** Job 42: the room's function menu opens the sound console; choosing the male voice sets the engine's voice effect. */
@RunWith(RobolectricTestRunner.class)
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
        assertTrue("the effect takes room on the console", AppRun.waitFor(() -> male.getWidth() > 0, 5_000));
        RoomRun.tap(male);

        assertTrue(male.isSelected());
        assertEquals(2, LantaRenManager.getInstance().getReverbMode());
        assertEquals("the voice engine sends the male voice", 2,
                ((ZegoSdkStrategy) LantaRenManager.getInstance().getSession()).publisher.getMicMode());
    }

    private static View find(RoomActivity screen, int id) {
        View view = screen.getWindow().getDecorView().findViewById(id);
        Dialog dialog = AppRun.latestShowing(RoomSoundAdjustDialog.class);
        if (view == null && dialog != null && dialog.isShowing()) {
            view = dialog.getWindow().getDecorView().findViewById(id);
        }
        return view;
    }
}
