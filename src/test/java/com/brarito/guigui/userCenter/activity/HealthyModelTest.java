/*
 * Tests healthy mode's lifecycle on a directly opened HealthyModelActivity after logging in during
 * setup. The test first sets a password through one dialog, typing it once and then again to
 * confirm. It then checks that mode is on and that back is consumed, and that a wrong password
 * leaves the mode on. Last, it takes the reset path: the app sends a code, the test reads it from
 * the server and types it in, and healthy mode goes off.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.HealthyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * Healthy mode is turned on with a password, needs it to be turned off, and a code sent to the user's phone
 * resets it. Nothing in the app opens this screen (HealthyManager.checkHealthyModel has no caller), so the test runs
 * from its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthyModelTest {

    private BackendServer server;

    /**
     * Logging in here puts a user in the session, whose id the test later uses to read the sent
     * code.
     */
    @Before
    public void logIn() throws Exception {
        server = BackendServer.start();
        AppRun.logIn(server, "13800000102");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * Both the set and verify dialogs take their password in the same input field; only the button
     * that follows differs.
     */
    private static void enter(Dialog dialog, String password, int button) {
        ((EditText) dialog.findViewById(R.id.et_input_content)).setText(password);
        SettingsRun.tap(dialog.findViewById(button));
    }

    @Test
    public void turnsOnWithAPasswordAndIsResetWithAPhoneCode() {
        HealthyModelActivity healthy = SettingsRun.open(
                new Intent(RuntimeEnvironment.getApplication(), HealthyModelActivity.class));
        assertEquals(View.VISIBLE, healthy.binding.tvOpenHealthModel.getVisibility());

        SettingsRun.tap(healthy.binding.tvOpenHealthModel);
        Dialog set = SettingsRun.latestDialog();
        // The same dialog takes the password twice, first with Next and then with Confirm.
        enter(set, "1357", R.id.tv_next);
        enter(set, "1357", R.id.tv_confirm);
        assertTrue(HealthyManager.instance().isBeginHealthyModel());
        assertEquals(View.VISIBLE, healthy.binding.tvCloseHealthModel.getVisibility());
        // onKeyDown returning true means the back key was consumed and the screen stays open.
        assertTrue("back does not leave an open healthy mode",
                healthy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        SettingsRun.tap(healthy.binding.tvCloseHealthModel);
        Dialog verify = SettingsRun.latestDialog();
        // A password other than 1357 must leave the mode on and the verify dialog still showing.
        enter(verify, "0000", R.id.tv_confirm);
        assertTrue("a wrong password keeps it on", HealthyManager.instance().isBeginHealthyModel());
        assertTrue(verify.isShowing());
        // Closing the dialog by hand clears it before the reset path begins.
        verify.dismiss();

        SettingsRun.tap(healthy.binding.tvResetPassword);
        HealthyModelResetPasswordActivity reset = SettingsRun.follow(HealthyModelResetPasswordActivity.class);
        SettingsRun.tap(reset.sendCodeFragment.binding.tvSendCode);
        int userId = UserSession.getInstance().getUser().userId;
        // Sending the code moves the reset pager to its second page, where the code is entered.
        AppRun.waitFor(() -> reset.binding.viewPager.getCurrentItem() == 1, 5_000);
        String code = server.settings.verificationCode(userId, 4);
        assertNotNull("a code is sent to the user's phone", code);

        // No button is tapped after the code is typed; the test waits for the reset page to finish
        // by itself.
        reset.resetPasswordFragment.binding.etCode.setText(code);
        AppRun.waitFor(reset::isFinishing, 5_000);
        assertFalse("the code turns healthy mode off", HealthyManager.instance().isBeginHealthyModel());
        assertEquals(View.VISIBLE, healthy.binding.tvOpenHealthModel.getVisibility());
    }
}
