package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** Job 74: own profile -> Edit -> nickname -> save -> submit: the server stores it and the profile shows it. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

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
    public void newNicknameIsStoredAndShown() {
        User me = ProfileRun.logIn(server, "13800000074");
        NewUserDetailActivity page = ProfileRun.ownProfileFromMe();
        AppRun.waitFor(() -> page.userDetail != null, 10_000);

        page.binding.toolbar.binding.toolBarMenu.performClick();
        EditUserInfoActivity edit = ProfileRun.open(EditUserInfoActivity.class, ProfileRun.started(EditUserInfoActivity.class));
        edit.findViewById(R.id.rl_nick_name).performClick();
        AppRun.run(300);
        ShadowActivity.IntentForResult forName = shadowOf(edit).getNextStartedActivityForResult();
        EditNameActivity name = ProfileRun.open(EditNameActivity.class, forName.intent);
        EditText field = name.findViewById(R.id.et_name);
        field.setText("Mei");
        name.binding.toolbar.binding.toolBarMenu.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(name).getResultCode());
        shadowOf(edit).receiveResult(forName.intent, Activity.RESULT_OK, shadowOf(name).getResultIntent());
        AppRun.run(300);

        edit.findViewById(R.id.toolbar).findViewById(R.id.toolBarMenu).performClick();
        assertTrue("the server stores the nickname",
                AppRun.waitFor(() -> "Mei".equals(server.profile.profile(me.userId).nickName), 10_000));
        assertTrue("the edit screen closes", AppRun.waitFor(edit::isFinishing, 5_000));
        assertEquals("Mei", UserSession.getInstance().getUser().nickName);
        assertTrue("the profile shows the new name",
                AppRun.waitFor(() -> "Mei".equals(page.binding.includeUserInfo.tvNickName.getText()), 10_000));
    }
}
