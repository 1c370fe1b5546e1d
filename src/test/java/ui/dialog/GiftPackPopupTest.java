package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alipay.sdk.app.PayTask;
import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.session.UserSession;
import app.util.RouteHelper;
import backend.BackendServer;
import backend.RoomApi;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * Job 52: on entering a room the timed popup offers a recharge gift pack, paid by Alipay. Unpaid, the order is made and
 * closed unpaid, the user is told, and the popup stays; paid (the payment provider's notice), the pack is marked bought
 * and its arrival pushed, which ends the order and closes the popup.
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
        int userId = ShopRun.userId(server, "13800000052");
        ShopRun.installAlipay();
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000052"), "Pack Room", 4);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000052");
        // The recharge total the popup rules are chosen by (User.userRechargeStatistics): the account stand-in
        // (AccountApi) does not send it, so it is set as a user who never recharged has it.
        UserSession.getInstance().getUser().userRechargeStatistics = "0";
        // Entered the way a room card on Home does.
        RouteHelper.joinRoom(home, room.roomId, room.roomType, "");
        RoomRun.openRoomScreen();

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
        AppRun.run(300);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_recharge_cancel), AppRun.latestToast());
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
