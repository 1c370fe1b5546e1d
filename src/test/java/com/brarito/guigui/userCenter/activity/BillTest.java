/*
 * Checks the wallet's bill in two forms: the web page it links to, and the native bill list. The
 * first test seeds two paid recharges and a diamond balance, then buys one mall item through the
 * UI. It then opens the bill from the wallet's toolbar menu and fetches the loaded URL over HTTP
 * to read the HTML. The second test stubs the balance-history call to return one coin recharge,
 * then builds BillActivity directly to check how that row formats the amount. Each test gets its
 * own backend, started in startBackend and stopped in stopBackend.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * The wallet's Bill menu (Home's Me tab) opens the bill web page, an HTML page that lists the user's recharges
 * and a purchase in the mall. The test reads the page the web view loads, as the web view would.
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
    public void theBillPageListsTwoRechargesAndAPurchase() throws Exception {
        int userId = ShopRun.userId(server, "13800000091");
        // The page later lists these amounts, 600 and 3000, as 6.00 and 30.00 yuan, so they are in
        // cents; the page lists them with +60 and +300 green diamonds.
        server.shop.paidRecharge(userId, 3, 600);
        server.shop.paidRecharge(userId, 2, 3000);
        // The 1000 green diamonds set here pay for the Star Crown, which the page lists at 100.
        server.shop.setBalance(userId, ShopApi.GREEN_DIAMONDS, 1000);
        HomeActivity home = ProfileRun.meFromHome(server, "13800000091");
        MallActivity mall = ShopRun.open(home, R.id.ll_dress_mall, MallActivity.class);
        ShopRun.clickCell(ShopRun.waitForText(mall.getWindow().getDecorView(), "Star Crown"));
        ShopRun.nextDialog(null).findViewById(R.id.tv_buy).performClick();
        // Goods 3001 is the item the Star Crown purchase must leave owned; this wait's result is
        // not asserted, so a purchase that never lands fails on the page checks below.
        AppRun.waitFor(() -> server.shop.owned(userId, 3001) != null, 5_000);
        mall.finish();
        MyWalletActivity wallet = ShopRun.open(home, R.id.ll_my_wallet, MyWalletActivity.class);

        TextView menu = wallet.findViewById(R.id.toolBarMenu);
        assertEquals(wallet.getString(R.string.text_bill), menu.getText().toString());
        assertTrue("the Bill menu takes room", AppRun.waitFor(() -> menu.getWidth() > 0 && menu.getHeight() > 0, 5_000));
        // Started-activity intents from the mall and wallet are cleared first, so the
        // WebViewActivity built next comes from the Bill click.
        ShopRun.drainStarted();
        menu.performClick();
        WebViewActivity page = ShopRun.build(WebViewActivity.class);
        String loaded = shadowOf(page.binding.webView).getLastLoadedUrl();
        String text;
        // Robolectric's web view only records the URL, so the test opens that URL itself and reads
        // the whole body as UTF-8 text.
        try (InputStream in = new URL(loaded).openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(text, text.startsWith("<!DOCTYPE html>"));
        assertTrue(text, text.contains("Purchase of 1 Star Crown: -100 green diamonds"));
        assertTrue(text, text.contains("Recharge of 6.00 yuan: +60 green diamonds"));
        assertTrue(text, text.contains("Recharge of 30.00 yuan: +300 green diamonds"));
    }

    @Test
    public void aCoinRechargeRowShowsTheYuanToTheCent() {
        ProfileRun.logIn(server, "13800000092");
        // A coin recharge (foreign type 7, goods type 99) of 19.99 yuan, as the balance history lists it.
        server.on("goods_balance_history", request -> Map.of("index", 0, "length", 20, "total", 1, "list", List.of(Map.of(
                "foreignType", "7", "goodsType", 99, "goodsNum", 1999, "isAdd", 1, "createTime", System.currentTimeMillis()))));
        BillActivity bills = Robolectric.buildActivity(BillActivity.class).setup().get();
        // The expected text comes from the same string resource the activity formats, with "19.99"
        // filled in, so the check is on the cent formatting and not on the wording.
        String name = bills.getString(R.string.text_recharge_money, "19.99");
        assertTrue("the row reads " + name, AppRun.waitFor(
                () -> AppRun.findText(bills.getWindow().getDecorView(), name, false) != null, 5_000));
    }
}
