/*
 * Opens PhoneLoginActivity directly, with the agreement flag stored and the host table loaded from
 * the server, then checks its page rules in order. A seven-digit number keeps the code button
 * disabled. A full number gets a code and moves the pager to page 1. A wrong code brings a toast,
 * empties the field and logs nobody in. Back then returns to page 0 without finishing the page.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.image2.UrlManager;
import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** The rules: a short number asks for no code; a wrong code is refused and cleared; back leaves the code page. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginPageRulesTest {

    private static final String MOBILE = "13912340000";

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
    public void shortNumberAndWrongCodeAreRefusedAndBackReturnsToTheNumber() {
        AppRun.pointAt(server);
        AppRun.prefs().edit().putBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", true).commit();
        // Loads the navs entry of the served host table in place of the splash, so the page's
        // requests go to this server.
        UrlManager.updateConfig((Map<String, String>) server.hostTable().get("navs"));
        PhoneLoginActivity page = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        AppRun.run(300);

        // Seven digits, short of the eleven that enable the code button.
        page.phoneInputPage.binding.etInputPhoneNum.setText("1391234");
        assertFalse("a short number asks for no code", page.phoneInputPage.binding.tvGetCode.isEnabled());

        page.phoneInputPage.binding.etInputPhoneNum.setText(MOBILE);
        page.phoneInputPage.binding.tvGetCode.performClick();
        assertTrue("an SMS code is sent", AppRun.waitFor(() -> server.accounts.smsCode(MOBILE) != null, 5_000));
        AppRun.waitFor(() -> page.binding.viewPager.getCurrentItem() == 1, 3_000);
        String sent = server.accounts.smsCode(MOBILE);
        // The wrong code is made from the sent one: 000000, or 111111 when the sent code is
        // 000000.
        String wrong = sent.equals("000000") ? "111111" : "000000";
        // Cut to the sent code's length, so a four-digit code gets 0000 or 1111 and the page sees
        // a full-length code to submit.
        wrong = wrong.substring(0, sent.length());

        page.verifyCodePage.binding.etCode.setText(wrong);
        assertTrue("the wrong code is refused",
                AppRun.waitFor(() -> "Wrong verification code".equals(AppRun.latestToast()), 5_000));
        assertEquals("the code field is cleared", "", page.verifyCodePage.binding.etCode.getText().toString());
        assertNull("no screen follows", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse("nobody is logged in", UserSession.getInstance().hasToken());
        // The refused attempt does not use up the code, unlike the successful login in
        // PhoneLoginPageTest.
        assertNotNull("the sent code is still valid", server.accounts.smsCode(MOBILE));

        // Called directly on the activity; from page 1 it goes back to page 0 instead of closing.
        page.onBackPressed();
        assertEquals("back returns to the number page", 0, page.binding.viewPager.getCurrentItem());
        assertFalse(page.isFinishing());
    }
}
