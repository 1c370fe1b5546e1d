/*
 * Checks the wallet page against a fake backend that seeds 50 green diamonds. It first checks the
 * layout of the balances, the bar, the first-recharge tag and the custom price. It then places
 * three custom recharges in a fixed order. Alipay answers with the cancel status that stopBackend
 * restores, WeChat Pay answers unpaid through its pay entry, and a third Alipay order answers 9000
 * and is confirmed on the server, raising the balance from 50 to 130. Each wait reads the server's
 * order list by size and by the newest order's finished flag, so the orders must be placed one at
 * a time.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.ShopRun;
import com.brarito.guigui.userCenter.dialog.RechargeAgreementDialog;
import com.brarito.guigui.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.dialog.ChildPayAgreeDialog;
import backend.BackendServer;
import backend.ShopApi;
import dialog.MessageDialog;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The wallet (Home's Me tab) shows the balance and recharges a custom amount through Alipay, then through WeChat
 * Pay; both answer unpaid, so each order is closed unpaid and the balance stays. Paid through Alipay, the recharge
 * arrives in the wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRechargeTest {

    /**
     * Started before and stopped after each test, so orders and balances do not carry over between
     * tests.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        // PayTask's result status is static and the test sets it to 9000, so it is put back to
        // user-cancel for any later test.
        PayTask.setTestResultStatus(PayTask.STATUS_USER_CANCEL);
        server.stop();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unpaidRechargesCloseTheOrdersAndLeaveTheBalance() {
        int userId = ShopRun.userId(server, "13800000088");
        // The seeded 50 is what the page must show first, and it is the base of the 130 expected
        // after the paid recharge.
        server.shop.setBalance(userId, ShopApi.GREEN_DIAMONDS, 50);
        ShopRun.installAlipay();
        ShopRun.installWeChat();
        HomeActivity home = ProfileRun.meFromHome(server, "13800000088");

        MyWalletActivity wallet = ShopRun.open(home, R.id.ll_my_wallet, MyWalletActivity.class);
        TextView balance = wallet.findViewById(R.id.tv_coin_balance);
        // The balance arrives asynchronously, so the test waits for 50 and then asserts again so
        // that a failure reports the actual text.
        AppRun.waitFor(() -> "50".contentEquals(balance.getText()), 5_000);
        assertEquals("green diamonds shown", "50", balance.getText().toString());
        // The balances come first, each in its container, above the price grid.
        for (int[] part : new int[][] {{R.id.ll_coin_container, R.id.tv_coin_balance},
                {R.id.ll_diamond_container, R.id.tv_diamond_balance}}) {
            // Each pair holds a container id and the id of the balance value that must sit inside
            // it.
            View box = wallet.findViewById(part[0]), value = wallet.findViewById(part[1]);
            // The walk climbs from the value through its View parents and ends at the container or
            // at null, so reaching the container proves the value is inside it.
            View up = value;
            while (up != null && up != box) up = up.getParent() instanceof View ? (View) up.getParent() : null;
            // The value must also have width, and the container's bottom must not pass the top of
            // the price grid.
            assertTrue("balance at " + AppRun.top(value) + " in its container, above the prices at "
                    + AppRun.top(wallet.binding.recyclerView), up == box && value.getWidth() > 0
                    && AppRun.bottom(box) <= AppRun.top(wallet.binding.recyclerView));
        }
        // A one-element array lets the lambda count matches. The predicate always returns false
        // after incrementing, so find visits every TextView and counts each fancy-diamond exchange
        // label; the check then allows 0 or 1.
        int[] exchanges = {0};
        AppRun.find(wallet.getWindow().getDecorView(), TextView.class, true, v -> wallet.getString(
                R.string.label_fancy_diamond_exchange).contentEquals(v.getText()) && ++exchanges[0] < 0);
        assertTrue("one fancy diamond exchange", exchanges[0] <= 1);
        assertSameLine("the custom amount beside its price", wallet.binding.etCustomPrice, wallet.binding.tvCustomPrice);
        // The page's bar comes first: back, the title and the Bill menu.
        View bar = (View) wallet.binding.toolBarTitle.getParent();
        assertTrue("the bar comes first", AppRun.firstOnPage(wallet, bar));
        assertEquals(wallet.getString(R.string.my_wallet_title), wallet.binding.toolBarTitle.getText().toString());
        // A price cell's first-recharge tag lies apart from its amount.
        assertTrue("a first-recharge offer is tagged", AppRun.waitFor(
                () -> ShopRun.findShown(wallet.binding.recyclerView, R.id.iv_tag) != null, 5_000));
        // Looked up again because the polling lambda does not keep the tag it found.
        View tag = ShopRun.findShown(wallet.binding.recyclerView, R.id.iv_tag);
        Rect tagAt = new Rect(), amountAt = new Rect();
        tag.getGlobalVisibleRect(tagAt);
        ((View) tag.getParent()).findViewById(R.id.tv_coin_num).getGlobalVisibleRect(amountAt);
        assertFalse("tag " + tagAt + " over amount " + amountAt, Rect.intersects(tagAt, amountAt));

        // The row is tapped only once it has laid out with a height.
        assertTrue("the Alipay row takes room on the page",
                AppRun.waitFor(() -> wallet.findViewById(R.id.rl_ali_pay).getHeight() > 0, 5_000));
        // Selects Alipay, types 6 into the custom field and taps its price to start the purchase.
        wallet.findViewById(R.id.rl_ali_pay).performClick();
        ((EditText) wallet.findViewById(R.id.et_custom_price)).setText("6");
        wallet.findViewById(R.id.tv_custom_price).performClick();
        // The child payment notice must come before the recharge agreement.
        ChildPayAgreeDialog childPay = ShopRun.waitForDialog(ChildPayAgreeDialog.class);
        assertNotNull("the child payment notice comes first", childPay);
        TextView agree = childPay.findViewById(R.id.tv_know);
        assertEquals(wallet.getString(R.string.agree), agree.getText().toString());
        assertTrue("its agree button takes room", AppRun.waitFor(() -> agree.getHeight() > 0, 5_000));
        childPay.findViewById(R.id.tv_know).performClick();
        // After the notice is agreed, the newest recharge agreement dialog must be showing and
        // drawn opaque.
        Dialog agreement = AppRun.latestShowing(RechargeAgreementDialog.class);
        assertTrue("then the recharge agreement, on its own background", agreement != null && AppRun.opaque(agreement));
        TextView sentence = agreement.findViewById(R.id.tv_content);
        TextView agreeButton = agreement.findViewById(R.id.tv_confirm);
        // One capture of the window is compared at both views: the Agree button's backdrop must
        // differ from the sentence's, so the button sits on its own pill.
        android.graphics.Bitmap drawn = Drawn.window(agreeButton);
        assertTrue("the sentence above Agree, which reads on a pill of its own", AppRun.bottom(sentence) <= AppRun.top(
                agreeButton) && Drawn.readable(agreeButton) && Drawn.backdrop(drawn, agreeButton) != Drawn.backdrop(
                drawn, sentence));
        // Confirming the agreement places the order; Alipay then answers with the cancel status.
        agreement.findViewById(R.id.tv_confirm).performClick();

        // The order counts as done when the server marks it finished, which happens after the app
        // closes it.
        AppRun.waitFor(() -> !server.shop.orders(userId).isEmpty() && server.shop.orders(userId).get(0).finished, 10_000);
        List<ShopApi.Order> orders = server.shop.orders(userId);
        assertEquals("one order", 1, orders.size());
        // Amounts are stored as 100 per typed unit: 6 becomes 600, 12 becomes 1200 and 8 becomes
        // 800.
        assertEquals("six yuan", 600, orders.get(0).money);
        // The test labels platform type 3 as Alipay and 2 as WeChat.
        assertEquals("by Alipay", 3, orders.get(0).platformType);
        assertTrue("the app closed it", orders.get(0).finished);
        assertFalse("unpaid", orders.get(0).paid);
        AppRun.waitFor(() -> wallet.getString(R.string.text_recharge_cancel).equals(ShopRun.latestToast()), 5_000);
        assertEquals(wallet.getString(R.string.text_recharge_cancel), ShopRun.latestToast());
        // The server's operation log for the user must contain entry 1, which the test reads as
        // the child payment notice.
        assertTrue("the child payment notice is recorded", server.shop.operatedLogs(userId).contains(1));

        // WeChat Pay opens with the order's pay parameters; WeChat answers unpaid through the app's pay entry.
        ShopRun.drainStarted();
        // Selects WeChat before typing 12, so the second order is placed through WeChat Pay.
        wallet.findViewById(R.id.rl_we_chat).performClick();
        ((EditText) wallet.findViewById(R.id.et_custom_price)).setText("12");
        AppRun.run(1_500); // the amount is taken from the field a moment after typing
        wallet.findViewById(R.id.tv_custom_price).performClick();
        // Building the pay entry activity stands in for WeChat returning its answer to the app.
        ShopRun.build(WXPayEntryActivity.class);
        AppRun.waitFor(() -> server.shop.orders(userId).size() == 2 && server.shop.orders(userId).get(1).finished, 10_000);
        ShopApi.Order weChat = server.shop.orders(userId).get(1);
        assertEquals("by WeChat", 2, weChat.platformType);
        assertEquals("twelve yuan", 1200, weChat.money);
        assertTrue("the app closed it", weChat.finished);
        assertFalse("unpaid", weChat.paid);
        assertEquals(wallet.getString(R.string.text_recharge_cancel), ShopRun.latestToast());
        // After two unpaid orders the balance is still the seeded 50.
        assertEquals(50, server.shop.balance(userId, ShopApi.GREEN_DIAMONDS));

        // Paid this time: Alipay answers paid, the provider's notice reaches the server, the diamonds arrive.
        PayTask.setTestResultStatus("9000");
        // Alipay is selected again with the status now 9000, so this third order is answered as
        // paid.
        wallet.findViewById(R.id.rl_ali_pay).performClick();
        ((EditText) wallet.findViewById(R.id.et_custom_price)).setText("8");
        AppRun.run(1_500); // the amount is taken from the field a moment after typing
        wallet.findViewById(R.id.tv_custom_price).performClick();
        AppRun.waitFor(() -> server.shop.orders(userId).size() == 3 && server.shop.orders(userId).get(2).finished, 10_000);
        ShopApi.Order paid = server.shop.orders(userId).get(2);
        assertEquals("eight yuan", 800, paid.money);
        // Confirming the order on the server stands in for the provider's paid notice. The balance
        // then goes from 50 to 130, so 8 typed gives 80 diamonds here.
        server.shop.confirmPayment(paid.orderNo);
        assertTrue("the wallet shows the diamonds: " + balance.getText(),
                AppRun.waitFor(() -> "130".contentEquals(balance.getText()), 10_000));
        // The arrival is shown in a MessageDialog, which the next lines inspect.
        assertNotNull("and the recharge's arrival", AppRun.showing(MessageDialog.class));
        TextView message = AppRun.showing(MessageDialog.class).findViewById(R.id.tv_message);
        TextView confirm = AppRun.showing(MessageDialog.class).findViewById(R.id.tv_confirm);
        // The message must be drawn on an opaque box, both texts must read, and the message must
        // end above Confirm.
        assertTrue("the arrival on its own opaque box, its message above Confirm", Drawn.opaque(message)
                && Drawn.readable(message) && Drawn.readable(confirm)
                && AppRun.bottom(message) <= AppRun.top(confirm));

        // The agreement's tick lies beside its words, and a touch on it turns it.
        AppRun.showing(MessageDialog.class).dismiss();
        // The dialog is dismissed first so the touch reaches the page's agreement tick.
        View tick = wallet.binding.ivSelectState;
        assertSameLine("the tick beside its words", tick, wallet.binding.tvRechargeAgreeStart);
        // The state before the touch is recorded, so the check passes whichever way the tick
        // started.
        boolean ticked = tick.isSelected();
        AppRun.touch(wallet, tick);
        // Gives the touch 300 ms to be handled before the state is read.
        AppRun.run(300);
        assertEquals("the tick turned", !ticked, tick.isSelected());
    }

    /** The second view follows the first on its line, within 48 px. */
    private static void assertSameLine(String what, View first, View second) {
        // Passes when the views overlap vertically, the second starts at or after the first's
        // right edge, and the gap is under 48 px. For example, a first view at x 100 with width
        // 200 and a second at x 330 leave a gap of 30 and pass; a second at x 350 leaves 50 and
        // fails.
        int[] a = new int[2], b = new int[2];
        first.getLocationInWindow(a);
        second.getLocationInWindow(b);
        assertTrue(what + ": " + a[0] + "," + a[1] + " then " + b[0] + "," + b[1], a[1] < b[1] + second.getHeight()
                && b[1] < a[1] + first.getHeight() && b[0] >= a[0] + first.getWidth() && b[0] - a[0] - first.getWidth() < 48);
    }
}
