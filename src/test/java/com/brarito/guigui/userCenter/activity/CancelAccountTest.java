/*
 * Drives account cancellation end to end against a local backend: it logs in, walks settings,
 * account security, the cancel notice and the code page, checks that each screen's toolbar names
 * it, and checks that the button's word is legible before and after the notice is ticked. It then
 * types the SMS code the backend recorded, confirms in a three-button dialog, and expects a
 * countdown dialog whose button starts the login screen with the session token gone. The reads
 * helper and the backend field are shared by the single test; the backend is started before it and
 * stopped after it.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserSession;
import backend.BackendServer;
import dialog.ThreeButtonDialog;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * Settings, account and security, cancel the account: the user ticks the notice, confirms with a code sent to
 * the number, and is logged out while the account waits for deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {

    private static final String MOBILE = "13300007777";

    /**
     * Backend started before the test and stopped after it; the test reads its recorded calls and
     * accounts through this field.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Whether the button's word, in its present colour, reads on the colour its present state draws. */
    private static boolean reads(TextView button) {
        // getCurrent() picks the drawable for the button's present state, so the colour follows
        // the grey and mint states. The cast throws if that state draws anything but a
        // GradientDrawable. getColor() gives a ColorStateList, whose default colour is used.
        int back = ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
        // 4.5:1 is the usual minimum contrast ratio for normal-size text.
        return Drawn.contrast(button.getCurrentTextColor(), back) >= 4.5;
    }

    @Test
    public void cancellationWithTheSmsCodeLogsOut() {
        LoginRun.logIn(server, MOBILE);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        // Gives the settings screen 300 ms to run before its rows are clicked.
        AppRun.run(300);
        settings.findViewById(R.id.ll_account_number_and_security).performClick();
        AccountSafeActivity safe = SettingsRun.follow(AccountSafeActivity.class);
        safe.findViewById(R.id.ll_cancel_account).performClick();
        CancelAccountActivity notice = SettingsRun.follow(CancelAccountActivity.class);
        assertNotNull("the toolbar names the screen as its entry does", AppRun.findText(notice.findViewById(R.id.toolbar),
                notice.getString(R.string.settings_cancel_account), true));

        // Clicked while the notice is still unticked; the next assertion checks that this click
        // made no call to the backend.
        notice.findViewById(R.id.tv_cancel_account).performClick();
        AppRun.run(300);
        // server.calls() holds the names of calls the backend received.
        assertFalse("nothing happens before the notice is ticked", server.calls().contains("second_cancel_cd_time"));
        assertTrue("the grey button's word reads", reads(notice.findViewById(R.id.tv_cancel_account)));
        // iv_cancel ticks the notice; the following second lets the button take its enabled look
        // before contrast is measured again.
        notice.findViewById(R.id.iv_cancel).performClick();
        AppRun.run(1_000);
        assertTrue("so does the mint one's, once ticked", reads(notice.findViewById(R.id.tv_cancel_account)));
        notice.findViewById(R.id.tv_cancel_account).performClick();
        CancelAccountCodeActivity code = SettingsRun.follow(CancelAccountCodeActivity.class);
        assertNotNull("so does the code page's", AppRun.findText(code.findViewById(R.id.toolbar),
                code.getString(R.string.settings_cancel_account), true));
        // The code page fills in the logged-in number itself.
        assertEquals(MOBILE, ((TextView) code.findViewById(R.id.id_et_input_phone_num)).getText().toString());

        code.findViewById(R.id.tv_re_get_code).performClick();
        // Polls up to 5 s until the backend holds a code for the number; that same code is typed
        // in next.
        assertTrue("a code goes to the number", AppRun.waitFor(() -> server.accounts.smsCode(MOBILE) != null, 5_000));
        ((TextView) code.findViewById(R.id.et_input_content)).setText(server.accounts.smsCode(MOBILE));
        assertTrue("and the code page's, once the code is in", reads(code.findViewById(R.id.tv_cancel_account)));
        code.findViewById(R.id.tv_cancel_account).performClick();
        AppRun.run(300);
        // getLatestDialog returns the dialog created most recently, which must be the
        // confirmation.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue("the user is asked once more", confirm instanceof ThreeButtonDialog && confirm.isShowing());
        // tvCancel is the button that goes ahead here, as the next assertion shows by expecting
        // the request.
        confirm.findViewById(R.id.tvCancel).performClick();
        // cancelApplyTime above zero shows that the backend recorded the cancellation request.
        assertTrue("the request is made", AppRun.waitFor(() -> server.accounts.user(MOBILE).cancelApplyTime > 0, 5_000));

        // Waits up to 10 s for the latest dialog to become the countdown dialog of the code page.
        assertTrue("a notice follows", AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CancelAccountCodeActivity.CountdownDialog, 10_000));
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue("the countdown notice shows", done.isShowing());
        done.findViewById(R.id.tv_cancel).performClick();
        // The intent the app started after the countdown dialog's button was clicked; null if
        // none.
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the login screen follows", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse("logged out", UserSession.getInstance().hasToken());
    }
}
