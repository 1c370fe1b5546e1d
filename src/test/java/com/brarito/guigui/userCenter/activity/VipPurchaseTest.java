package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/** Job 92: buying VIP opens Alipay with the chosen plan; Alipay answers unpaid, so the order ends cancelled. */
@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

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
    public void anUnpaidVipOrderIsReportedAndGivesNoMembership() {
        int userId = ShopRun.userId(server, "13800000092");
        ShopRun.installAlipay();
        Activity me = ShopRun.logInToMe(server, "13800000092");

        MembershipCenterActivity vip = ShopRun.open(me, R.id.ll_membership, MembershipCenterActivity.class);
        View root = vip.getWindow().getDecorView();
        AppRun.waitFor(() -> server.calls().contains("product_list"), 5_000);
        AppRun.run(500);
        vip.findViewById(R.id.iv_select_state).performClick();
        vip.findViewById(R.id.tv_submit).performClick();

        AppRun.waitFor(() -> !server.shop.vipOrders(userId).isEmpty()
                && server.shop.vipOrders(userId).get(0).clientResultCode != null, 10_000);
        List<ShopApi.VipOrder> orders = server.shop.vipOrders(userId);
        assertEquals("one order", 1, orders.size());
        assertEquals("an Alipay plan", 3, orders.get(0).product.platformType);
        assertEquals("Alipay's answer is reported", "6001", orders.get(0).clientResultCode);
        assertFalse(orders.get(0).paid);
        assertFalse(server.shop.isVip(userId));
        AppRun.run(300);
        assertEquals(vip.getString(R.string.text_recharge_cancel), ShopRun.latestToast());
        assertNotNull(root);
    }
}
