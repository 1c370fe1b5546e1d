/*
 * Runs the standard new-user login: the splash route opens LoginActivity, an eleven-digit number
 * enables the code button, the terms box is ticked and a code requested. The code page shows the
 * number with its country code and the middle digits masked. Typing the code leads, through
 * LoginRun.screenAfterLogin, to Home with a newly created account in the session and the code used
 * up.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** A new user logs in with phone number and SMS code; the account is created and Home opens. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    private static final String MOBILE = "13812345678";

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
    public void newUserLogsInWithSmsCodeAndGetsAnAccount() {
        LoginActivity login = LoginRun.openLoginFromSplash(server);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        ((TextView) login.findViewById(R.id.et_phone)).setText(MOBILE);
        assertTrue("11 digits enable the code button", getCode.isEnabled());
        // Ticking the terms box before the tap lets the code be requested without the agreement
        // dialog.
        login.findViewById(R.id.check_view).performClick();
        getCode.performClick();

        assertTrue("an SMS code is sent", AppRun.waitFor(() -> server.accounts.smsCode(MOBILE) != null, 5_000));
        AppRun.waitFor(() -> login.binding.viewPager.getCurrentItem() == 1, 3_000);
        assertEquals("the code page follows", 1, login.binding.viewPager.getCurrentItem());
        // The result text adds +86 and keeps the first three and last four digits, so 13812345678
        // shows as +86138****5678.
        assertEquals("Code sent to +86138****5678",
                ((TextView) login.findViewById(R.id.tv_send_result)).getText().toString());

        ((TextView) login.findViewById(R.id.et_code)).setText(server.accounts.smsCode(MOBILE));
        // Typing the code submits it; screenAfterLogin then follows any splash restart to the
        // screen that ends the login.
        Intent home = LoginRun.screenAfterLogin();
        assertNotNull("a screen follows the login", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull("the account was created", server.accounts.user(MOBILE));
        assertEquals(server.accounts.user(MOBILE).userId, UserSession.getInstance().getUser().userId);
        assertTrue("the login page closes", login.isFinishing());
        assertFalse("the code was used up", server.accounts.smsCode(MOBILE) != null);
    }
}
