/*
 * Runs a draw on the invitation page against a local backend server that is started and stopped
 * around each test. The test gives the user 5 green diamonds and records an accepted invitation.
 * It then restarts home, opens the Me tab and follows its banner to the invitation page. After
 * checking the prize list's layout, it draws once and expects the balance to reach 15, the draw
 * count to read 0, the share icon to show and the prize dialog to be readable. The same page then
 * opens the prize history, which must list the prize, and the share sheet, whose QR entry opens a
 * page with the code inside its save area.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dialog.KeyValueDialog;
import app.dialog.ShareDialog;
import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The invitation page, opened from the Me page's activity banner (luck://1), draws a prize; the prize
 * history lists it. At phone size the page's prize list shows the three prizes above the draw count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpreadDrawTest {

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
    public void aDrawEarnedByAnInvitationWinsTheFirstPrize() {
        int userId = ShopRun.userId(server, "13800000096");
        // Starting at 5 makes the expected 10-diamond prize show up as a balance of exactly 15.
        server.shop.setBalance(userId, ShopApi.GREEN_DIAMONDS, 5);
        // After this and the single draw below, the draw count is expected to read 0.
        server.shop.invitationAccepted(userId);
        // The stand-in's activity entries (static resource entrance) hold the Me-page banner to the invitation page.
        HomeActivity home = HomeRun.startAgain(server, "13800000096");
        home.findViewById(R.id.rl_me).performClick();
        AppRun.run(500);

        SpreadApplicationActivity spread = ShopRun.openMeBanner(home, SpreadApplicationActivity.class);
        TextView count = spread.findViewById(R.id.tv_luck_count);
        // The draw button turning visible is taken as the sign that the page has loaded.
        AppRun.waitFor(() -> spread.findViewById(R.id.iv_button_checkone).getVisibility() == View.VISIBLE, 5_000);
        // The RecyclerView is searched for inside rv_luck_goods instead of being taken as that
        // view itself.
        androidx.recyclerview.widget.RecyclerView prizes = AppRun.find(spread.findViewById(R.id.rv_luck_goods),
                androidx.recyclerview.widget.RecyclerView.class, true, v -> true);
        // Needs exactly three rows, the third ending inside the list and the list ending above the
        // count, so no prize is cut off or covered.
        assertTrue("the three prizes show, above the count: " + prizes.getChildCount() + " in " + prizes.getHeight()
                + " px", prizes.getChildCount() == 3 && AppRun.bottom(prizes.getChildAt(2)) <= AppRun.bottom(prizes)
                && AppRun.bottom(prizes) <= AppRun.top(count));
        spread.findViewById(R.id.iv_button_checkone).performClick();

        // Waits up to 10 seconds, since 5 + 10 = 15 only once the draw's result reaches the
        // server.
        AppRun.waitFor(() -> server.shop.balance(userId, ShopApi.GREEN_DIAMONDS) == 15, 10_000);
        assertEquals("ten green diamonds won", 15, server.shop.balance(userId, ShopApi.GREEN_DIAMONDS));
        // Builds the expected text by swapping the literal %1$s placeholder for "0", without
        // formatting the string.
        String none = spread.getString(R.string.text_have_luckcount).replace("%1$s", "0");
        AppRun.waitFor(() -> none.contentEquals(count.getText()), 5_000);
        assertEquals("no draws left", none, count.getText().toString());
        assertEquals(View.VISIBLE, spread.findViewById(R.id.iv_share_money).getVisibility());
        // The prize shows on its own box: its name reads, OK is a button with its word.
        android.app.Dialog prize = AppRun.latestShowing(KeyValueDialog.class);
        AppRun.run(500);
        TextView prizeName = prize.findViewById(R.id.tv_weal_title1);
        // The name must be opaque and readable, and Drawn.marked must find something drawn on the
        // OK button.
        assertTrue("the prize on its own opaque box, OK worded", Drawn.opaque(prizeName) && Drawn.readable(prizeName)
                && Drawn.marked(Drawn.window(prizeName), prize.findViewById(R.id.iv_lucky_commit)) > 0);

        // The prize history loads the prizes won through its list's refresh.
        PrizeHistoryActivity history = ShopRun.open(spread, R.id.tv_button_prizehistory, PrizeHistoryActivity.class);
        View bar = history.findViewById(R.id.toolbar);
        assertTrue("the toolbar names the screen first, above the list",
                AppRun.findText(bar, history.getString(R.string.prize_history), true) != null
                        && bar.getBottom() <= history.findViewById(R.id.easyrecyclerandholderview).getTop());
        // The expected row is formatted with the same prize, "Green diamonds" and 10, that raised
        // the balance.
        String line = history.getString(R.string.text_item_luckhistory, "Green diamonds", 10);
        assertTrue("the prize history lists the prize won",
                AppRun.waitFor(() -> AppRun.findText(history.getWindow().getDecorView(), line, true) != null, 5_000));

        // Sharing by QR code opens the QR page, whose Save draws the area that holds the code.
        spread.findViewById(R.id.iv_share_money).performClick();
        android.app.Dialog share = AppRun.latestShowing(ShareDialog.class);
        AppRun.run(500);
        TextView link = AppRun.findText(share.findViewById(R.id.ll_share_link), share.getContext().getString(
                R.string.label_share_link), true);
        // The sheet must contain no text reading "Cancel" at all.
        assertTrue("the share sheet is opaque, its words read, none is a Cancel that does nothing", Drawn.opaque(link)
                && Drawn.readable(link) && AppRun.findText(share.getWindow().getDecorView(), "Cancel", true) == null);
        share.findViewById(R.id.ll_share_qr_code).performClick();
        // The QR page is built from whatever the share sheet started next.
        QRCodeSaveActivity qr = Robolectric.buildActivity(QRCodeSaveActivity.class, AppRun.nextStartedActivity()).setup().get();
        AppRun.run(300);
        // The code must sit directly in the crop container, be no taller than it and be taller
        // than zero, so what Save draws includes it.
        assertTrue("the saved area holds the QR code", qr.binding.ivQrCode.getParent() == qr.binding.flCropContainer
                && qr.binding.flCropContainer.getHeight() >= qr.binding.ivQrCode.getHeight()
                && qr.binding.ivQrCode.getHeight() > 0);
    }
}
