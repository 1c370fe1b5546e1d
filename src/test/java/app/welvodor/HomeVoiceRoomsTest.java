package app.welvodor;

import static org.junit.Assert.assertTrue;

import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppRun;

/** Job 15: the home's voice tab lists the open rooms, the fullest first. */
@RunWith(RobolectricTestRunner.class)
public class HomeVoiceRoomsTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000015");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void listsOpenRooms() {
        server.home.seedRoom("13900000001", "Night owls");
        server.home.seedRoom("13900000002", "Karaoke corner");
        HomeActivity home = HomeRun.openHome();
        assertTrue("the rooms are listed: " + server.calls(), AppRun.waitFor(
                () -> HomeRun.shows(home, "Night owls") && HomeRun.shows(home, "Karaoke corner"), 10_000));
    }
}
