/*
 * Checks, in one pass, the cases where account cancellation must not go through. A cool-down
 * blocks applying, a wrong SMS code leaves the account uncancelled, and choosing to keep the
 * account closes the code page. The test sets the backend user's cancelBlockedUntil and reads
 * cancelApplyTime to see what the server recorded. It builds each activity directly from the
 * intent the previous one started.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.GuiHelper;
import backend.AccountApi;
import backend.BackendServer;
import dialog.ThreeButtonDialog;
import testsupport.AppRun;

/**
 * The rules of account cancellation: an account in its cool-down can't apply (and the notice closes), a wrong code
 * cancels nothing, and "keep my account" leaves the page with the account intact.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountRulesTest {

    private static final String MOBILE = "13300008888";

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
    public void coolDownWrongCodeAndKeepingTheAccountCancelNothing() {
        LoginRun.logIn(server, MOBILE);
        AccountApi.User user = server.accounts.user(MOBILE);
        // The cool-down ends two hours from now: 2 × 60 × 60 × 1000 = 7,200,000 ms.
        user.cancelBlockedUntil = System.currentTimeMillis() + 2 * 60 * 60 * 1000L;
        CancelAccountActivity notice = Robolectric.buildActivity(CancelAccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CancelAccountActivity.class)).setup().get();
        AppRun.run(300);
        notice.findViewById(R.id.iv_cancel).performClick();
        notice.findViewById(R.id.tv_cancel_account).performClick();
        // This wait's result is not asserted; the instanceof check that follows is what fails if
        // the refusal dialog never shows.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ThreeButtonDialog, 5_000);
        Dialog unable = ShadowDialog.getLatestDialog();
        assertTrue("an account in its cool-down can't apply", unable instanceof ThreeButtonDialog);
        assertEquals(GuiHelper.getAppString(R.string.text_unable_to_log_off),
                ((TextView) unable.findViewById(R.id.tvTitle)).getText().toString());
        unable.findViewById(R.id.tvBtnClose).performClick();
        AppRun.run(300);
        assertFalse("its close button closes it", unable.isShowing());
        // No activity intent may be queued, because the refused application must not open the code
        // page.
        assertNull("no code page", org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity());

        // Setting zero ends the cool-down, and the same notice page's button is tapped again a
        // second later.
        user.cancelBlockedUntil = 0;
        AppRun.run(1_000);
        notice.findViewById(R.id.tv_cancel_account).performClick();
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the code page follows once the cool-down is over", next);
        // The code activity is built from the intent the notice started, so it gets whatever
        // extras that intent carries.
        CancelAccountCodeActivity code = Robolectric.buildActivity(CancelAccountCodeActivity.class, next).setup().get();
        AppRun.run(300);
        code.findViewById(R.id.tv_re_get_code).performClick();
        // The code is requested so the server stores one for this phone; the test reads it only to
        // type a different one.
        assertTrue(AppRun.waitFor(() -> server.accounts.smsCode(MOBILE) != null, 5_000));
        String sent = server.accounts.smsCode(MOBILE);
        ((TextView) code.findViewById(R.id.et_input_content)).setText(sent.equals("1234") ? "4321" : "1234");
        code.findViewById(R.id.tv_cancel_account).performClick();
        AppRun.run(300);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The tvCancel button goes on to the user_cancel_apply call, which the server answers with
        // its bad-code error.
        confirm.findViewById(R.id.tvCancel).performClick();
        AppRun.waitFor(() -> server.calls().contains("user_cancel_apply"), 5_000);
        // The expected toast is the app's request-failed text, formatted with the server's
        // bad-code error number.
        String badCode = String.format(GuiHelper.getAppString(R.string.request_failed_desc),
                AccountApi.CODE_BAD_SMS_CODE);
        AppRun.waitFor(() -> badCode.equals(AppRun.latestToast()), 5_000);
        assertEquals(badCode, AppRun.latestToast());
        assertEquals("a wrong code cancels nothing", 0, user.cancelApplyTime);

        AppRun.run(1_000);
        code.findViewById(R.id.tv_cancel_account).performClick();
        // Waits for a new dialog to replace the earlier confirm, because until then the latest
        // dialog is still the old one.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != confirm, 3_000);
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(GuiHelper.getAppString(R.string.cancel_account_cancel),
                ((TextView) again.findViewById(R.id.tvDetermine)).getText().toString());
        // tvDetermine carries the keep-account text; tapping it must finish the code page and
        // leave cancelApplyTime at 0.
        again.findViewById(R.id.tvDetermine).performClick();
        AppRun.waitFor(code::isFinishing, 5_000);
        assertTrue("keeping the account leaves the page", code.isFinishing());
        assertEquals(0, user.cancelApplyTime);
    }
}
