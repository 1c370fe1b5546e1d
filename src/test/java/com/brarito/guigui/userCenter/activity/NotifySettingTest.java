/*
 * Checks notification settings end to end. A new account first receives a message while Home is
 * open and must show the in-app tip. One switch is then turned off, and the test checks the value
 * the server keeps, the session user's setting, and the switch's state after a fresh login. With
 * the server stopped, flipping another switch must return it to its old value. That return may
 * fire its change listener only for the user's own flip, and the session must keep the old
 * setting.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.view.chatTip.ChatTipManager;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * A new account's notifications are on, so a message that comes while Home is open shows its in-app
 * tip; the switches are stored by the server and served again at the next start; a failed request turns the switch
 * back.
 */
@RunWith(RobolectricTestRunner.class)
public class NotifySettingTest {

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
    public void switchIsStoredAndTurnsBackWhenTheServerCannotBeReached() {
        LoginRun.startLoggedIn(server, "13800000100");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        // Waits for the chat connection before the server sends the message, so it arrives while
        // the app is connected.
        AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 10_000);
        server.friends.sendText(lily, server.accounts.user("13800000100").userId, "are you coming tonight");
        ChatTipManager tips = ChatTipManager.getInstance();
        // The tip must exist and carry the sender's display name as its title.
        assertTrue("Lily's message shows as a tip over Home", AppRun.waitFor(() -> tips.tipView != null
                && "Lily".contentEquals(tips.tipView.binding.tvTitle.getText()), 5_000));

        NotifySettingActivity first = openNotifySettings();
        assertTrue("a new account is told of friend requests", first.binding.switchAddFriend.isChecked());
        SettingsRun.tap(first.binding.switchAddFriend);
        // The activity's setting flips only once the request is handled, so the server checks
        // below follow it.
        AppRun.waitFor(() -> !first.settingInfo.pushAddFriend, 5_000);
        // The server keeps the switch's value as the string false.
        assertEquals("false", SettingsRun.storedAttribute(server, "200"));
        assertFalse(UserSession.getInstance().getUser().getSetting().pushAddFriend);
        // This screen is closed before the next start opens a new one.
        first.finish();

        // The next start loads the switches the server keeps: friend requests stay off, the others on.
        LoginRun.startLoggedIn(server, "13800000100");
        NotifySettingActivity notify = openNotifySettings();
        assertFalse("friend requests stay off", notify.binding.switchAddFriend.isChecked());
        assertTrue("app notifications stay on", notify.binding.switchApp.isChecked());

        // With the server down, the next switch request can only fail.
        server.stop();
        boolean messages = notify.binding.switchNewMessage.isChecked();
        List<Boolean> changes = new ArrayList<>();
        // Records every checked change from here on, so any change the revert fires is caught.
        notify.binding.switchNewMessage.addCheckedChangeListener((view, checked) -> changes.add(checked));
        SettingsRun.tap(notify.binding.switchNewMessage);
        AppRun.waitFor(() -> notify.binding.switchNewMessage.isChecked() == messages, 10_000);
        // An extra second lets any late callback land in the list before it is checked.
        AppRun.run(1_000);
        assertEquals("the switch turns back", messages, notify.binding.switchNewMessage.isChecked());
        // Only the user's own flip may be recorded: if messages was true, changes must be exactly
        // [false], with no second entry from turning back.
        assertEquals("turning back is not taken for a new change", Collections.singletonList(!messages), changes);
        assertEquals("the session keeps the old value", messages, notify.settingInfo.pushFriendMessage);
        // Nothing is stored for this switch, since no request reached the server.
        assertNull(SettingsRun.storedAttribute(server, "201"));
    }

    private static NotifySettingActivity openNotifySettings() {
        // Goes through the Settings screen's notify row, the same path a user takes.
        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.binding.llNotifySetting);
        return SettingsRun.follow(NotifySettingActivity.class);
    }
}
