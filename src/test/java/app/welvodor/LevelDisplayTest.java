package app.welvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.ProfileRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;
import backend.BackendServer;
import backend.ProfileApi;
import testsupport.AppRun;

/** Job 83: the levels the server holds (level_all) show on the Me page (VIP badge) and on the profile (scores). */
@RunWith(RobolectricTestRunner.class)
public class LevelDisplayTest {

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
    public void serverLevelsAreShown() {
        server.accounts.registeredLogin("13800000083");
        int myId = server.accounts.user("13800000083").userId;
        server.profile.setLevel(myId, ProfileApi.LEVEL_WEALTH, 12, 8800);
        server.profile.setLevel(myId, ProfileApi.LEVEL_CHARM, 5, 430);
        server.profile.setLevel(myId, ProfileApi.LEVEL_VIP, 3, 1200);
        User me = ProfileRun.logIn(server, "13800000083");
        assertEquals(3, UserSession.getInstance().getVipLevelBean().level);

        View vip = ProfileRun.meTab().requireView().findViewById(R.id.vipLevelView);
        assertEquals("the Me page shows the VIP badge", View.VISIBLE, vip.getVisibility());
        assertNotNull("the badge has its level's image", ((ImageView) vip).getDrawable());

        NewUserDetailActivity page = ProfileRun.ownProfileFromMe();
        assertTrue("the profile shows the wealth score", AppRun.waitFor(
                () -> "8800".equals(page.binding.includeUserInfo.tvWealthNum.getText().toString()), 10_000));
        assertEquals("430", page.binding.includeUserInfo.tvCharmNum.getText().toString());
        assertEquals(me.userId, page.userDetail.userId);
    }
}
