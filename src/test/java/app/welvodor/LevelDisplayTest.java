package app.welvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.WealthAndCharmView;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.ProfileRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.level.LevelCache;
import app.levelcard.LevelCardInfo;
import app.session.UserSession;
import backend.BackendServer;
import backend.ProfileApi;
import testsupport.AppRun;

/**
 * The levels the server holds (level_all) show on Home's Me page (VIP, wealth and charm badges, the latter two
 * drawn from the level resource's images) and on the profile (scores). At phone size the Me page starts with my name,
 * ID and balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        server.profile.setLevel(myId, ProfileApi.LEVEL_WEALTH, 6, 4000);
        server.profile.setLevel(myId, ProfileApi.LEVEL_CHARM, 5, 1300);
        server.profile.setLevel(myId, ProfileApi.LEVEL_VIP, 3, 1200);
        HomeActivity home = ProfileRun.meFromHome(server, "13800000083");
        // At the Me page's top, inside the window and above the tabs: my name and ID, then my balance and its way to
        // recharge; the menu rows after them.
        int menu = AppRun.top(home.findViewById(R.id.ll_black_gold));
        for (int part : new int[] {R.id.tv_name, R.id.tv_id, R.id.tv_my_gold_num, R.id.tv_recharge_withdraw}) {
            View shown = home.findViewById(part);
            assertTrue(shown.getResources().getResourceEntryName(part) + " (" + AppRun.top(shown) + "-" + AppRun.bottom(shown)
                    + ") above the menu (" + menu + ")", shown.isShown() && AppRun.bottom(shown) <= menu);
        }
        assertTrue("my profile's row above the tabs",
                AppRun.bottom(home.findViewById(R.id.rl_user_info)) <= AppRun.top(home.findViewById(R.id.ll_bottom_bar)));
        assertEquals(3, UserSession.getInstance().getVipLevelBean().level);
        assertEquals("the Me page shows the VIP badge", View.VISIBLE, home.findViewById(R.id.vipLevelView).getVisibility());
        WealthAndCharmView badges = home.findViewById(R.id.wealthAndCharmView);
        assertTrue("the Me page shows the wealth and charm badges once their images are downloaded", AppRun.waitFor(
                () -> badges.getBinding().ivLeft.getVisibility() == View.VISIBLE
                        && badges.getBinding().ivRight.getVisibility() == View.VISIBLE, 10_000));

        assertNotNull("the badge has its level's image",
                ((ImageView) home.findViewById(R.id.vipLevelView)).getDrawable());
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        assertTrue("the profile shows the wealth score", AppRun.waitFor(
                () -> "4000".equals(page.binding.includeUserInfo.tvWealthNum.getText().toString()), 10_000));
        assertEquals("1300", page.binding.includeUserInfo.tvCharmNum.getText().toString());
        assertEquals(myId, page.userDetail.userId);
    }

    /** A noble score finds the highest noble level whose score it reaches. */
    @Test
    public void aNobleScoreFindsItsLevel() {
        LevelCache levels = LevelCache.getInstance();
        levels.nobleLevels.clear();
        for (int level = 1; level <= 2; level++) {
            LevelCardInfo info = new LevelCardInfo();
            info.level = level;
            info.levelScore = level * 100;
            levels.nobleLevels.put(level, info);
        }
        assertEquals(1, levels.getNobleLevelByScore(150).getLevel());
        levels.nobleLevels.clear();
    }
}
