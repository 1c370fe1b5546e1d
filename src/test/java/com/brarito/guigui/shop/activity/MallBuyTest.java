/*
 * Drives a purchase end to end through the mall reached from the Me page. The in-process
 * BackendServer is seeded with 1,000 green diamonds and an owned item, and then the app logs in. A
 * headgear is bought from its preview dialog, and both the server's records and the screen's
 * balance are checked. The test then switches the mall to the mount list to check a card picture's
 * size. Last, it opens the backpack from the same Me activity to check that the props tab lays out
 * a row.
 */
package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/** The mall sells dress-up items for the green-diamond balance; the backpack's props tab lists owned props. */
@RunWith(RobolectricTestRunner.class)
public class MallBuyTest {

    /**
     * Started before each test and stopped after it, so each test seeds its own server.
     */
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
    public void buyingAHeadgearPaysAndPutsItInTheBackpack() {
        int userId = ShopRun.userId(server, "13800000084");
        server.shop.setBalance(userId, ShopApi.GREEN_DIAMONDS, 1000);
        // give seeds an owned entry before the app logs in, so it is in place when the screens
        // load.
        server.shop.give(userId, 113001, 1);
        Activity me = ShopRun.logInToMe(server, "13800000084");

        MallActivity mall = ShopRun.open(me, R.id.ll_dress_mall, MallActivity.class);
        TextView gold = mall.findViewById(R.id.tv_gold);
        // waitFor's result is not checked here; the assertEquals after it reports a timeout with
        // the text actually shown. The seeded 1000 must appear with a grouping comma.
        AppRun.waitFor(() -> "1,000".contentEquals(gold.getText()), 5_000);
        assertEquals("balance shown", "1,000", gold.getText().toString());

        View crown = ShopRun.waitForText(mall.getWindow().getDecorView(), "Star Crown");
        assertNotNull("the mall lists the headgear " + server.calls() + "\n" + ShopRun.dump(mall.getWindow().getDecorView()), crown);
        ShopRun.clickCell(crown);
        Dialog preview = ShopRun.nextDialog(null);
        assertNotNull("preview dialog", preview);
        preview.findViewById(R.id.tv_buy).performClick();

        AppRun.waitFor(() -> server.shop.owned(userId, 3001) != null, 5_000);
        assertNotNull("the headgear is in the backpack", server.shop.owned(userId, 3001));
        // The 1000 seeded minus the crown's price leaves 900, so the headgear costs 100 green
        // diamonds.
        assertEquals(900, server.shop.balance(userId, ShopApi.GREEN_DIAMONDS));
        AppRun.waitFor(() -> "900".contentEquals(gold.getText()), 5_000);
        assertEquals("the mall shows the balance left", "900", gold.getText().toString());
        // Passes if the preview was dismissed or another dialog has since been shown over it.
        assertTrue(!preview.isShowing() || ShadowDialog.getLatestDialog() != preview);
        AppRun.run(1100);
        mall.findViewById(R.id.view3).performClick();
        View mount = ShopRun.waitForText(mall.getWindow().getDecorView(), "Cloud Mount");
        View picture = ((View) mount.getParent()).findViewById(R.id.ivGoodsPic);
        // The expected height is 64dp in pixels: at density 2.0 that is 128 px, at 1.0 it is 64
        // px.
        assertTrue("the mount's card draws its picture 64dp high", AppRun.waitFor(() -> picture.getHeight()
                == Math.round(64 * picture.getResources().getDisplayMetrics().density), 5_000));

        BackpackActivity backpack = ShopRun.open(me, R.id.ll_shop, BackpackActivity.class);
        View card = ShopRun.waitForText(backpack.getWindow().getDecorView(), "Rename Card");
        assertNotNull("the props tab lists the rename card", card);
        assertTrue("the props list takes room on the page", AppRun.waitFor(() -> card.getHeight() > 0, 5_000));
    }
}
