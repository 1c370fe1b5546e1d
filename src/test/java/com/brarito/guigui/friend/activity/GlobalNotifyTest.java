/*
 * Holds two tests of the global notices screen. Both seed accounts and notices on the server, log
 * in as a separate account, and reach the screen from the Me tab through ShopRun. The first sends
 * a small rose gift and a large rocket gift and checks the main list's rows and avatar. It also
 * checks the pinned container, and then that the high list holds only the rocket. The second seeds
 * a contract notice whose goods the catalogue lacks and checks that its row still shows both
 * names. The server field is started before and stopped after each test.
 */
package com.brarito.guigui.friend.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.brarito.guigui.main.activity.LeaderBoardTest;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gift2.GoodsManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * Me -> the global notices shows every room gift's notice, newest first, with the gift's name and
 * count and the giver's uploaded avatar, and the top one pinned; its high list shows only the notices worth
 * HIGH_NOTICE_WORTH or more.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalNotifyTest {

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
    public void showsTheNoticesAndTheHighList() throws Exception {
        server.home.seedUser("13900000251", "Sender Ann", 2);
        server.home.seedUser("13900000252", "Getter Bob", 1);
        server.home.seedUser("13900000253", "Rich Carl", 1);
        server.home.seedUser("13900000254", "Lucky Dora", 2);
        // Gifts are taken from RoomApi.GIFTS; the gift calls use their sendId and the catalogue
        // lookup uses goodsId.
        RoomApi.Gift rose = RoomApi.GIFTS.get(501);
        RoomApi.Gift rocket = RoomApi.GIFTS.get(502);
        // Ann gives Bob five roses, which the row must show as "x5".
        LeaderBoardTest.roomGift(server, "13900000251", "13900000252", rose.sendId, 5);
        // 52 rockets are worth HIGH_NOTICE_WORTH.
        LeaderBoardTest.roomGift(server, "13900000253", "13900000254", rocket.sendId, 52);
        // Ann's avatar upload is what the row's BitmapDrawable check below waits for.
        LeaderBoardTest.uploadAvatar(server, "13900000251");

        // The viewer is a fifth account, not one of the seeded givers or receivers.
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000025");
        // The splash's static-resource download brings the gift catalogue the notices name their gifts from.
        AppRun.waitFor(() -> GoodsManager.getInstance().getGoodsOfType(RoomApi.GIFT_GOODS_TYPE, rocket.goodsId) != null,
                10_000);
        // The Me tab is opened and given half a second before its global-notify entry is tapped.
        home.findViewById(R.id.rl_me).performClick();
        AppRun.run(500);
        GlobalNotifyHomeActivity notices = ShopRun.open(home, R.id.ll_global_notify, GlobalNotifyHomeActivity.class);
        assertNotNull("the toolbar names the screen",
                AppRun.findText(notices.findViewById(R.id.toolbar), notices.getString(R.string.label_global_notify), true));
        // rowOf narrows the lookups that follow to Ann's row only.
        View small = HomeRun.rowOf(ShopRun.waitForText(notices.binding.recyclerView, "Sender Ann"));
        assertNotNull("the small gift is named", ShopRun.findText(small, rose.name));
        assertNotNull("with its count", ShopRun.findText(small, "x5"));
        ImageView ann = small.findViewById(R.id.user_head_pic).findViewById(R.id.iv_user_pic_view_pic);
        // The avatar counts as loaded once the image view holds a BitmapDrawable, polled for up to
        // 5 s.
        assertTrue("and the avatar Ann uploaded", AppRun.waitFor(
                () -> ann.getDrawable() instanceof BitmapDrawable, 5_000));
        // Carl's rocket notice is also in the main list, while the pinned container names its
        // receiver Dora.
        assertNotNull(ShopRun.findText(notices.binding.recyclerView, "Rich Carl"));
        assertNotNull("the top high notice is pinned", ShopRun.waitForText(notices.binding.rlHighNotifyContainer,
                "Lucky Dora"));

        GlobalNotifyHighActivity high = ShopRun.open(notices, R.id.ll_go_high_list, GlobalNotifyHighActivity.class);
        assertNotNull("the toolbar names the screen", AppRun.findText(high.findViewById(R.id.toolbar),
                high.getString(R.string.text_global_notify_high_list), true));
        View big = HomeRun.rowOf(ShopRun.waitForText(high.binding.recyclerView, "Rich Carl"));
        assertNotNull("the high list holds the big gift", ShopRun.findText(big, rocket.name));
        assertNotNull(ShopRun.findText(big, "x52"));
        // Ann's five roses fall below the high threshold, so her name must be absent from the high
        // list.
        assertNull("and not the small one", ShopRun.findText(high.binding.recyclerView, "Sender Ann"));
    }

    @Test
    public void aContractNoticeWhoseGoodsTheCatalogueLacksStillShows() throws Exception {
        server.home.seedUser("13900000255", "Suitor Eve", 2);
        server.home.seedUser("13900000256", "Chosen Finn", 1);
        // A contract application (goods type 112) for contract goods that the app's catalogue does not hold.
        server.home.seedContractNotice("13900000255", "13900000256", 987654);

        // Another separate account views this notice.
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000026");
        home.findViewById(R.id.rl_me).performClick();
        AppRun.run(500);
        GlobalNotifyHomeActivity notices = ShopRun.open(home, R.id.ll_global_notify, GlobalNotifyHomeActivity.class);
        // The row is found by its sender's name even though the catalogue has no goods to name it
        // by.
        assertNotNull("the notice's row shows its sender", ShopRun.waitForText(notices.binding.recyclerView, "Suitor Eve"));
        assertNotNull("and its receiver", ShopRun.findText(notices.binding.recyclerView, "Chosen Finn"));
    }
}
