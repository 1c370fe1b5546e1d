package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.session.UserSession;
import backend.BackendServer;
import backend.HomeApi;
import backend.ShopApi;
import testsupport.AppRun;

/**
 * Home's first-recharge entry opens the offer of the stand-in's record for the user; an offer not yet used is
 * bought through the recharge option of its price (recharge button, then Alipay), which answers unpaid: the order is
 * made and closed unpaid. Paid, the offer is used. At phone size, the offer's button says what it does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstRechargeTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        PayTask.setTestResultStatus(PayTask.STATUS_USER_CANCEL);
        server.stop();
    }

    @Test
    public void homeEntryBuysTheUnusedFirstRecharge() {
        int userId = ShopRun.userId(server, "13800000124");
        ShopRun.installAlipay();
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000124");
        assertTrue("Home shows the entry",
                AppRun.waitFor(() -> HomeRun.activityEntry(home, HomeApi.FIRST_RECHARGE_URL) != null, 10_000));
        HomeRun.activityEntry(home, HomeApi.FIRST_RECHARGE_URL).performClick();

        assertTrue("the offer opens", AppRun.waitFor(
                () -> AppRun.showing(FirstRechargePopup.class) != null, 10_000));
        Dialog offer = AppRun.showing(FirstRechargePopup.class);
        View buy = offer.findViewById(R.id.iv_recharge_go);
        assertEquals("the unused offer can be bought", View.VISIBLE, buy.getVisibility());
        assertTrue("the button says what it does, in white on its pill", whitePixels(buy) > 50);
        buy.performClick();
        ShopRun.chooseChannel(home.getString(R.string.alipay_pay));

        AppRun.waitFor(() -> !server.shop.orders(userId).isEmpty() && server.shop.orders(userId).get(0).finished, 10_000);
        List<ShopApi.Order> orders = server.shop.orders(userId);
        assertEquals("one order", 1, orders.size());
        assertEquals("the one-yuan offer", 100, orders.get(0).money);
        assertEquals("by Alipay", 3, orders.get(0).platformType);
        assertFalse("unpaid", orders.get(0).paid);

        // Paid this time (the provider's notice confirms it): the records a new login loads mark the offer used.
        PayTask.setTestResultStatus("9000");
        AppRun.run(1_100);
        buy.performClick();
        ShopRun.chooseChannel(home.getString(R.string.alipay_pay));
        AppRun.waitFor(() -> server.shop.orders(userId).size() == 2 && server.shop.orders(userId).get(1).finished, 10_000);
        server.shop.confirmPayment(server.shop.orders(userId).get(1).orderNo);
        UserSession.getInstance().loadFirstRechargeRecords();
        assertTrue("the offer is used", AppRun.waitFor(
                () -> UserSession.getInstance().findRechargeRecord("recharge_100").state, 5_000));
    }

    /** The white pixels of the view as drawn: its written word (the pill itself is purple). */
    private static int whitePixels(View view) {
        Bitmap drawn = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        int white = 0;
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                white += drawn.getPixel(x, y) == Color.WHITE ? 1 : 0;
            }
        }
        return white;
    }
}
