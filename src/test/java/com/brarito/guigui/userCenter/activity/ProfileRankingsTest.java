package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.LeaderBoardTest;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Supplier;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * My profile (Home's Me tab) reads as charm the worth of the gifts I received and as intimacy
 * their number, and opens from its
 * charm entry the contribution ranking and from its praise entry the praise ranking, both listing the users who sent me
 * gifts (Generous sends two Roses in my room and one in our chat, which my gift wall counts too); a giver's avatar there
 * opens the giver's profile, whose wealth is the gifts' worth; the praise rows tell when each was last active, and the
 * praise ranking loads its next page on a pull up.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileRankingsTest {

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
    public void giversAreRanked() throws Exception {
        int myId = ShopRun.userId(server, "13800000077");
        for (int i = 1; i <= 24; i++) {
            String mobile = String.valueOf(13800000200L + i);
            server.accounts.registeredLogin(mobile);
            int fan = server.accounts.user(mobile).userId;
            server.profile.profile(fan).nickName = "Fan " + i;
            server.profile.receiveGift(myId, fan, RoomApi.GIFTS.get(501).goodsId, 1, 10);
        }

        // Generous sends me two Roses on my room's mic and one in our chat, from the gift panels.
        int giver = RoomRun.logIn(server, "13800000177").userId;
        server.profile.profile(giver).nickName = "Generous";
        LeaderBoardTest.uploadAvatar(server, "13800000177");
        server.shop.setBalance(giver, ShopApi.GREEN_DIAMONDS, 1000);
        server.friends.makeFriends(myId, giver);
        AccountApi.User me = server.accounts.user("13800000077");
        RoomApi.Room room = server.rooms.createRoom(me, "My Room", 4);
        server.rooms.takeSeat(room, me, -1);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();
        View panel = screen.findViewById(R.id.gift_panel_view);
        for (int sent = 1; sent <= 2; sent++) {
            if (!panel.isShown()) {
                RoomRun.tap(screen.findViewById(R.id.iv_gift));
            }
            AppRun.waitFor(() -> !RoomRun.texts(panel, "Rose").isEmpty(), 10_000);
            RecyclerView receivers = panel.findViewById(R.id.id_rv_receiver);
            if (!receivers.getLayoutManager().findViewByPosition(0).isSelected()) {
                RoomRun.tap(receivers.getLayoutManager().findViewByPosition(0));
            }
            RoomRun.tap(panel.findViewById(R.id.tv_send));
            int count = sent;
            assertTrue("a Rose sent in the room", AppRun.waitFor(() -> room.gifts.size() == count, 5_000));
        }
        screen.finish();
        ChatActivity chat = ChatRun.openChat(myId);
        chat.binding.ivMenuGift.performClick();
        AppRun.run(300);
        assertTrue(AppRun.waitFor(() -> AppRun.findText(chat.binding.giftPanel, "Rose", true) != null, 10_000));
        ChatRun.clickText(chat.binding.giftPanel, "Rose");
        chat.binding.giftPanel.findViewById(R.id.tv_send).performClick();
        assertTrue("a Rose sent in the chat", AppRun.waitFor(
                () -> server.shop.balance(giver, ShopApi.GREEN_DIAMONDS) == 1000 - 3 * 10, 5_000));
        chat.finish();

        HomeActivity home = ProfileRun.meFromHome(server, "13800000077");
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        AppRun.waitFor(() -> page.userDetail != null, 10_000);
        // The gifts' worth is my charm: the fans' Roses and Generous's three.
        assertEquals(String.valueOf(24 * 10 + 3 * 10), page.binding.includeUserInfo.tvCharmNum.getText().toString());
        // Intimacy counts the gifts the praise ranking counts: one from each fan and Generous's three.
        assertEquals(String.valueOf(24 + 3), page.binding.includeUserInfo.tvIntimacyNum.getText().toString());

        AppRun.touch(page, page.binding.includeUserInfo.llCharm); // a finger on it, which reaches what lies on top there
        ContributionRankingActivity charm = ProfileRun.open(ContributionRankingActivity.class,
                ProfileRun.started(ContributionRankingActivity.class));
        assertTrue("the contribution ranking lists the giver", AppRun.waitFor(
                () -> AppRun.findText(charm.getWindow().getDecorView(), "Generous", false) != null, 10_000));
        // My own ranking: the toolbar first with its title, and the bar with my relation setting's switch and caption.
        BaseToolBar bar = charm.findViewById(R.id.toolbar);
        assertTrue("the toolbar comes first", AppRun.firstOnPage(charm, bar));
        assertEquals(charm.getString(R.string.text_my_charm_contribution_list), bar.binding.toolBarTitle.getText().toString());
        assertTrue("the switch is shown", charm.binding.rmSwitch.isShown() && charm.binding.rmSwitch.getWidth() > 0);
        assertNotNull("with its caption", AppRun.findText(charm.binding.viewEdit,
                charm.getString(R.string.contribution_relation_switch), true));
        // The giver's avatar opens the giver's profile, whose wealth is what the three Roses were worth.
        assertTrue("the giver's row: a row's height, the picture (48dp) beside the name", AppRun.avatarRow(
                AppRun.findText(charm.getWindow().getDecorView(), "Generous", false), R.id.iv_head));
        View giverRow = AppRun.findText(charm.getWindow().getDecorView(), "Generous", false);
        while (giverRow.findViewById(R.id.iv_head) == null) {
            giverRow = (View) giverRow.getParent();
        }
        giverRow.findViewById(R.id.iv_head).performClick();
        NewUserDetailActivity giverPage = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        assertTrue("the giver's wealth", AppRun.waitFor(() -> String.valueOf(3 * 10)
                .contentEquals(giverPage.binding.includeUserInfo.tvWealthNum.getText()), 10_000));
        giverPage.finish();
        charm.finish();

        // My gift wall (the honour tab) counts the Roses: Generous's three and one from each fan.
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_HONOR, false);
        View tab = page.fragments.get(NewUserDetailActivity.TAB_HONOR).getView();
        Supplier<RecyclerView> wall = () -> AppRun.find(tab, RecyclerView.class, true,
                list -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4);
        assertTrue("the gift wall is listed", AppRun.waitFor(() -> wall.get() != null, 10_000));
        wall.get().scrollToPosition(wall.get().getAdapter().getItemCount() - 1);
        assertTrue("the gift wall shows the Rose", AppRun.waitFor(() -> AppRun.findText(tab, "Rose", true) != null, 10_000));
        View tile = AppRun.findText(tab, "Rose", true);
        while (AppRun.findText(tile, "x27", true) == null && tile.getParent() instanceof View && tile != tab) {
            tile = (View) tile.getParent();
        }
        assertNotNull("received 27 times", AppRun.findText(tile, "x27", true));
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_PROFILE, false);
        AppRun.run(300);

        page.binding.includeUserInfo.llIntimacy.performClick();
        UserPraiseListActivity praise = ProfileRun.open(UserPraiseListActivity.class,
                ProfileRun.started(UserPraiseListActivity.class));
        assertTrue("the praise ranking lists the giver", AppRun.waitFor(
                () -> AppRun.findText(praise.getWindow().getDecorView(), "Generous", false) != null, 10_000));
        BaseToolBar praiseBar = praise.findViewById(R.id.toolbar);
        assertEquals(praise.getString(R.string.title_praise_ranking), praiseBar.binding.toolBarTitle.getText().toString());
        assertTrue("and back", praiseBar.binding.toolBarBack.isShown());
        // The giver's account was made a moment ago: that is when it was last active.
        String active = praise.getString(R.string.time_last_active, praise.getString(R.string.text_just_now));
        assertNotNull("with the giver's last active time", AppRun.findText(praise.getWindow().getDecorView(), active, false));

        View name = AppRun.findText(praise.getWindow().getDecorView(), "Generous", false);
        assertTrue("the giver's row: a row's height, the picture (48dp) beside the name",
                AppRun.avatarRow(name, R.id.iv_head));

        // The first page holds 20 of the 25 givers; pulling up at the end loads the other 5.
        assertTrue("pull up", praise.binding.recyclerView.getSmartRefreshLayout().autoLoadMore());
        assertTrue("all 25 givers are listed",
                AppRun.waitFor(() -> praise.binding.recyclerView.getList().size() == 25, 10_000));
    }
}
