package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.userCenter.activity.AccountSafeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;
import app.storage.DatabaseManager;
import app.rongcloud.RongCloudManager;
import backend.BackendServer;
import backend.RoomApi;
import com.brarito.guigui.base.request.exception.ApiException;
import com.greendao.gen.HostUrlDataDao;
import login.api.HostUrlApi;
import testsupport.AppRun;

/**
 * The splash loads the host table and routes a stored login to Home (the login route: LoginRun); a tap on the
 * splash ad opens Home once and then the ad's room, and a room link from outside the app opens that room.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        AppRun.pointAt(server);
        AppRun.prefs().edit().putBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", true).commit();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** A first start with a stored login and an empty app database: the bundled host table reaches the stand-in. */
    @Test
    public void storedLoginReachesHomeWithSessionAndIm() {
        RoomApi.Room room = server.rooms.createRoom(server.accounts.addAccount("13900000002"), "Ad Room", 1);
        Map<String, Object> ad = Map.of("id", 1, "backgroundIcon", "splash/ad.png", "linkUrl", "room://" + room.roomId);
        server.accounts.publishResource("background", Map.of("1", List.of(ad), "2", List.of(), "3", List.of()));
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000001");
        assertTrue("the session is refreshed from the stand-in: " + server.calls(),
                AppRun.waitFor(() -> server.calls().contains("user_self"), 5_000));
        assertTrue("the IM connects", AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 10_000));
        home.findViewById(R.id.rl_me).performClick();
        String id = "ID: " + server.accounts.user("13800000001").surfing;
        assertTrue("Me shows the user's own ID", AppRun.waitFor(
                () -> AppRun.findText(home.getWindow().getDecorView(), id, true) != null, 5_000));

        // The next start shows the ad the first one downloaded; a tap on it routes once, and Home opens its link.
        AppRun.waitFor(() -> ResourceDownloadManager.getInstance().getFirstBackground() != null, 8_000);
        // The countdown ticks in real time: it is held from before the start (a loaded machine may take its seconds to
        // set the splash up) while the ad shows, and ends at once after the tap.
        ActivityController<SplashActivity> starting = Robolectric.buildActivity(SplashActivity.class);
        starting.get().countdownSeconds = 60;
        SplashActivity splash = starting.setup().get();
        assertTrue("the ad shows", AppRun.waitFor(
                () -> splash.findViewById(R.id.fl_ad).getVisibility() == View.VISIBLE, 5_000));
        splash.findViewById(R.id.iv_ad_pic).performClick();
        splash.countdownSeconds = 0;
        Intent next = AppRun.splashRoute();
        AppRun.run(4_500);
        assertNull("the countdown routes no second time", AppRun.nextStartedActivity());
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        assertEquals("Home opens the ad's room", RoomActivity.class.getName(), startedClass());

        // A room link from outside the app reaches the splash, which hands the room to Home.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("yutang://roomId=" + room.roomId));
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("the app takes the link", target);
        assertEquals(SplashActivity.class.getName(), target.activityInfo.name);
        SplashActivity linked = Robolectric.buildActivity(SplashActivity.class,
                link.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup().get();
        AppRun.waitFor(() -> linked.findViewById(R.id.fl_ad).getVisibility() == View.VISIBLE, 5_000);
        linked.findViewById(R.id.tv_skip).performClick();
        Robolectric.buildActivity(HomeActivity.class, AppRun.splashRoute()).setup();
        assertEquals("Home opens the linked room", RoomActivity.class.getName(), startedClass());
    }

    /** A start from outside the app that names an inner screen as the page opens Home, not that screen. */
    @Test
    public void startNamingAnInnerScreenOpensHome() {
        LoginRun.logIn(server, "13800000001");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra(SplashActivity.EXTRA_ROUTER_PAGE, AccountSafeActivity.class);
        Robolectric.buildActivity(SplashActivity.class, start).setup();
        assertEquals(HomeActivity.class.getName(), AppRun.splashRoute().getComponent().getClassName());
    }

    /** A changed host table is written to the database on a worker: the main thread, left idle here, is not needed. */
    @Test
    @SuppressWarnings("unchecked")
    public void changedHostTableIsSavedWithoutTheMainThread() throws Exception {
        HostUrlDataDao table = DatabaseManager.getInstance().getDaoSession().getHostUrlDataDao();
        table.deleteAll();
        HostUrlApi hosts = new HostUrlApi();
        hosts.hostUrlVersion = "";
        hosts.postRequest(BackendServer.NAV_VERSION, (Map<String, String>) server.hostTable().get("navs"),
                new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object info) {
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                    }
                });
        long end = System.currentTimeMillis() + 5_000;
        while (table.count() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue("the host table is in the database", table.count() > 0);
    }

    private static String startedClass() {
        Intent started = AppRun.nextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }
}
