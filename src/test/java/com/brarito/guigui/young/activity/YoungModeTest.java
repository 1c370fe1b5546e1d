package com.brarito.guigui.young.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarito.guigui.main.activity.WebViewActivity;
import com.brarito.guigui.userCenter.activity.SettingActivity;
import com.brarito.guigui.userCenter.activity.SettingsRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.AppRun;
import ui.LoginSession;

/** Job 101: youth mode is turned on from the settings with a password and off again from the youth-mode home. */
@RunWith(RobolectricTestRunner.class)
public class YoungModeTest {

    private static final String MOBILE = "13800000101";

    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = BackendServer.start();
        AppRun.logIn(server, MOBILE);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void turnsOnWithAPasswordAndOffFromTheYouthHome() {
        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.binding.llHealthyModel);
        YoungEditActivity edit = SettingsRun.follow(YoungEditActivity.class);
        SettingsRun.tap(edit.binding.tvOpenYoung);
        YoungOpenActivity open = SettingsRun.follow(YoungOpenActivity.class);
        open.binding.editText.setText("2580");
        assertEquals("Confirm the password", open.binding.tvTitle.getText().toString());
        open.binding.editText.setText("2580");
        AppRun.waitFor(open::isFinishing, 5_000);
        assertEquals("2580", server.accounts.user(MOBILE).teenagePassword);
        assertTrue(LoginSession.INSTANCE.isYoungMode());
        assertTrue("the youth-mode page closes", edit.isFinishing());
        assertEquals("On", settings.binding.tvOpenState.getText().toString());

        // With youth mode on, Home hands over to the youth-mode home; its Me tab leads to the youth settings.
        YoungHomeActivity home = SettingsRun.open(new Intent(RuntimeEnvironment.getApplication(), YoungHomeActivity.class));
        SettingsRun.tap(home.binding.rlMe);
        SettingsRun.tap(home.fragmentMe.binding.llSetting);
        YoungSettingActivity youngSettings = SettingsRun.follow(YoungSettingActivity.class);
        assertEquals("On", youngSettings.binding.tvStatus.getText().toString());
        SettingsRun.tap(youngSettings.binding.llHealthyModel);
        edit = SettingsRun.follow(YoungEditActivity.class);
        SettingsRun.tap(edit.binding.tvCloseYoung);
        YoungCloseActivity close = SettingsRun.follow(YoungCloseActivity.class);

        close.binding.editText.setText("1111");
        AppRun.waitFor(() -> close.binding.editText.length() == 0, 5_000);
        assertEquals("Wrong password", close.binding.descText.getText().toString());
        assertEquals("a wrong password keeps the mode on", "2580", server.accounts.user(MOBILE).teenagePassword);

        close.binding.editText.setText("2580");
        AppRun.waitFor(close::isFinishing, 5_000);
        assertNull(server.accounts.user(MOBILE).teenagePassword);
        assertFalse(LoginSession.INSTANCE.isYoungMode());
        assertTrue("the youth home closes", home.isFinishing());
        assertTrue("the youth settings close", youngSettings.isFinishing());
    }

    @Test
    public void aConfirmationThatDiffersStartsAgainAndSendsNothing() {
        YoungOpenActivity open = SettingsRun.open(new Intent(RuntimeEnvironment.getApplication(), YoungOpenActivity.class));
        open.binding.editText.setText("1234");
        open.binding.editText.setText("4321");
        AppRun.run(500);
        assertEquals("Enter the password again", open.binding.tvTitle.getText().toString());
        assertEquals("", open.firstPassword);
        assertFalse(open.isFinishing());
        assertNull(server.accounts.user(MOBILE).teenagePassword);
        assertFalse(server.calls().contains("teenage_mode_open"));
    }

    /** The youth-mode introduction: nothing in the app opens it, so it runs from its own screen. */
    @Test
    public void introductionShowsTheStateAndLeadsToTheRulesAndTheSwitch() {
        YoungDescActivity desc = SettingsRun.open(new Intent(RuntimeEnvironment.getApplication(), YoungDescActivity.class));
        assertEquals("Off", desc.binding.tvStatus.getText().toString());
        SettingsRun.tap(desc.binding.ivBanner1);
        WebViewActivity rules = SettingsRun.follow(WebViewActivity.class);
        String loaded = shadowOf(rules.binding.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "/api/teen_dec?"));
        SettingsRun.tap(desc.binding.llYoungEnter);
        SettingsRun.started(YoungEditActivity.class);
    }
}
