package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.image2.UrlManager;
import backend.BackendServer;

/** Jobs 1 and 2: the privacy agreement on first launch, then the splash's host table and its route by login state. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        prefs().edit().putString("ACTIVE_HOST_URLguigui_product10902", server.navUrl()).commit();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void agreementIsAskedOnceAndDecliningAsksAgain() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull("privacy agreement shown on first launch", first);

        first.findViewById(R.id.id_tv_cancel).performClick();
        idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame("declining shows the agreement again", first, again);
        assertTrue(again.isShowing());

        again.findViewById(R.id.id_tv_confirm).performClick();
        idle();
        assertTrue("agreement stored", prefs().getBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", false));

        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        assertEquals("no agreement on the next launch", shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void withoutTokenTheSplashLoadsTheHostTableAndOpensLogin() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_tv_confirm).performClick();

        Intent next = waitForStartedActivity();
        assertTrue("host table fetched from the stand-in", server.calls().contains("nav"));
        assertEquals(server.baseUrl() + "/api/user_self", UrlManager.resolveUrlOrRelogin("user_self"));
        assertNotNull("an activity follows the splash", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withTokenTheSplashOpensHome() throws Exception {
        prefs().edit().putBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", true)
                .putString("user_token", server.accounts.registeredLogin("13800000001")).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();

        Intent next = waitForStartedActivity();
        assertNotNull("an activity follows the splash", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the session was refreshed from the stand-in", server.calls().contains("user_self"));
    }

    private static android.content.SharedPreferences prefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences("lamma_sp", Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Runs the main looper until the app starts an activity or 15 s pass (HTTP runs on OkHttp's threads). */
    private static Intent waitForStartedActivity() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
