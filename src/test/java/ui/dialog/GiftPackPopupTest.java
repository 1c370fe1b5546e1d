package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * Home's activity entry of a gift pack opens it; on entering a room the timed popup offers a recharge gift
 * pack, paid by Alipay. Unpaid, the order is made and closed unpaid, the user is told, and the popup stays; paid (the
 * payment provider's notice), the pack is marked bought and its arrival pushed, which ends the order and closes the
 * popup.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPackPopupTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        PayTask.setTestResultStatus(PayTask.STATUS_USER_CANCEL);
        server.stop();
    }

    @Test
    public void roomPopupSellsAGiftPack() {
        // The popup rules are chosen by the user's recharge total (user_self's userRechargeStatistics): none yet.
        server.home.addActivityEntry("1", "Starter Pack", "giftBag://bagId=7&Android=1", null);
        int userId = ShopRun.userId(server, "13800000052");
        ShopRun.installAlipay();
        server.rooms.createRoom(RoomRun.otherUser(server, "13900000052"), "Pack Room", 4);
        HomeActivity home = HomeRun.startAgain(server, "13800000052");

        // Home's activity entry for the pack opens it.
        String pack = "giftBag://bagId=7&Android=1";
        assertTrue("Home shows the pack's entry",
                AppRun.waitFor(() -> HomeRun.activityEntry(home, pack) != null, 8_000));
        RoomRun.tap(HomeRun.activityEntry(home, pack));
        assertNotNull("the pack opens", ShopRun.waitForDialog(GiftBagDialog.class));
        RoomRun.enterFromHome(home, "Pack Room");

        // The popup (ruler delayTime 6 s) comes a few seconds after entering.
        AppRun.run(4_000);
        RoomTimedActivityDialog popup = ShopRun.waitForDialog(RoomTimedActivityDialog.class);
        assertNotNull("the timed popup shows", popup);
        String alipay = RuntimeEnvironment.getApplication().getString(R.string.alipay_pay);
        RoomRun.tap(popup.binding.ivContent);
        ShopRun.chooseChannel(alipay);
        AppRun.waitFor(() -> !server.shop.orders(userId).isEmpty() && server.shop.orders(userId).get(0).finished, 10_000);
        List<ShopApi.Order> orders = server.shop.orders(userId);
        assertEquals("one order", 1, orders.size());
        assertEquals("the pack's recharge item, by Alipay", 3, orders.get(0).platformType);
        assertFalse("unpaid", orders.get(0).paid);
        String cancelled = RuntimeEnvironment.getApplication().getString(R.string.text_recharge_cancel);
        AppRun.waitFor(() -> cancelled.equals(AppRun.latestToast()), 5_000);
        assertEquals(cancelled, AppRun.latestToast());
        assertTrue("the popup stays for another try", popup.isShowing());

        PayTask.setTestResultStatus("9000");
        RoomRun.tap(popup.binding.ivContent);
        ShopRun.chooseChannel(alipay);
        AppRun.waitFor(() -> server.shop.orders(userId).size() == 2 && server.shop.orders(userId).get(1).finished, 10_000);
        ShopApi.Order paid = server.shop.orders(userId).get(1);
        assertTrue("the app waits for the goods", popup.isShowing());
        server.shop.confirmPayment(paid.orderNo);
        assertTrue("the pack is bought", server.roomEvents.boughtBags.get(userId).contains(server.roomEvents.starterBag.bagId));
        assertTrue("its arrival ends the order and closes the popup", AppRun.waitFor(() -> !popup.isShowing(), 10_000));
    }
}
