/*
 * Enters a matchmaking room (n = 51), taps the header's gameplay entry and checks that
 * RoomMatchGameplayDialog opens with a background drawable on ivGameplay.
 */
package com.brarito.guigui.matchmakingroom.dialog;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/** In a matchmaking room, the header's gameplay entry opens the gameplay sheet with its picture. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchRoomGameplayTest {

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
    public void gameplayEntryShowsTheGameplaySheet() {
        RoomActivity screen = MatchRoomRun.enter(server, 51);

        Dialog sheet = MatchRoomRun.tapForDialog(screen, R.id.id_ll_gameplay, RoomMatchGameplayDialog.class);
        assertNotNull("the gameplay sheet opens", sheet);
        ImageView picture = sheet.findViewById(R.id.ivGameplay);
        // The picture is checked through getBackground, so it must be set as the view's
        // background; a source image alone would leave this null.
        assertNotNull("it shows the gameplay picture", picture.getBackground());
    }
}
