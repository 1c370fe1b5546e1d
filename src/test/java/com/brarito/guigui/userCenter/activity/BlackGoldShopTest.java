package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/** Job 93: the black-gold club, opened from the Me page's banner (local://blackGold), sells for black-gold coins. */
@RunWith(RobolectricTestRunner.class)
public class BlackGoldShopTest {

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
    public void buyingInTheClubShopPaysBlackGoldCoins() {
        int userId = ShopRun.userId(server, "13800000093");
        server.shop.setBalance(userId, ShopApi.DIAMONDS, 100);
        AppRun.logIn(server, "13800000093");
        // The resource tables downloaded earlier hold the black-gold levels and a Me-page banner to the club.
        ShopRun.meBanner("local://blackGold");
        ShopRun.blackGoldLevels();
        Activity me = ShopRun.logInToMe(server, "13800000093");

        BlackGoldClubActivity club = ShopRun.openMeBanner(me, BlackGoldClubActivity.class);
        club.findViewById(R.id.ivBlackShop).performClick();
        View root = club.getWindow().getDecorView();
        View name = ShopRun.waitForText(root, "Black Gold Rename Card");
        assertNotNull("the club shop lists its goods\n" + ShopRun.dump(root), name);
        ((View) name.getParent()).findViewById(R.id.tvBuy).performClick();

        Dialog buy = ShopRun.nextDialog(null);
        assertNotNull("the buy dialog", buy);
        buy.findViewById(R.id.tvBuy).performClick();
        AppRun.waitFor(() -> server.shop.owned(userId, 113002) != null, 5_000);
        assertNotNull("bought", server.shop.owned(userId, 113002));
        assertEquals(70, server.shop.balance(userId, ShopApi.DIAMONDS));
    }
}
