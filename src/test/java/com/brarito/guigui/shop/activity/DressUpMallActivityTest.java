/*
 * Builds the dress-up mall directly for an account with a set balance. It checks that the shown
 * balance uses a thousands separator and that the headgear tab lists a frame but not a name card.
 * It then buys the frame through its preview dialog. The purchase is checked both on the server,
 * which must own the item and hold a lower balance, and in the balance view, which must refresh.
 */
package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/** The dress-up mall (nothing starts it): its headgear tab lists only headgear, and one is bought for the balance. */
@RunWith(RobolectricTestRunner.class)
public class DressUpMallActivityTest {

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
    public void listsTheHeadgearAndBuysOne() {
        int userId = ShopRun.userId(server, "13800000232");
        // 1000 green diamonds, shown as "1,000".
        server.shop.setBalance(userId, ShopApi.GREEN_DIAMONDS, 1000);
        ShopRun.logInToMe(server, "13800000232");

        // Nothing in the app opens this screen, so it is built directly once the user is logged
        // in.
        DressUpMallActivity mall = Robolectric.buildActivity(DressUpMallActivity.class).setup().get();
        AppRun.run(300);
        View root = mall.getWindow().getDecorView();
        TextView gold = mall.findViewById(R.id.tv_my_gold_num);
        AppRun.waitFor(() -> "1,000".contentEquals(gold.getText()), 5_000);
        assertEquals("balance shown", "1,000", gold.getText().toString());
        View frame = ShopRun.waitForText(root, "Moon Frame");
        assertNotNull("the headgear tab lists the headgear\n" + ShopRun.dump(root), frame);
        assertNull("a name card is no headgear", ShopRun.findText(root, "Ocean Card"));

        ShopRun.clickCell(frame);
        Dialog preview = ShopRun.nextDialog(null);
        assertNotNull("preview dialog", preview);
        preview.findViewById(R.id.tv_buy).performClick();

        AppRun.waitFor(() -> server.shop.owned(userId, 3002) != null, 5_000);
        assertNotNull("the headgear is in the backpack", server.shop.owned(userId, 3002));
        // 1000 − 700 gives a price of 300 for the frame.
        assertEquals(700, server.shop.balance(userId, ShopApi.GREEN_DIAMONDS));
        // The balance view must refresh after buying; below a thousand no separator appears.
        AppRun.waitFor(() -> "700".contentEquals(gold.getText()), 5_000);
        assertEquals("the balance left is shown", "700", gold.getText().toString());
    }
}
