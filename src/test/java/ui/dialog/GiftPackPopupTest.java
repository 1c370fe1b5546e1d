package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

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

import backend.AccountApi;
import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * Job 52: Home's activity entry of a gift pack opens it; on entering a room the timed popup offers a recharge gift
 * pack; the user pays by Alipay, which answers unpaid: the order is made and closed unpaid, the user is told, and the
 * popup stays.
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
        server.stop();
    }

    @Test
    public void roomPopupOffersAGiftPack() {
        // The popup rules are chosen by the user's recharge total (user_self's userRechargeStatistics): none yet.
        server.home.addActivityEntry("1", "Starter Pack", "giftBag://bagId=7&Android=1", null);
        AccountApi.User self = RoomRun.otherUser(server, "13800000052");
        ShopRun.installAlipay();
        server.rooms.createRoom(RoomRun.otherUser(server, "13900000052"), "Pack Room", 4);
        HomeActivity home = HomeRun.startAgain(server, "13800000052");

        // Home's activity entry for the pack opens it.
        View entry = home.findViewById(R.id.id_home_enter);
        assertTrue("Home shows the pack's entry", AppRun.waitFor(
                () -> AppRun.find(entry, View.class, true, View::hasOnClickListeners) != null, 8_000));
        RoomRun.tap(AppRun.find(entry, View.class, true, View::hasOnClickListeners));
        assertNotNull("the pack opens", ShopRun.waitForDialog(GiftBagDialog.class));
        RoomRun.enterFromHome(home, "Pack Room");

        // The popup (ruler delayTime 6 s) comes a few seconds after entering.
        AppRun.run(4_000);
        RoomTimedActivityDialog popup = ShopRun.waitForDialog(RoomTimedActivityDialog.class);
        assertNotNull("the timed popup shows", popup);
        RoomRun.tap(popup.binding.ivContent);
        Dialog channels = ShopRun.nextDialog(popup);
        ListView list = channels.findViewById(R.id.lv_content_dialog);
        View alipay = null;
        for (TextView label : RoomRun.texts(list, RuntimeEnvironment.getApplication().getString(R.string.alipay_pay))) {
            alipay = label;
        }
        while (alipay.getParent() != list) {
            alipay = (View) alipay.getParent();
        }
        list.performItemClick(alipay, list.getPositionForView(alipay), 0);

        AppRun.waitFor(() -> !server.shop.orders(self.userId).isEmpty() && server.shop.orders(self.userId).get(0).finished, 10_000);
        List<ShopApi.Order> orders = server.shop.orders(self.userId);
        assertEquals("one order", 1, orders.size());
        assertEquals("the pack's recharge item, by Alipay", 3, orders.get(0).platformType);
        assertTrue("the app closed it", orders.get(0).finished);
        assertFalse("unpaid", orders.get(0).paid);
        AppRun.run(300);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.text_recharge_cancel), AppRun.latestToast());
        assertTrue("the popup stays for another try", popup.isShowing());
    }
}
