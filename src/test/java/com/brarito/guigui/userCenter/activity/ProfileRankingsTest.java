package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * Job 77: my profile (Home's Me tab) opens from its charm entry the contribution ranking and from its praise entry the
 * praise ranking, both listing the users who sent me gifts; the praise rows tell when each was last active, and the
 * praise ranking loads its next page on a pull up.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileRankingsTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Touches the window at the middle of this view, as a finger does. */
    private static void tap(Activity page, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void giversAreRanked() {
        server.accounts.registeredLogin("13800000177");
        int giver = server.accounts.user("13800000177").userId;
        server.profile.profile(giver).nickName = "Generous";
        int myId = ShopRun.userId(server, "13800000077");
        server.profile.receiveGift(myId, giver, 5001, 3, 300);
        for (int i = 1; i <= 24; i++) {
            String mobile = String.valueOf(13800000200L + i);
            server.accounts.registeredLogin(mobile);
            int fan = server.accounts.user(mobile).userId;
            server.profile.profile(fan).nickName = "Fan " + i;
            server.profile.receiveGift(myId, fan, 5001, 1, 100);
        }
        HomeActivity home = ProfileRun.meFromHome(server, "13800000077");
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        AppRun.waitFor(() -> page.userDetail != null, 10_000);

        tap(page, page.binding.includeUserInfo.llCharm); // a finger on it, which reaches what lies on top there
        ContributionRankingActivity charm = ProfileRun.open(ContributionRankingActivity.class,
                ProfileRun.started(ContributionRankingActivity.class));
        assertTrue("the contribution ranking lists the giver", AppRun.waitFor(
                () -> AppRun.findText(charm.getWindow().getDecorView(), "Generous", false) != null, 10_000));
        charm.finish();

        page.binding.includeUserInfo.llIntimacy.performClick();
        UserPraiseListActivity praise = ProfileRun.open(UserPraiseListActivity.class,
                ProfileRun.started(UserPraiseListActivity.class));
        assertTrue("the praise ranking lists the giver", AppRun.waitFor(
                () -> AppRun.findText(praise.getWindow().getDecorView(), "Generous", false) != null, 10_000));
        // The giver's account was made a moment ago: that is when it was last active.
        String active = praise.getString(R.string.time_last_active, praise.getString(R.string.text_just_now));
        assertNotNull("with the giver's last active time", AppRun.findText(praise.getWindow().getDecorView(), active, false));

        // The first page holds 20 of the 25 givers; pulling up at the end loads the other 5.
        assertTrue("pull up", praise.binding.recyclerView.getSmartRefreshLayout().autoLoadMore());
        assertTrue("all 25 givers are listed",
                AppRun.waitFor(() -> praise.binding.recyclerView.getList().size() == 25, 10_000));
    }
}
