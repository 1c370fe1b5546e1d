package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendServer;
import backend.MatchApi;
import testsupport.AppRun;

/**
 * Random room match. Nothing in the code starts RoomMatchActivity, so it runs from its own screen with the
 * extras it reads: it asks the stand-in for a room of the type (voice_match) and Cancel gives up (voice_match_out).
 */
@RunWith(RobolectricTestRunner.class)
public class RoomMatchTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // The screen's waiting music (R.raw.room_match): Robolectric's media player needs to know its length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void matchingWaitsForARoomOfTheTypeUntilCancelled() {
        User self = AppRun.logIn(server, "13800000351");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RoomMatchActivity.class)
                .putExtra(RoomMatchActivity.EXTRA_ROOM_TAG, "4")
                .putExtra(RoomMatchActivity.EXTRA_ROOM_TITLE, "Chat");
        RoomMatchActivity screen = Robolectric.buildActivity(RoomMatchActivity.class, intent).setup().get();

        assertEquals("Chat", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        AppRun.waitFor(() -> server.match.waiting.containsKey(self.userId), 5_000);
        MatchApi.MatchRequest request = server.match.waiting.get(self.userId);
        assertNotNull("the stand-in holds the match request", request);
        assertEquals("4", request.roomTag);

        AppRun.run(1100);
        screen.findViewById(R.id.tv_cancel).performClick();
        AppRun.waitFor(() -> !server.match.waiting.containsKey(self.userId) && screen.isFinishing(), 5_000);
        assertNull("cancel takes the user out of matching", server.match.waiting.get(self.userId));
        assertTrue("and closes the screen", screen.isFinishing());
    }
}
