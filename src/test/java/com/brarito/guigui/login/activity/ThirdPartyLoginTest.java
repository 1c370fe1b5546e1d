package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.util.GuiHelper;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * WeChat and QQ login from the phone page. Neither app can be had here (their stand-ins: WeChat not installed,
 * QQ sign-in not available), so each route ends in the app's own message and the user stays on the phone page.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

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
    public void weChatAndQqEndInTheirMessagesOnThePhonePage() {
        LoginActivity login = LoginRun.openLoginFromSplash(server);
        login.findViewById(R.id.check_view).performClick();

        login.findViewById(R.id.iv_login_weChat).performClick();
        AppRun.run(300);
        assertEquals(GuiHelper.getAppString(R.string.please_install_weChat), AppRun.latestToast());

        login.findViewById(R.id.iv_login_qq).performClick();
        String qqFailed = String.format(GuiHelper.getAppString(R.string.text_login_exception_1),
                com.tencent.tauth.Tencent.ERROR_NOT_AVAILABLE);
        assertTrue("QQ says it failed", AppRun.waitFor(() -> qqFailed.equals(AppRun.latestToast()), 3_000));
        assertEquals("still on the phone page", 0, login.binding.viewPager.getCurrentItem());
        assertFalse(login.isFinishing());
        assertFalse("nothing reached the server's login", server.calls().contains("login_third"));
    }
}
