package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertTrue;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rongcloud.RongCloudManager;
import backend.BackendServer;
import testsupport.AppRun;

/** Job 2: the splash loads the host table and routes a stored login to Home (the login route: LoginRun). */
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
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000001");
        assertTrue("the session is refreshed from the stand-in: " + server.calls(),
                AppRun.waitFor(() -> server.calls().contains("user_self"), 5_000));
        assertTrue("the IM connects", AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 10_000));
        home.findViewById(R.id.rl_me).performClick();
        String id = "ID: " + server.accounts.user("13800000001").surfing;
        assertTrue("Me shows the user's own ID", AppRun.waitFor(
                () -> AppRun.findText(home.getWindow().getDecorView(), id, true) != null, 5_000));
    }
}
