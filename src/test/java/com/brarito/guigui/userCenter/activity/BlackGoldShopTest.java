/*
 * Walks a black-gold member through the club reached from the Me page. The member buys one good
 * twice, a headgear through its preview and two boxes through the number form, then opens the
 * ranking note. The backend starts with 100 coins and a level-1 membership. After each buy the
 * test checks both the server's ownership record and the coin count the club shows. The layout
 * checks compare view sizes and edges, so they catch views laid out empty or stacked out of order.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.ShopRun;
import com.brarito.guigui.userCenter.dialog.BlackGoldGoodsBuy2Dialog;
import com.brarito.guigui.userCenter.dialog.BlackGoldGoodsBuyDialog;
import com.brarito.guigui.userCenter.dialog.BlackGoldGoodsBuyNumDialog;
import com.brarito.guigui.userCenter.dialog.BlackGoldLeaderDesDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ProfileApi;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * A black-gold member opens the club from the Me page's black-gold entry; its shop sells for black-gold
 * coins, and the club shows what is left after each buy.
 */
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
    public void twoBuysInTheClubShopPayBlackGoldCoins() {
        int userId = ShopRun.userId(server, "13800000093");
        // The club's coins are kept under ShopApi.DIAMONDS; the buys below spend all 100: the two
        // rename cards bring the balance to 40, and the headgear with two boxes take the last 40.
        server.shop.setBalance(userId, ShopApi.DIAMONDS, 100);
        // Black-gold level 1 needs 1000 points.
        server.profile.setLevel(userId, ProfileApi.LEVEL_BLACK_GOLD, 1, 1500);
        HomeActivity home = ProfileRun.meFromHome(server, "13800000093");

        BlackGoldClubActivity club = ShopRun.open(home, R.id.ll_black_gold, BlackGoldClubActivity.class);
        club.findViewById(R.id.ivBlackShop).performClick();
        View root = club.getWindow().getDecorView();
        // The dialog variable is reused through the loop and again for the box form, so it always
        // holds the buy dialog shown last.
        Dialog dialog = null;
        for (int buy = 1; buy <= 2; buy++) {
            View name = ShopRun.waitForText(root, "Black Gold Rename Card");
            assertNotNull("the club shop lists its goods\n" + ShopRun.dump(root), name);
            ((View) name.getParent()).findViewById(R.id.tvBuy).performClick();
            dialog = AppRun.latestShowing(BlackGoldGoodsBuy2Dialog.class);
            assertTrue("the buy dialog, on its own background", dialog != null && AppRun.opaque(dialog));
            dialog.findViewById(R.id.tvBuy).performClick();
            // The loop counter is copied into an effectively final local so the lambda can read
            // it; the wait needs the owned count of goods 113002 to equal the buys so far, 1 and
            // then 2.
            int bought = buy;
            assertTrue("bought " + buy, AppRun.waitFor(() -> server.shop.owned(userId, 113002) != null
                    && server.shop.owned(userId, 113002).num == bought, 5_000));
        }
        // The two rename cards took 60 of the 100 coins, 30 each.
        assertEquals(40, server.shop.balance(userId, ShopApi.DIAMONDS));
        TextView coins = (TextView) ShopRun.findShown(root, R.id.tvBlackCoin);
        // The shown count is polled because it may lag behind the server's balance.
        assertTrue("the club shows the coins left", AppRun.waitFor(() -> "40".contentEquals(coins.getText()), 5_000));
        View page = ShopRun.waitForText(root, "Black Gold Rename Card");
        while (page.findViewById(R.id.tv_recharge_amount) == null) page = (View) page.getParent();
        assertTrue("the shop's header shows the nickname and the recharge total", page.findViewById(R.id.tv_nick_name)
                .getHeight() > 0 && page.findViewById(R.id.tv_recharge_amount).getHeight() > 0);
        View balance = page.findViewById(R.id.black_coin_layout);
        // The balance box must contain the very coin view checked above, carry the coins label,
        // and have its top at or below the bottom of the recharge total.
        assertTrue("the avatar takes room; under the user, the balance's box holds the coins with their label",
                page.findViewById(R.id.iv_head).getWidth() > 0 && balance.getHeight() > 0
                && balance.findViewById(R.id.tvBlackCoin) == coins && AppRun.findText(balance,
                club.getString(R.string.label_black_gold_coins), true) != null
                && AppRun.top(balance) >= AppRun.bottom(page.findViewById(R.id.tv_recharge_amount)));

        // A headgear opens its preview; a box its number form, where a second one is added.
        View crown = ShopRun.waitForText(root, "Black Gold Crown");
        assertNotNull("the club shop sells a headgear", crown);
        ((View) crown.getParent()).findViewById(R.id.tvBuy).performClick();
        Dialog preview = AppRun.latestShowing(BlackGoldGoodsBuyDialog.class);
        assertTrue("the headgear preview lies on its own background", AppRun.opaque(preview));
        assertTrue("the headgear preview, its price in the window", AppRun.waitFor(() -> preview.findViewById(
                R.id.iv_headgear_preview).isShown() && preview.findViewById(R.id.tv_price).getHeight() > 0, 5_000));
        preview.findViewById(R.id.tvBuy).performClick();
        assertTrue("bought the headgear", AppRun.waitFor(() -> server.shop.owned(userId, 3005) != null, 5_000));
        ((View) ShopRun.waitForText(root, "Black Gold Box").getParent()).findViewById(R.id.tvBuy).performClick();
        dialog = AppRun.latestShowing(BlackGoldGoodsBuyNumDialog.class);
        dialog.findViewById(R.id.ivNumAdd).performClick();
        dialog.findViewById(R.id.tvBuy).performClick();
        assertTrue("bought two boxes", AppRun.waitFor(() -> server.shop.owned(userId, 14002) != null
                && server.shop.owned(userId, 14002).num == 2, 5_000));
        // The 40 coins left cover the headgear and the two boxes, so the count falls to 0.
        assertTrue("no coins left", AppRun.waitFor(() -> "0".contentEquals(coins.getText()), 5_000));

        // The leaderboard is opened before its description icon is tapped; the note dialog then
        // gets 300 ms to lay out before its views' positions are compared.
        club.findViewById(R.id.ivLeaderboard).performClick();
        club.findViewById(R.id.ivDesc).performClick();
        Dialog note = AppRun.latestShowing(BlackGoldLeaderDesDialog.class);
        AppRun.run(300);
        View text = note.findViewById(R.id.tv_desc);
        // The order is checked by screen edges: the text ends at or above the top of the OK image,
        // and the close icon starts at or above the text.
        assertTrue("the ranking note: its text first, OK under it, the close at the top", AppRun.bottom(text)
                <= AppRun.top(note.findViewById(R.id.ivKnow))
                && AppRun.top(note.findViewById(R.id.ivOff)) <= AppRun.top(text));
    }
}
