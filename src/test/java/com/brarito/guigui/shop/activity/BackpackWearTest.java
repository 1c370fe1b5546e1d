package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;
import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/** Job 85: the backpack wears an owned headgear. */
@RunWith(RobolectricTestRunner.class)
public class BackpackWearTest {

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
    public void wearingAHeadgearStoresItAsWorn() {
        int userId = ShopRun.userId(server, "13800000085");
        ShopApi.Owned crown = server.shop.give(userId, 3001, 1);
        Activity me = ShopRun.logInToMe(server, "13800000085");

        BackpackActivity backpack = ShopRun.open(me, R.id.ll_shop, BackpackActivity.class);
        TabLayout tabs = backpack.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).view.performClick();
        View root = backpack.getWindow().getDecorView();
        View name = ShopRun.waitForText(root, "Star Crown");
        assertNotNull("the backpack lists the headgear\n" + ShopRun.dump(root), name);
        ((View) name.getParent()).findViewById(R.id.viewBg).performClick();
        AppRun.run(200);

        ShopRun.findShown(root, R.id.id_head_tv_dressup).performClick();
        AppRun.waitFor(() -> crown.state == ShopApi.STATE_WORN, 5_000);
        assertEquals("stored as worn", ShopApi.STATE_WORN, crown.state);
        AppRun.run(300);
        assertEquals(3001, UserSession.getInstance().getUser().headgearId);
        assertEquals(backpack.getString(R.string.text_wear_successfully), ShopRun.latestToast());
    }
}
