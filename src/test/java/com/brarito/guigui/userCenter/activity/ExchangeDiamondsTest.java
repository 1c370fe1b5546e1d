/*
 * Checks the wallet's exchange of coloured diamonds for green ones: balances are set on the
 * backend, then the exchange screen is opened from Me through the wallet. At phone size with
 * native graphics, set on the class for both tests, it checks that the toolbar, balances, amount
 * field and Exchange button lie in reading order. It also checks the 40% offer, the backend
 * balances after a touch on Exchange, and the captions of the result dialog. A second test checks
 * that an amount is cut to the balance and that a balance under the minimum keeps Exchange
 * disabled. assertBeside checks that a balance lies on its label's line, just after it.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * The wallet exchanges coloured diamonds for green diamonds. At phone size the page reads in order: each
 * balance beside its label, the amount field, then Exchange, touched through the window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExchangeDiamondsTest {

    /**
     * Backend started before each test and stopped after it; balances are set and read through it.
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
    public void exchangingMovesTheBalanceAtTheLevelRate() {
        int userId = ShopRun.userId(server, "13800000089");
        // Starts with 150 coloured and 5 green diamonds.
        server.shop.setBalance(userId, ShopApi.COLOURED_DIAMONDS, 150);
        server.shop.setBalance(userId, ShopApi.GREEN_DIAMONDS, 5);
        Activity me = ProfileRun.meFromHome(server, "13800000089");
        MyWalletActivity wallet = ShopRun.open(me, R.id.ll_my_wallet, MyWalletActivity.class);

        ExchangeGoldActivity exchange = ShopRun.open(wallet, R.id.cl_green_diamond, ExchangeGoldActivity.class);
        TextView coloured = exchange.findViewById(R.id.tv_paw_balance);
        // Waits up to 5 s for the screen to show the balance it fetched, formatted with two
        // decimals.
        AppRun.waitFor(() -> "150.00".contentEquals(coloured.getText()), 5_000);
        assertEquals("coloured diamonds shown", "150.00", coloured.getText().toString());
        View bar = exchange.findViewById(R.id.toolbar);
        assertTrue("the toolbar names the screen first, above the exchange",
                AppRun.findText(bar, exchange.getString(R.string.exchange_gold_title), true) != null
                        && bar.getBottom() <= exchange.findViewById(R.id.bt_exchange).getTop());
        assertBeside(exchange.getString(R.string.exchange_fancy_diamonds), coloured);
        assertBeside(exchange.getString(R.string.exchange_green_diamonds), exchange.findViewById(R.id.tv_green_balance));
        EditText amount = exchange.findViewById(R.id.et_exchange_chili_num);
        View button = exchange.findViewById(R.id.bt_exchange);
        // The green balance ends above the amount field, the field ends above the button, and the
        // field is more than 100 px wide; the message reports the measured edges.
        assertTrue("balances (to " + AppRun.bottom(exchange.findViewById(R.id.tv_green_balance)) + "), the amount ("
                + AppRun.top(amount) + "-" + AppRun.bottom(amount) + ", " + amount.getWidth() + " px wide), then Exchange ("
                + AppRun.top(button) + ")", AppRun.bottom(exchange.findViewById(R.id.tv_green_balance)) <= AppRun.top(amount)
                && AppRun.bottom(amount) <= AppRun.top(button) && amount.getWidth() > 100);
        amount.setText("100");
        // 40% of 100 coloured diamonds is 40, shown as "40.00".
        assertEquals("40% of 100 is offered", "40.00",
                ((TextView) exchange.findViewById(R.id.tv_can_get_gold_num)).getText().toString());
        // Touched through the window, so the button must be reachable where it is drawn.
        AppRun.touch(exchange, button);

        AppRun.waitFor(() -> server.shop.balance(userId, ShopApi.COLOURED_DIAMONDS) == 50, 5_000);
        // 150 - 100 = 50 coloured left.
        assertEquals(50, server.shop.balance(userId, ShopApi.COLOURED_DIAMONDS));
        // 5 + 40 = 45 green after the exchange.
        assertEquals(45, server.shop.balance(userId, ShopApi.GREEN_DIAMONDS));
        AppRun.waitFor(() -> "50.00".contentEquals(coloured.getText()), 5_000);
        assertEquals("the balance left is shown", "50.00", coloured.getText().toString());
        android.app.Dialog result = ShopRun.nextDialog(null);
        assertNotNull("the result is shown", result);
        assertNotNull("with the diamonds spent", ShopRun.waitForText(result.getWindow().getDecorView(), "100"));
        View shown = result.getWindow().getDecorView();
        assertNotNull("under its title", AppRun.findText(shown, exchange.getString(R.string.exchange_result_title), true));
        for (int caption : new int[] {R.string.exchange_result_rate, R.string.exchange_result_left,
                R.string.exchange_result_time}) {
            assertNotNull("captioned " + exchange.getString(caption),
                    AppRun.findText(shown, exchange.getString(caption), true));
        }
        TextView spent = AppRun.findText(shown, exchange.getString(R.string.exchange_result_spent), true);
        // The spent amount must lie in the same parent as its caption, not merely somewhere in the
        // dialog.
        assertNotNull("the diamonds spent beside their caption", AppRun.findText((View) spent.getParent(), "100", true));
    }

    @Test
    public void anAmountCutToABalanceUnderTheMinimumCannotBeExchanged() {
        int userId = ShopRun.userId(server, "13800000189");
        // A balance of 5, under the minimum of 10 that the assertion below names.
        server.shop.setBalance(userId, ShopApi.COLOURED_DIAMONDS, 5);
        Activity me = ProfileRun.meFromHome(server, "13800000189");
        MyWalletActivity wallet = ShopRun.open(me, R.id.ll_my_wallet, MyWalletActivity.class);
        ExchangeGoldActivity exchange = ShopRun.open(wallet, R.id.cl_green_diamond, ExchangeGoldActivity.class);
        TextView coloured = exchange.findViewById(R.id.tv_paw_balance);
        AppRun.waitFor(() -> "5.00".contentEquals(coloured.getText()), 5_000);
        EditText amount = exchange.findViewById(R.id.et_exchange_chili_num);
        amount.setText("100");
        // Typing 100 is cut to the balance of 5.
        assertEquals("the amount is cut to the balance", "5", amount.getText().toString());
        assertTrue("5 is under the minimum of 10: Exchange stays off",
                !exchange.findViewById(R.id.bt_exchange).isEnabled());
    }

    /** The balance lies on the line of its label, after it. */
    private static void assertBeside(String label, View balance) {
        TextView words = AppRun.findText((View) balance.getParent(), label, true);
        assertNotNull(label + " beside its balance", words);
        int[] w = new int[2], b = new int[2];
        words.getLocationInWindow(w);
        balance.getLocationInWindow(b);
        // The vertical centres differ by less than the label's height, and the balance starts
        // after the label's right edge with a gap under 48 px. Example: label at x 40, 200 wide,
        // balance at x 260: the gap is 20, which passes.
        assertTrue(label + " at " + w[0] + "," + w[1] + ", its balance at " + b[0] + "," + b[1],
                Math.abs(w[1] + words.getHeight() / 2 - b[1] - balance.getHeight() / 2) < words.getHeight()
                        && b[0] >= w[0] + words.getWidth() && b[0] - w[0] - words.getWidth() < 48);
    }
}
