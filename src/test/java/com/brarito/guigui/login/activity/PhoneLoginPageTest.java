/*
 * Runs the success path on PhoneLoginActivity, opened directly after storing the agreement flag
 * and loading the served host table. An eleven-digit number enables the code button, the server
 * records an SMS code, and the pager shows the code page with its tip text. Typing the code logs
 * in. Success is read from four places: the next started intent is HomeActivity, the server has an
 * account whose id matches the session's user, the page is finishing, and the code is gone from
 * the server.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.image2.UrlManager;
import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * The alternative phone-login page (PhoneLoginActivity). Nothing in the app starts it, so the test runs from its
 * own screen, opened in the state a logged-out user is in after the splash (agreement stored, host table loaded).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginPageTest {

    private static final String MOBILE = "13912345678";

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
    @SuppressWarnings("unchecked")
    public void logsInWithPhoneNumberAndSmsCode() {
        AppRun.pointAt(server);
        AppRun.prefs().edit().putBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", true).commit();
        UrlManager.updateConfig((Map<String, String>) server.hostTable().get("navs"));

        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        AppRun.run(300);
        page.phoneInputPage.binding.etInputPhoneNum.setText(MOBILE);
        assertTrue("11 digits enable the code button", page.phoneInputPage.binding.tvGetCode.isEnabled());
        page.phoneInputPage.binding.tvGetCode.performClick();

        // smsCode returns non-null once the server has recorded a code for the number, which shows
        // the request went out.
        assertTrue("an SMS code is sent", AppRun.waitFor(() -> server.accounts.smsCode(MOBILE) != null, 5_000));
        AppRun.waitFor(() -> page.binding.viewPager.getCurrentItem() == 1, 3_000);
        assertEquals("the code page follows", 1, page.binding.viewPager.getCurrentItem());
        // Unlike the login screen's masked +86 form, this page shows the number unmasked.
        assertEquals("Code sent to " + MOBILE, page.verifyCodePage.binding.tvPhoneTip.getText().toString());

        // No submit tap follows: typing the code alone starts the login.
        page.verifyCodePage.binding.etCode.setText(server.accounts.smsCode(MOBILE));
        // Takes the next started intent directly; a splash restart during login is not followed
        // here as LoginRun.screenAfterLogin would follow it.
        Intent home = AppRun.nextStartedActivity();
        assertNotNull("a screen follows the login", home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertNotNull("the account was created", server.accounts.user(MOBILE));
        assertEquals(server.accounts.user(MOBILE).userId, UserSession.getInstance().getUser().userId);
        assertTrue("the page closes", page.isFinishing());
        // A null code shows the server consumed it on the successful login.
        assertNull("the code was used up", server.accounts.smsCode(MOBILE));
    }
}
