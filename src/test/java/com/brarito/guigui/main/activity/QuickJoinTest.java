package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import testsupport.AppRun;

/** Job 17: quick join asks the stand-in for a random open room and starts entering it. */
@RunWith(RobolectricTestRunner.class)
public class QuickJoinTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000017");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void entersARandomOpenRoom() {
        HomeActivity home = HomeRun.openHome();
        home.findViewById(R.id.tx_quick_room).performClick();
        String noRoom = RuntimeEnvironment.getApplication().getString(R.string.text_no_online_room);
        assertTrue("no open room is told", AppRun.waitFor(() -> HomeRun.toastShown(noRoom), 5_000));
        assertFalse("and none is entered", server.calls().contains("voice_info"));

        server.home.seedRoom("13900000001", "Open mic");
        AppRun.run(1_100); // the button ignores a second tap within a second
        home.findViewById(R.id.tx_quick_room).performClick();
        // The only open room is the stand-in's answer; entering a room begins with its room info.
        assertTrue("the room is entered: " + server.calls(), AppRun.waitFor(() -> {
            List<String> calls = server.calls();
            return calls.lastIndexOf("voice_info") > calls.lastIndexOf("voice_random");
        }, 10_000));
    }
}
