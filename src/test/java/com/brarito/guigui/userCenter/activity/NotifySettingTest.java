package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** Job 100: notification switches are stored by the server; a failed request turns the switch back. */
@RunWith(RobolectricTestRunner.class)
public class NotifySettingTest {

    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = BackendServer.start();
        AppRun.logIn(server, "13800000100");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void switchIsStoredAndTurnsBackWhenTheServerCannotBeReached() {
        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.binding.llNotifySetting);
        NotifySettingActivity notify = SettingsRun.follow(NotifySettingActivity.class);
        boolean friendRequests = notify.binding.switchAddFriend.isChecked();

        SettingsRun.tap(notify.binding.switchAddFriend);
        AppRun.waitFor(() -> notify.settingInfo.pushAddFriend != friendRequests, 5_000);
        assertEquals(String.valueOf(!friendRequests), SettingsRun.storedAttribute(server, "200"));
        assertEquals(!friendRequests, UserSession.getInstance().getUser().getSetting().pushAddFriend);

        server.stop();
        boolean messages = notify.binding.switchNewMessage.isChecked();
        List<Boolean> changes = new ArrayList<>();
        notify.binding.switchNewMessage.addCheckedChangeListener((view, checked) -> changes.add(checked));
        SettingsRun.tap(notify.binding.switchNewMessage);
        AppRun.waitFor(() -> notify.binding.switchNewMessage.isChecked() == messages, 10_000);
        AppRun.run(1_000);
        assertEquals("the switch turns back", messages, notify.binding.switchNewMessage.isChecked());
        assertEquals("turning back is not taken for a new change", Collections.singletonList(!messages), changes);
        assertEquals("the session keeps the old value", messages, notify.settingInfo.pushFriendMessage);
        assertNull(SettingsRun.storedAttribute(server, "201"));
    }
}
