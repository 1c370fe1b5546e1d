package com.brarito.guigui.friend.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.HomeApi;

/**
 * Job 25: Me -> the global notices shows every gift notice the stand-in holds, newest first, with the top one pinned;
 * its high list shows only the notices worth HIGH_NOTICE_WORTH or more.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalNotifyTest {

    private static final String MOBILE = "13800000025";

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
    public void showsTheNoticesAndTheHighList() {
        server.home.seedUser("13900000251", "Sender Ann", 2);
        server.home.seedUser("13900000252", "Getter Bob", 1);
        server.home.seedUser("13900000253", "Rich Carl", 1);
        server.home.seedUser("13900000254", "Lucky Dora", 2);
        server.home.addGlobalNotice("13900000251", "13900000252", "Rose", 5, 10);
        server.home.addGlobalNotice("13900000253", "13900000254", "Castle", 1, HomeApi.HIGH_NOTICE_WORTH);

        Activity me = ShopRun.logInToMe(server, MOBILE);
        GlobalNotifyHomeActivity notices = ShopRun.open(me, R.id.ll_global_notify, GlobalNotifyHomeActivity.class);
        assertNotNull("the small gift is listed", ShopRun.waitForText(notices.binding.recyclerView, "Sender Ann"));
        assertNotNull(ShopRun.findText(notices.binding.recyclerView, "Rich Carl"));
        assertNotNull("the top high notice is pinned", ShopRun.waitForText(notices.binding.rlHighNotifyContainer,
                "Lucky Dora"));

        GlobalNotifyHighActivity high = ShopRun.open(notices, R.id.ll_go_high_list, GlobalNotifyHighActivity.class);
        assertNotNull("the high list holds the big gift", ShopRun.waitForText(high.binding.recyclerView, "Rich Carl"));
        assertNull("and not the small one", ShopRun.findText(high.binding.recyclerView, "Sender Ann"));
    }
}
