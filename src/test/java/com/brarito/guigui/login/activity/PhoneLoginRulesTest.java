/*
 * Checks the login screen's rules in one run against a server where the number already has an
 * account. With the terms box unticked, a malformed number first raises the AgreementDialog; after
 * agreeing it gives a format toast and no code request. With the box ticked a valid number gets a
 * code, and a wrong one still reaches the server as login_third, brings the text_input_code_err
 * toast and empties the field. The right code then logs in to the existing account and reaches
 * Home without a user_skip_attr call.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.agreement.AgreementDialog;
import app.session.UserSession;
import app.util.GuiHelper;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * The rules the phone login rests on: the number's format, the agreement before a code is sent, a wrong code, and a
 * returning user, who logs in to the account they have instead of a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginRulesTest {

    private static final String MOBILE = "13900001111";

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
    public void badNumberUnagreedTermsAndWrongCodeAreRefusedThenAReturningUserLogsIn() {
        // Registering first makes this a returning user; the id is kept to compare with the
        // session after login.
        server.accounts.registeredLogin(MOBILE);
        int userId = server.accounts.user(MOBILE).userId;
        LoginActivity login = LoginRun.openLoginFromSplash(server);
        TextView phone = login.findViewById(R.id.et_phone);
        TextView getCode = login.findViewById(R.id.tv_get_code);

        // With the terms box unticked the terms are asked for first; agreeing resumes the route, which checks the number.
        phone.setText("12345678901");
        // The number has eleven digits, so the refusal seen after agreeing comes from a format
        // check beyond length.
        getCode.performClick();
        AppRun.run(400);
        // getLatestDialog gives the most recent dialog, which must be the AgreementDialog raised
        // by the unticked box.
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue("the terms are asked for", terms instanceof AgreementDialog && terms.isShowing());
        terms.findViewById(R.id.btn_agree).performClick();
        AppRun.run(400);
        assertEquals(GuiHelper.getAppString(R.string.pls_input_right_phone), AppRun.latestToast());
        assertFalse("no code for a malformed number", server.calls().contains("login_mobile_bind_code"));

        // With the box ticked, the next tap goes straight to the code request with no agreement
        // dialog.
        login.findViewById(R.id.check_view).performClick();
        phone.setText(MOBILE);
        AppRun.run(1_000);
        getCode.performClick();
        assertTrue("the code is sent", AppRun.waitFor(() -> server.accounts.smsCode(MOBILE) != null, 5_000));
        AppRun.waitFor(() -> login.binding.viewPager.getCurrentItem() == 1, 3_000);

        String code = server.accounts.smsCode(MOBILE);
        TextView codeInput = login.findViewById(R.id.et_code);
        // The wrong code is 0000, or 1111 when the sent code is 0000.
        codeInput.setText(code.equals("0000") ? "1111" : "0000");
        // The wrong code is still sent as login_third; the refusal toast is awaited only after
        // that call appears.
        AppRun.waitFor(() -> server.calls().contains("login_third"), 5_000);
        AppRun.waitFor(() -> GuiHelper.getAppString(R.string.text_input_code_err).equals(AppRun.latestToast()), 5_000);
        assertEquals(GuiHelper.getAppString(R.string.text_input_code_err), AppRun.latestToast());
        assertEquals("the boxes are emptied for another try", "", codeInput.getText().toString());
        assertFalse("no login with a wrong code", UserSession.getInstance().hasToken());

        codeInput.setText(code);
        // screenAfterLogin also follows a splash restart during login, so the Home intent is found
        // either way.
        Intent home = LoginRun.screenAfterLogin();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("the returning user's own account", userId, UserSession.getInstance().getUser().userId);
        // A user_skip_attr call would mark a newly created account; a returning user's login makes
        // none.
        assertFalse("no new account for a returning user", server.calls().contains("user_skip_attr"));
    }
}
