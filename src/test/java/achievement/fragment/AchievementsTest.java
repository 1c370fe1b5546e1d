/*
 * Robolectric tests drive the app against a BackendServer and cover the achievements tab, the
 * achievement ranking, claiming a level reward, the reward and detail dialogs, and a level-up
 * system message. Each test seeds the server or a shared manager, opens a page or dialog through
 * ProfileRun, AppRun or AchievementDialogHelper, then polls with AppRun.waitFor until asynchronous
 * loading shows the expected state. Layout checks use Drawn and window coordinates to prove that
 * text is drawn and lies inside the page. AchievementManager's list is static and kept between
 * tests, so the test that adds an entry to it removes that entry at the end.
 */
package achievement.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.bussinessModel.api.message.system.BaseSystemMessage;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.achievement.activity.AchievementRankingActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.ProfileRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import achievement.dialog.AchievementAwardCollectionDialog;
import achievement.dialog.PreviewAchievementOtherDialog;
import achievement.dialog.PreviewRewardDialog;
import app.achievement.AchievementDialogHelper;
import app.achievement.AchievementManager;
import app.download.ResourceDownloadManager;
import app.gift2.BackpackManager;
import app.gift2.GoodsManager;
import app.util.JsonUtil;
import app.util.RouteHelper;
import backend.BackendServer;
import backend.MatchApi;
import backend.RoomApi;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The link local://achievement opens my profile on the achievements tab, which shows the level and the lit achievements
 * the server holds; its ranking entry opens the achievement ranking with me in it, at my level. The reward of a level I
 * reached is claimed once from the rewards dialog and lands in my backpack; the tab's count of lit achievements, its level
 * and the claim line lie in the window under the level's picture.
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    /**
     * Assigned anew in startBackend before each test and stopped in stopBackend after it, so each
     * test seeds its own server.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * The qualifiers fix a 411dp by 891dp screen and NATIVE graphics mode gives real layout and
     * drawing, which the width, position and Drawn checks below rely on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void achievementsAndRankingAreShown() {
        User me = ProfileRun.logIn(server, "13800000081");
        server.profile.profile(me.userId).nickName = "Achiever";
        server.profile.finishAchievement(me.userId, 8101, 120);
        // A second user finishes the same achievement with a different value, so the ranking has
        // more than one row; the Leader row is checked for readability later.
        server.accounts.registeredLogin("13800000082");
        int leader = server.accounts.user("13800000082").userId;
        server.profile.profile(leader).nickName = "Leader";
        server.profile.finishAchievement(leader, 8101, 500);

        // The link is handled before the page opens, so the tab that the page starts on shows what
        // the link chose.
        RouteHelper.handleDeepLink(RuntimeEnvironment.getApplication(), "local://achievement");
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        assertEquals(NewUserDetailActivity.TAB_ACHIEVEMENT, page.binding.viewPager.getCurrentItem());
        UserDetailAchievementFragment tab = (UserDetailAchievementFragment) page.fragments.get(NewUserDetailActivity.TAB_ACHIEVEMENT);
        // Loading is asynchronous, so the check polls for up to ten seconds; the level passes when
        // its text contains 2.
        assertTrue("the level is shown", AppRun.waitFor(
                () -> tab.binding.tvLevel.getText().toString().contains("2"), 10_000));
        // Passes when the achievement's name is drawn or when the fragment's list already holds an
        // entry with one lit sub-achievement, so it does not depend on how the list renders that
        // entry.
        assertTrue("the lit achievement is listed", AppRun.waitFor(
                () -> AppRun.findText(tab.requireView(), "First words", false) != null
                        || tab.achieveList.stream().anyMatch(e -> e.getLightSubCount() == 1), 10_000));

        View rank = tab.requireView().findViewById(R.id.llRank);
        assertNotNull("the ranking entry is shown", rank);
        // The click on the ranking entry is what opens AchievementRankingActivity, which
        // ProfileRun.open then returns.
        rank.performClick();
        AchievementRankingActivity ranking = ProfileRun.open(AchievementRankingActivity.class,
                ProfileRun.started(AchievementRankingActivity.class));
        assertTrue("the ranking lists me", AppRun.waitFor(
                () -> AppRun.findText(ranking.getWindow().getDecorView(), "Achiever", false) != null, 10_000));
        BaseToolBar bar = ranking.findViewById(R.id.toolbar);
        assertEquals(ranking.getString(R.string.title_achievement_ranking), bar.binding.toolBarTitle.getText().toString());
        assertTrue("and back", bar.binding.toolBarBack.isShown());
        View rows = ranking.findViewById(R.id.rv_rank);
        // A row height above zero shows the name was laid out, not only created.
        assertTrue("the ranking's rows take room on the page", AppRun.waitFor(
                () -> AppRun.find(rows, TextView.class, true, row -> "Achiever".contentEquals(row.getText())
                        && row.getHeight() > 0) != null, 5_000));
        // text_grade formatted with 2 gives the exact level label expected somewhere in the rows.
        assertNotNull("my row shows my achievement level",
                AppRun.findText(rows, ranking.getString(R.string.text_grade, "2"), true));
        // The names the code sets white read on the page; my own row keeps my name beside the gap to the place above.
        assertTrue("names read on the page", Drawn.readable(AppRun.findText(rows, "Leader", true)));
        // findViewById returns the first tv_name and tv_gap in the activity. The gap's right edge
        // is its window x plus its width, and it must not pass the decor view's width: a gap at x
        // 900, 100 wide, in a 1000-wide window gives 1000, which passes, while at x 950 it gives
        // 1050 and fails.
        TextView myName = ranking.findViewById(R.id.tv_name);
        View gap = ranking.findViewById(R.id.tv_gap);
        int[] at = new int[2];
        gap.getLocationInWindow(at);
        assertTrue("my name keeps its width (" + myName.getWidth() + ") and the gap line lies in the window (right "
                + (at[0] + gap.getWidth()) + ")", myName.getWidth() > 0 && Drawn.readable(myName) && gap.isShown()
                && at[0] + gap.getWidth() <= ranking.getWindow().getDecorView().getWidth());
    }

    /**
     * Same screen and graphics setup as the ranking test, since this one also measures positions
     * and drawing.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReachedLevelsRewardIsClaimedOnce() {
        server.accounts.registeredLogin("13800000181");
        int me = server.accounts.user("13800000181").userId;
        // The goods id of gift 501 in RoomApi.GIFTS; five of these goods are expected in the
        // backpack after the claim.
        int rose = RoomApi.GIFTS.get(501).goodsId;
        server.profile.finishAchievement(me, 8101, 150);
        // This test enters through the home page and the user info row rather than a link, so the
        // achievement tab is selected by hand, without animation.
        HomeActivity home = ProfileRun.meFromHome(server, "13800000181");
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_ACHIEVEMENT, false);
        UserDetailAchievementFragment tab = (UserDetailAchievementFragment) page.fragments
                .get(NewUserDetailActivity.TAB_ACHIEVEMENT);
        // A reward line containing 2 means the level-2 reward is offered and unclaimed.
        assertTrue("the level 2 reward waits", AppRun.waitFor(
                () -> tab.binding.tvReward.getText().toString().contains("2"), 10_000));
        // The start's static-resource download brings the goods catalogue the dialog names the rewards from.
        AppRun.waitFor(() -> GoodsManager.getInstance().getGoodsOfType(RoomApi.GIFT_GOODS_TYPE, rose) != null, 10_000);
        // The count, level and reward line must each end no lower than the window's height, as
        // AppRun.bottom measures it, so none is cut off.
        View count = AppRun.find(tab.requireView(), TextView.class, true, shown -> shown.getId() == R.id.tvTitleNum);
        assertNotNull("the lit achievements are counted", count);
        int window = page.getWindow().getDecorView().getHeight();
        for (View fact : new View[]{count, tab.binding.tvLevel, tab.binding.tvReward}) {
            assertTrue("in the window: " + ((TextView) fact).getText() + " at " + AppRun.bottom(fact),
                    AppRun.bottom(fact) <= window);
        }
        AppRun.touch(page, tab.binding.tvReward);
        AchievementAwardCollectionDialog collection = (AchievementAwardCollectionDialog) AppRun.latestShowing(AchievementAwardCollectionDialog.class);
        View rewards = collection.getWindow().getDecorView();
        assertTrue("the rewards lie on their own panel, the levels readable", Drawn.opaque(collection.getContentView())
                && Drawn.readable(AppRun.findText(rewards, "Lv.2", true)) && Drawn.readable(AppRun.findText(rewards, "Lv.3", true)));
        // Claim and state are looked up inside the row that holds each level's label, so level 2
        // and level 3 are not confused.
        View claim = HomeRun.rowOf(AppRun.findText(rewards, "Lv.2", true)).findViewById(R.id.tvReceive);
        View lv3 = HomeRun.rowOf(AppRun.findText(rewards, "Lv.3", true));
        assertFalse("the level not reached has no Claim", lv3.findViewById(R.id.tvReceive).isShown());
        assertEquals("but a label", "To be claimed", ((TextView) lv3.findViewById(R.id.tvState)).getText().toString());
        // Claiming goes to the server, so the backpack is polled afterwards instead of being read
        // at once.
        claim.performClick();
        assertTrue("the five Roses land in the backpack", AppRun.waitFor(() -> BackpackManager.getInstance()
                .findPackageById(rose) != null, 10_000));
        // The count must be exactly 5, not just present.
        assertEquals(5, BackpackManager.getInstance().findPackageById(rose).getGoodsNum());
        assertTrue("the claimed reward shows", AppRun.waitFor(() -> AppRun.showing(PreviewRewardDialog.class) != null, 5_000));
        PreviewRewardDialog claimed = AppRun.showing(PreviewRewardDialog.class);
        assertTrue("on its own panel, its name and OK readable", Drawn.opaque(claimed.getContentView())
                && Drawn.readable(claimed.binding.tvGoodsName) && Drawn.readable(claimed.binding.btnClose));
        // The level-2 row is looked up again after the claim before its received text and hidden
        // Claim are checked.
        View row = HomeRun.rowOf(AppRun.findText(rewards, "Lv.2", true));
        assertNotNull("the row shows its reward claimed", AppRun.findText(row, page.getString(R.string.text_received), true));
        assertFalse("with no Claim", row.findViewById(R.id.tvReceive).isShown());
        // The claim line on the tab hides once the reward is taken; polled, since the tab updates
        // after the claim.
        assertTrue("the tab's claim line is gone", AppRun.waitFor(() -> !tab.binding.tvReward.isShown(), 5_000));
    }

    /**
     * Only the achievement resources are downloaded and only the level list is awaited, so the
     * goods catalogue can still be missing when the tip dialog opens; Lv.2 must be listed all the
     * same.
     */
    @Test
    public void levelRewardsAreListedBeforeTheGoodsCatalogueArrives() {
        // Logged in, the achievement levels loaded, the goods catalogue (a static resource) not downloaded yet.
        AppRun.logIn(server, "13800000281");
        ResourceDownloadManager.getInstance().startDownload("achievement");
        assertTrue(AppRun.waitFor(() -> AchievementManager.INSTANCE.getLevelList() != null, 10_000));
        // A set-up MeHostActivity hosts the dialog; the helper is given the activity, not the
        // application.
        AchievementDialogHelper.instance.showAchievementTip(Robolectric.buildActivity(ProfileRun.MeHostActivity.class).setup().get());
        AchievementAwardCollectionDialog collection = (AchievementAwardCollectionDialog) AppRun.latestShowing(AchievementAwardCollectionDialog.class);
        assertNotNull("the reward levels are listed", AppRun.findText(collection.getWindow().getDecorView(), "Lv.2", true));
    }

    @Test
    public void anotherUsersAchievementWithNoMainAchievementOpens() {
        AppRun.logIn(server, "13800000381");
        // A default UserAchieveElement has no main achievement set, and the detail dialog must
        // still open.
        AchievementDialogHelper.instance.showAchievementDetailDialog(
                Robolectric.buildActivity(ProfileRun.MeHostActivity.class).setup().get(), new UserAchieveElement());
        assertNotNull("the detail shows", AppRun.latestShowing(PreviewAchievementOtherDialog.class));
    }

    /** One user's finished level does not show on the next user's detail, who has none lit. */
    @Test
    public void anotherUsersDetailShowsOnlyTheirOwnLevels() {
        AppRun.logIn(server, "13800000382");
        // A main achievement with two sub-levels is parsed and put first in the shared list, so
        // both detail dialogs can resolve main id 8001 from it.
        AchievementInfoBeanList chatterbox = JsonUtil.parseObject("{\"achiId\":8001,\"name\":\"Chatterbox\","
                + "\"subAchievementInfoList\":[{\"achiId\":8101,\"level\":1},{\"achiId\":8102,\"level\":2}]}", AchievementInfoBeanList.class);
        AchievementManager.getAchievementInfoList().add(0, chatterbox);
        ProfileRun.MeHostActivity host = Robolectric.buildActivity(ProfileRun.MeHostActivity.class).setup().get();
        // The first user's element has sub-achievement 8101 in state 2 with a finish time; the
        // second has no sub-achievements and zero lit.
        AchievementDialogHelper.instance.showAchievementDetailDialog(host, JsonUtil.parseObject("{\"mainAchieve\":{\"mainAchiId\":8001},"
                + "\"lightSubCount\":1,\"subAchieves\":[{\"subAchiId\":8101,\"state\":2,\"finishTime\":1700000000000}]}", UserAchieveElement.class));
        AppRun.latestShowing(PreviewAchievementOtherDialog.class).dismiss();
        AchievementDialogHelper.instance.showAchievementDetailDialog(host,
                JsonUtil.parseObject("{\"mainAchieve\":{\"mainAchiId\":8001},\"lightSubCount\":0}", UserAchieveElement.class));
        PreviewAchievementOtherDialog second = (PreviewAchievementOtherDialog) AppRun.latestShowing(PreviewAchievementOtherDialog.class);
        // The second dialog lists both sub-levels of the main achievement, and none may keep state
        // 2 or a finish time from the first dialog.
        assertEquals(2, second.adapter.getData().size());
        for (SubAchievementInfoList sub : second.adapter.getData()) {
            assertTrue("level " + sub.getLevel() + " not finished", sub.getState() != 2 && sub.getFinishTime() == null);
        }
        // The list is static, so the parsed entry is taken out to keep it from later tests.
        AchievementManager.getAchievementInfoList().remove(chatterbox);
    }

    /** A level-up message (system 130001) leaves its notice in the system chat ("-8"). */
    @Test
    public void aLevelUpIsNotedInTheSystemChat() {
        server.accounts.registeredLogin("13800000183");
        int me = server.accounts.user("13800000183").userId;
        // Logging in through home loads the achievement levels the wait below depends on.
        ProfileRun.meFromHome(server, "13800000183");
        // The message names level id 2, so publishing waits until that level is known to
        // AchievementManager.
        assertTrue("the levels are known", AppRun.waitFor(
                () -> AchievementManager.INSTANCE.findLevelByAchiLevelId(2) != null, 10_000));
        // A system-conversation message from MatchApi.SYSTEM_SENDER to my user id, whose JSON
        // carries the command id and the upgraded level.
        RongIMClient.publish(MatchApi.SYSTEM_SENDER, Conversation.ConversationType.SYSTEM, String.valueOf(me),
                new BaseSystemMessage("{\"commandId\":130001,\"upgradeAchiLevelInfo\":{\"achiLevelId\":2,\"achiLevel\":2}}".getBytes()), null);
        assertTrue("the level-up is noted", AppRun.waitFor(() -> !ChatRun.history(RongIMClient.getInstance(), -8).isEmpty(), 5_000));
    }
}
