package app.welvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.BackendServer;
import backend.HomeApi;
import testsupport.AppRun;

/** Job 20: the find-CP tab shows candidates one at a time; liking one sends a friend application. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindCpTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000020");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void likingACandidateSendsAnApplication() {
        server.home.seedUser("13900000001", "Aria", 2);
        HomeActivity home = HomeRun.openHome();
        home.findViewById(R.id.rl_find_cp).performClick();
        assertTrue("the candidate is shown: " + server.calls(), AppRun.waitFor(() -> HomeRun.shows(home, "Aria"), 10_000));
        TextView surplus = home.findViewById(R.id.tv_surplus);
        assertTrue("today's applications left: " + surplus.getText(), AppRun.waitFor(
                () -> surplus.getText().toString().contains(String.valueOf(HomeApi.DAILY_APPLY_LIMIT)), 5_000));

        home.findViewById(R.id.id_iv_cp).performClick();
        assertTrue("the application is stored: " + server.calls(),
                AppRun.waitFor(() -> !server.home.applicationsFrom("13800000020").isEmpty(), 10_000));
        List<HomeApi.Application> sent = server.home.applicationsFrom("13800000020");
        assertEquals(server.home.profile("13900000001").user.userId, sent.get(0).toUserId);
        assertTrue("one application fewer is left: " + surplus.getText(), AppRun.waitFor(
                () -> surplus.getText().toString().contains(String.valueOf(HomeApi.DAILY_APPLY_LIMIT - 1)), 5_000));
    }
}
