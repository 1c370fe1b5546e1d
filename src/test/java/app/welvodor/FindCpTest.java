package app.welvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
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

        ImageView like = home.findViewById(R.id.id_iv_cp);
        assertTrue("the like button shows its picture", like.getDrawable() != null && like.isShown());
        like.performClick();
        assertTrue("the application is stored: " + server.calls(),
                AppRun.waitFor(() -> !server.home.applicationsFrom("13800000020").isEmpty(), 10_000));
        List<HomeApi.Application> sent = server.home.applicationsFrom("13800000020");
        assertEquals(server.home.profile("13900000001").user.userId, sent.get(0).toUserId);
        assertTrue("one application fewer is left: " + surplus.getText(), AppRun.waitFor(
                () -> surplus.getText().toString().contains(String.valueOf(HomeApi.DAILY_APPLY_LIMIT - 1)), 5_000));

        // The recommended partners: users in a room now, each with a way into that room, and users in none, each
        // with a way to send them an application.
        server.home.seedRoom("13900000002", "Jazz Corner");
        server.home.seedUser("13900000003", "Bella", 2);
        MatchTabsFragment tabs = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchTabsFragment) {
                tabs = (MatchTabsFragment) fragment;
            }
        }
        tabs.binding.tabLayout.getTabAt(1).view.performClick();
        View page = tabs.partnerFragment.getView();
        assertTrue("the partner in a room is listed", AppRun.waitFor(() -> HomeRun.shows(page, "Jazz Corner"), 10_000));
        TextView go = HomeRun.rowOf(AppRun.findText(page, "Jazz Corner", true)).findViewById(R.id.tvTrampHouse);
        assertTrue("with its word", go.isShown() && go.getText().length() > 0 && go.getWidth() > 0);
        assertTrue("the partner in no room is listed", AppRun.waitFor(() -> HomeRun.shows(page, "Bella"), 10_000));
        TextView add = HomeRun.rowOf(AppRun.findText(page, "Bella", true)).findViewById(R.id.tvAddFriend);
        assertTrue("the partner in no room can be added", add.isShown() && add.getText().length() > 0
                && add.getWidth() > 0);
        add.performClick();
        assertTrue("which sends the application: " + server.calls(), AppRun.waitFor(
                () -> server.home.applicationsFrom("13800000020").size() == 2, 10_000));
        assertEquals(server.home.profile("13900000003").user.userId,
                server.home.applicationsFrom("13800000020").get(1).toUserId);
        go.performClick();
        Intent next = AppRun.nextStartedActivity();
        assertEquals("which opens the room", RoomActivity.class.getName(), next.getComponent().getClassName());
    }
}
