/*
 * Opens the older ShopActivity directly after logging in with 1,000 green diamonds seeded on the
 * in-process BackendServer. It picks the crown from the first tab and buys it from the preview
 * dialog. The server must then own item 3001 with 900 left, and the screen's tv_gold_num must come
 * to show 900.
 */
package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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

/** The older mall screen (nothing starts it): it lists the dress-up goods and buys one for the balance. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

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
    public void listsTheGoodsAndBuysOne() {
        int userId = ShopRun.userId(server, "13800000231");
        server.shop.setBalance(userId, ShopApi.GREEN_DIAMONDS, 1000);
        ShopRun.logInToMe(server, "13800000231");

        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        AppRun.run(300);
        View root = shop.getWindow().getDecorView();
        View crown = ShopRun.waitForText(root, "Star Crown");
        assertNotNull("the first tab lists the headgear\n" + ShopRun.dump(root), crown);
        // clickCell climbs from the name text to the nearest ancestor with a click listener, the
        // list cell.
        ShopRun.clickCell(crown);
        // Passing null accepts any shown dialog as the next one.
        Dialog preview = ShopRun.nextDialog(null);
        assertNotNull("preview dialog", preview);
        preview.findViewById(R.id.tv_buy).performClick();

        AppRun.waitFor(() -> server.shop.owned(userId, 3001) != null, 5_000);
        assertNotNull("the headgear is in the backpack", server.shop.owned(userId, 3001));
        // 1000 minus the crown's price of 100, the same drop the mall test sees for item 3001.
        assertEquals(900, server.shop.balance(userId, ShopApi.GREEN_DIAMONDS));
        TextView gold = shop.findViewById(R.id.tv_gold_num);
        AppRun.waitFor(() -> "900".contentEquals(gold.getText()), 5_000);
        assertEquals("the balance left is shown", "900", gold.getText().toString());
    }
}
