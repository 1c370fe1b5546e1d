/*
 * Covers the two ways a session ends. In the first test a confirmed logout from Settings clears
 * the token, starts the login screen and closes Settings. A fresh splash start afterwards routes
 * to login. In the second test the stored token is replaced, so a request for the user's own data
 * comes back as expired. The app's shared error handling then shows a message dialog whose confirm
 * button leads to login.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.login.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import api.service.UserApi;
import app.api.ApiObserver;
import app.session.UserSession;
import app.util.GuiHelper;
import backend.BackendServer;
import dialog.ConfirmDialog;
import dialog.MessageDialog;
import testsupport.AppRun;

/** Settings, log out, confirmed: the session ends, the login screen opens, and the next start asks to log in. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void confirmedLogoutEndsTheSession() {
        // Logs in without starting Home; Settings is built directly on the next line.
        LoginRun.logIn(server, "13200009999");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        AppRun.run(300);
        settings.findViewById(R.id.tv_login_out).performClick();
        // Gives the confirm dialog time to appear before it is read.
        AppRun.run(300);
        // Robolectric keeps track of the most recently created dialog, which here is the logout
        // confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("the user is asked first", confirm instanceof ConfirmDialog && confirm.isShowing());
        assertEquals(GuiHelper.getAppString(R.string.logout_confirm),
                ((TextView) confirm.findViewById(R.id.tv_message)).getText().toString());
        confirm.findViewById(R.id.tv_confirm).performClick();

        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the login screen follows", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Checked after confirmation, so the session must be cleared as part of the confirm tap
        // itself.
        assertFalse("the token is gone", UserSession.getInstance().hasToken());
        assertTrue("settings closes", settings.isFinishing());

        // A fresh splash run with no token must route to the login screen rather than Home.
        Robolectric.buildActivity(SplashActivity.class).setup();
        next = AppRun.splashRoute();
        assertNotNull(next);
        assertEquals("the next start asks to log in", LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anExpiredLoginAsksToLogInAgain() {
        LoginRun.logIn(server, "13200009998");
        Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup();
        // Settings is left open as the foreground screen while the expired request is made.
        AppRun.run(300);
        // The server no longer knows the stored login, so it answers with code 99.
        UserSession.getInstance().saveToken("no-longer-valid");
        // The observer does nothing on success or failure, so the expiry dialog can only come from
        // the app's shared request handling.
        UserApi.getSelfUser(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
        Dialog expired = AppRun.latestShowing(MessageDialog.class);
        assertNotNull("the user is told the login expired", expired);
        assertEquals(GuiHelper.getAppString(R.string.login_expired_desc),
                ((TextView) expired.findViewById(R.id.tv_message)).getText().toString());
        // Confirming the expiry message is what leads to the login screen.
        expired.findViewById(R.id.tv_confirm).performClick();

        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the login screen follows", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
