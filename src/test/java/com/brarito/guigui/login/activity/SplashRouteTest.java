package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.image2.UrlManager;
import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** Job 2: the splash loads the host table from the stand-in and routes by login state. */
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

    @Test
    public void routesToLoginWithoutTokenAndHomeWithOne() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("an activity follows the splash", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        AppRun.waitFor(() -> server.calls().contains("nav"), 5_000);
        AppRun.run(500);
        assertEquals("host table loaded from the stand-in", server.baseUrl() + "/api/user_self",
                UrlManager.resolveUrlOrRelogin("user_self"));

        // The next launch, logged in: the host table saved by the first launch is used.
        UserSession.getInstance().saveToken(server.accounts.registeredLogin("13800000001"));
        Robolectric.buildActivity(SplashActivity.class).setup();
        next = AppRun.nextStartedActivity();
        assertNotNull("an activity follows the splash", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        AppRun.waitFor(() -> server.calls().contains("user_self"), 5_000);
        assertTrue("the session is refreshed from the stand-in: " + server.calls(),
                server.calls().contains("user_self"));
    }
}
