/*
 * Drives a logged-in user from the settings page into the account-and-security page, then checks
 * what that page shows and where its rows lead. The page is checked against a local backend. logIn
 * starts a fresh server and logs a phone number in before each test, and stopBackend stops that
 * server afterwards, so each run starts from new server state.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.main.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import testsupport.AppRun;
import testsupport.Drawn;

/** Account and security shows the bound phone and leads to account recovery and deletion. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountSafeTest {

    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        // The server must be running before the log-in, because the log-in goes to it; stopBackend
        // also relies on this field being set.
        server = BackendServer.start();
        AppRun.logIn(server, "13800000098");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void showsBoundPhoneAndOpensRecoveryAndDeletion() {
        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.binding.llAccountNumberAndSecurity);
        AccountSafeActivity safe = SettingsRun.follow(AccountSafeActivity.class);
        // The test user has a phone number, so the row's status reads Bound and its arrow is
        // hidden.
        assertEquals("Bound", safe.binding.tvPhoneStatus.getText().toString());
        assertEquals(View.GONE, safe.binding.ivPhoneArrow.getVisibility());
        assertEquals("no third-party logins", View.GONE, safe.binding.llThirdLoginFirst.getVisibility());
        // The page is dark, as the code paints the phone tip white; the tip and the bar's title read on it.
        assertTrue("the phone tip reads: " + Drawn.textContrast(safe.binding.tvPhoneTip), Drawn.readable(safe.binding.tvPhoneTip));
        assertTrue("the title reads", Drawn.readable(((BaseToolBar) safe.findViewById(R.id.toolbar)).binding.toolBarTitle));

        SettingsRun.tap(safe.binding.rlFindAccount);
        WebViewActivity recovery = SettingsRun.follow(WebViewActivity.class);
        // Only the start of the recovery address is checked: the test server's base URL plus the
        // recovery path, with the query after "?" left open.
        String loaded = shadowOf(recovery.binding.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "/api/2006qqLoginApp?"));

        // The test goes back to the safe page's own views after the web page; the deletion row
        // only has to start CancelAccountActivity, which is not built here.
        SettingsRun.tap(safe.binding.llCancelAccount);
        SettingsRun.started(CancelAccountActivity.class);
    }
}
