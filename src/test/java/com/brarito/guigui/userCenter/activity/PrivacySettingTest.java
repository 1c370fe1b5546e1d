/*
 * Checks two privacy settings against a BackendServer that is started, with a login, before each
 * test and stopped after it. Hiding the online status is switched on from the settings screens;
 * the test then checks the server's stored attribute, the session user's setting, and a user
 * reload after leaving. The room-entry message screen is built straight from an intent: a blank
 * message is refused and a real one is stored and marked as under review.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** Privacy switches are stored by the server and kept in the session. */
@RunWith(RobolectricTestRunner.class)
public class PrivacySettingTest {

    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = BackendServer.start();
        // Every test here begins logged in as this number.
        AppRun.logIn(server, "13800000099");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void hidingOnlineStatusIsStoredAndReloadsTheUser() {
        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.binding.llPrivateSetting);
        PrivateSettingActivity privacy = SettingsRun.follow(PrivateSettingActivity.class);
        // A freshly logged-in user starts with online status shown.
        assertFalse(privacy.binding.switchOnlineHidden.isChecked());

        SettingsRun.tap(privacy.binding.switchOnlineHidden);
        AppRun.waitFor(() -> privacy.settingInfo.onlineHidden, 5_000);
        // storedAttribute reads what the server keeps under this key; the switch is stored as the
        // string "true".
        assertEquals("true", SettingsRun.storedAttribute(server, "151"));
        assertTrue("kept in the session", UserSession.getInstance().getUser().getSetting().onlineHidden);

        // Only calls made after this count are searched, so the user_self fetched during login
        // cannot satisfy the check below.
        int before = server.calls().size();
        privacy.finish();
        // waitFor's result is not used here; the assertion below checks the same sublist again.
        AppRun.waitFor(() -> server.calls().subList(before, server.calls().size()).contains("user_self"), 5_000);
        assertTrue("leaving after a change reloads the user",
                server.calls().subList(before, server.calls().size()).contains("user_self"));
    }

    /** The room-entry message screen: nothing in the app opens it, so it runs from its own screen. */
    @Test
    public void roomEntryMessageIsSentForReviewWithAFreeChange() {
        // Gives the session user one free change, the case this test is named for.
        UserSession.getInstance().getUser().freeNum = 1;
        PersonalityJoinRoomNotifyActivity tip = SettingsRun.open(
                new Intent(RuntimeEnvironment.getApplication(), PersonalityJoinRoomNotifyActivity.class));
        tip.binding.etDesc.setText("  ");
        // Whitespace only: after half a second the server still holds nothing under this key.
        tip.checkAndConfirm();
        AppRun.run(500);
        assertNull("a blank message is not sent", SettingsRun.storedAttribute(server, "224"));

        tip.binding.etDesc.setText("Here comes the host");
        SettingsRun.tap(tip.binding.toolbar.binding.toolBarMenu);
        // The screen finishing after the toolbar tap is taken as the point the message has been
        // sent.
        AppRun.waitFor(tip::isFinishing, 5_000);
        assertEquals("Here comes the host", SettingsRun.storedAttribute(server, "224"));
        // The session user's examineState becomes 1, which the assertion message reads as under
        // review.
        assertEquals("under review", 1, UserSession.getInstance().getUser().examineState);
    }
}
