/*
 * Opens the login screen through the splash and checks the fallback when one-key login cannot
 * reach the carrier service. The fallback shows the text_fetch_login_phone_fail toast, leaves the
 * pager on page 0 and keeps the phone field visible. The test then checks that a LoadingDialog was
 * shown and has closed. Tapping back retries with the same toast and sends no login_third call to
 * the server.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.GuiHelper;
import backend.BackendServer;
import dialog.LoadingDialog;
import testsupport.AppRun;

/**
 * The login screen tries one-key login first; the carrier service (Aliyun stand-in) is unavailable here, so
 * the app says so and leaves the user on the phone-number page, also when one-key login is asked for again.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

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
    public void unavailableOneKeyLoginFallsBackToThePhonePage() {
        LoginActivity login = LoginRun.openLoginFromSplash(server);
        String unavailable = GuiHelper.getAppString(R.string.text_fetch_login_phone_fail);
        assertEquals(unavailable, AppRun.latestToast());
        assertEquals("the phone page stays", 0, login.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_phone).getVisibility());
        // Gives the loading dialog time to be dismissed before the shown dialogs are scanned.
        AppRun.run(700);
        boolean loadingShown = false;
        // getShownDialogs lists every dialog shown so far, closed ones included, so a dismissed
        // LoadingDialog is still found here.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog) {
                loadingShown = true;
                assertFalse("the loading dialog is closed", dialog.isShowing());
            }
        }
        assertTrue("a loading dialog showed while one-key login was tried", loadingShown);

        // Clearing recorded toasts makes the next latestToast check prove that a new toast
        // appeared, not the first one again.
        ShadowToast.reset();
        // On the phone page the back button asks for one-key login again, which is the retry
        // checked below.
        login.findViewById(R.id.iv_back).performClick();
        AppRun.run(300);
        assertEquals("asking again ends the same way", unavailable, AppRun.latestToast());
        assertEquals(0, login.binding.viewPager.getCurrentItem());
        assertTrue("no login was sent to the server: " + server.calls(), !server.calls().contains("login_third"));
    }
}
