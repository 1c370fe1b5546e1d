/*
 * Starts SplashActivity on a device whose active network is set to none and checks the
 * MessageDialog it raises: the message text, the confirm label, and that the button is laid out
 * below the message. The test then taps the button and expects the splash to finish. A
 * BackendServer is started in @Before and stopped in @After for each test. The last assertion
 * needs the server's call log to be empty, so the offline start must send no request even though a
 * login token is saved.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserSession;
import backend.BackendServer;
import dialog.MessageDialog;
import testsupport.AppRun;

/**
 * No network: the splash says it can't load the host table, and the dialog's one button, below the message,
 * closes the app.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashOfflineTest {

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
    public void offlineStartShowsTheWayOut() {
        AppRun.pointAt(server);
        // Stores the risk-statement flag as accepted before the splash starts, so the dialog
        // looked up below is expected to be the offline one.
        AppRun.prefs().edit().putBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", true).commit();
        // A saved token makes this a start with a stored login. The empty call log at the end
        // therefore shows that even a logged-in start sends nothing while offline.
        UserSession.getInstance().saveToken(server.accounts.registeredLogin("13800000002"));
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's ConnectivityManager shadow reports no connection when the active network
        // is null. This must be set before the activity is built, because setup() runs the
        // splash's start at once.
        shadowOf(network).setActiveNetworkInfo(null);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MessageDialog dialog = (MessageDialog) AppRun.latestShowing(MessageDialog.class);
        assertNotNull("the splash says it has no network", dialog);
        TextView message = dialog.findViewById(R.id.tv_message);
        TextView confirm = dialog.findViewById(R.id.tv_confirm);
        assertEquals(splash.getString(R.string.get_nav_failed_desc), message.getText().toString());
        assertEquals(splash.getString(R.string.text_confirm), confirm.getText().toString());
        // Layout may land after setup, so the button's size is polled first. Without this wait,
        // the position check below could compare zero-size bounds.
        assertTrue("the button takes room on the dialog",
                AppRun.waitFor(() -> confirm.getWidth() > 0 && confirm.getHeight() > 0, 5_000));
        assertTrue("the button sits below the message", confirm.getTop() >= message.getBottom());

        confirm.performClick();
        // Finishing is polled rather than read once, because the click's effect may be posted.
        assertTrue("the button closes the app", AppRun.waitFor(splash::isFinishing, 5_000));
        assertFalse(dialog.isShowing());
        assertTrue("nothing reached the backend: " + server.calls(), server.calls().isEmpty());
    }
}
