package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * Job 91: the bill screen lists the user's balance changes. Nothing in the app starts BillActivity (the wallet's
 * bill button opens the billH5 web page), so it runs from its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BillTest {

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
    public void theRechargeTabListsARecharge() {
        int userId = ShopRun.userId(server, "13800000091");
        server.shop.paidRecharge(userId, 3, 600);
        ShopRun.logInToMe(server, "13800000091");

        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        AppRun.run(300);
        View root = bills.getWindow().getDecorView();
        assertNotNull("the recharge is listed\n" + ShopRun.dump(root),
                ShopRun.waitForText(root, "Recharge money: 6.00"));
        assertNotNull("with the green diamonds it bought", ShopRun.waitForText(root, "Add: 60"));
    }
}
