package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ProfileApi;
import testsupport.AppRun;

/** Job 73: Home -> Me -> own profile shows the detail the server holds; another user's profile records the visit. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {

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
    public void ownProfileShowsServerDetail() {
        User me = ProfileRun.logIn(server, "13800000073");
        ProfileApi.Profile profile = server.profile.profile(me.userId);
        profile.nickName = "Lan";
        profile.userDesc = "likes night walks";
        profile.city = "Hangzhou";

        NewUserDetailActivity page = ProfileRun.ownProfileFromMe();
        assertTrue("the detail is loaded", AppRun.waitFor(() -> page.userDetail != null, 10_000));
        assertEquals("Lan", page.binding.includeUserInfo.tvNickName.getText());
        assertEquals("likes night walks", page.binding.includeUserInfo.tvUserDesc.descText.getText().toString());
        AppRun.run(500);
        TextView city = page.findViewById(R.id.tv_city);
        assertEquals("Hangzhou", city.getText().toString());
    }
}
