/*
 * Drives the roll machine reached from the backpack's second tab, with the in-process
 * BackendServer seeding 300 green diamonds and one crown. Native graphics mode renders real
 * pixels, which Drawn needs to measure button contrast and box opacity. The fixed w411dp-h891dp
 * qualifiers give the phone size the layout checks run at. The first test pays one roll and then
 * ten, checking balance, prize and preview. The other two replace server handlers: one gives a
 * draw reply without its prize list, and one makes the price request fail.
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
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.gift.dialog.LuckRollDialog;
import backend.BackendServer;
import backend.ShopApi;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The roll machine, opened from the backpack, pays one roll and puts the prize in the backpack; then ten
 * rolls. Each draw button is touched through the window at phone size, its price under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RollMachineTest {

    /**
     * Started fresh before each test, so handlers replaced with server.on last only for that test.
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
    public void oneRollPaysAndWinsAPrize() {
        // After openRollMachine the user holds 300 green diamonds; each paid roll is checked
        // against that figure.
        RollMachineActivity roll = openRollMachine("13800000087");
        int userId = server.accounts.user("13800000087").userId;
        TextView price = roll.findViewById(R.id.tv_roll_one_num);
        // The one-roll price label must come to read ROLL_PRICE_ONE from the server before the
        // layout checks run.
        AppRun.waitFor(() -> String.valueOf(ShopApi.ROLL_PRICE_ONE).contentEquals(price.getText()), 5_000);
        assertEquals("price of one roll", String.valueOf(ShopApi.ROLL_PRICE_ONE), price.getText().toString());
        assertPriceUnder(roll.findViewById(R.id.iv_roll_one), price);
        assertPriceUnder(roll.findViewById(R.id.iv_roll_ten), roll.findViewById(R.id.tv_roll_ten_num));
        assertButtonsDrawn(roll);
        AppRun.touch(roll, roll.findViewById(R.id.iv_roll_one));
        // The draw request's name appears in server.calls() once the app has sent it.
        AppRun.waitFor(() -> server.calls().contains("luck_balance_draw"), 5_000);
        AppRun.run(300);
        // The rolling animation shows the result when it ends or when it is tapped.
        roll.findViewById(R.id.svga_roll_play_one).performClick();

        Dialog result = ShopRun.waitForDialog(LuckRollDialog.class);
        assertNotNull("the prize is shown", result);
        View prize = ShopRun.waitForText(result.getWindow().getDecorView(), "Moon Frame");
        assertNotNull("the prize is named\n" + ShopRun.dump(result.getWindow().getDecorView()), prize);
        // The box is roll_list's parent, the container the result is drawn on.
        View box = (View) result.findViewById(R.id.roll_list).getParent();
        assertTrue("the result lies on its own opaque box", Drawn.opaque(box));
        // For example, with a one-roll price of 20 the balance would be 280; the check uses the
        // constant, so it holds for any price.
        assertEquals(300 - ShopApi.ROLL_PRICE_ONE, server.shop.balance(userId, ShopApi.GREEN_DIAMONDS));
        // 3002 is the prize's entry; 3001 was seeded before, so its presence proves the draw added
        // something.
        assertNotNull("the prize is in the backpack", server.shop.owned(userId, 3002));

        AppRun.touch(result.getWindow(), result.findViewById(R.id.tv_confirm));
        // Unlike the earlier waits, this one's result is asserted, so a dialog that stays open
        // fails here.
        assertTrue("OK closes the result", AppRun.waitFor(() -> !result.isShowing(), 2_000));
        assertButtonsDrawn(roll);
        AppRun.touch(roll, roll.findViewById(R.id.iv_roll_ten));
        // The ten-roll price comes on top of the one-roll price already paid: with prices of 20
        // and 180, 300 - 20 - 180 leaves 100.
        assertTrue("ten rolls paid", AppRun.waitFor(() -> server.shop.balance(userId, ShopApi.GREEN_DIAMONDS)
                == 300 - ShopApi.ROLL_PRICE_ONE - ShopApi.ROLL_PRICE_TEN, 5_000));

        // The prize preview lists what a roll can bring: the headgear tab holds the machine's headgear.
        ShopRun.drainStarted();
        // The drainStarted just before ensures the activity built next is the one this click
        // started.
        roll.findViewById(R.id.ll_prize_preview).performClick();
        RollPrizePreviewActivity preview = ShopRun.build(RollPrizePreviewActivity.class);
        assertNotNull("the preview lists the pool's headgear", ShopRun.waitForText(preview.getWindow().getDecorView(), "Moon Frame"));
    }

    @Test
    public void aRollAnsweredWithoutPrizesSaysSoAndRefreshesTheBackpack() {
        // The default draw handler is kept so the wrapper can reuse its reply and drop only
        // luckList from it.
        BackendServer.Handler roll = server.handler("luck_balance_draw");
        server.on("luck_balance_draw", request -> {
            java.util.Map<?, ?> reply = (java.util.Map<?, ?>) roll.handle(request);
            // The reply is handled as a map, so removing the key leaves every other field of the
            // real reply in place.
            reply.remove("luckList");
            return reply;
        });
        RollMachineActivity machine = openRollMachine("13800000088");
        // Counting goods_types calls before the roll lets the later check require a new load, not
        // one made while opening.
        int loads = java.util.Collections.frequency(server.calls(), "goods_types");
        AppRun.touch(machine, machine.findViewById(R.id.iv_roll_one));
        AppRun.waitFor(() -> server.calls().contains("luck_balance_draw"), 5_000);
        AppRun.run(300);
        machine.findViewById(R.id.svga_roll_play_one).performClick();

        assertEquals(machine.getString(R.string.data_error), AppRun.latestToast());
        assertTrue("the backpack below loads its goods again", AppRun.waitFor(
                () -> java.util.Collections.frequency(server.calls(), "goods_types") > loads, 3_000));
    }

    @Test
    public void aRollWhosePricesFailedToLoadStillShowsItsPrize() {
        // Every luck_times request answers with a CODE_BAD_REQUEST error; the draw itself still
        // goes through the default handler.
        server.on("luck_times", request -> {
            throw new BackendServer.ApiError(ShopApi.CODE_BAD_REQUEST, "no prices");
        });
        RollMachineActivity machine = openRollMachine("13800000089");
        AppRun.touch(machine, machine.findViewById(R.id.iv_roll_one));
        AppRun.waitFor(() -> server.calls().contains("luck_balance_draw"), 5_000);
        AppRun.run(300);
        machine.findViewById(R.id.svga_roll_play_one).performClick();

        Dialog result = ShopRun.waitForDialog(LuckRollDialog.class);
        assertNotNull("the prize is shown", result);
        assertNotNull("the prize is named", ShopRun.waitForText(result.getWindow().getDecorView(), "Moon Frame"));
    }

    /** Opens the roll machine from the backpack, its user holding 300 green diamonds. */
    private RollMachineActivity openRollMachine(String mobile) {
        // ShopRun.userId registers the mobile first, so balances can be seeded before the app logs
        // in.
        int userId = ShopRun.userId(server, mobile);
        server.shop.setBalance(userId, ShopApi.GREEN_DIAMONDS, 300);
        server.shop.give(userId, 3001, 1);
        Activity me = com.brarito.guigui.userCenter.activity.ProfileRun.meFromHome(server, mobile);
        BackpackActivity backpack = ShopRun.open(me, R.id.ll_shop, BackpackActivity.class);
        ((TabLayout) backpack.findViewById(R.id.tab_layout)).getTabAt(1).view.performClick();
        assertNotNull(ShopRun.waitForText(backpack.getWindow().getDecorView(), "Star Crown"));
        // Drops activities started so far, so build below picks up only the one that tv_give_dress
        // starts.
        ShopRun.drainStarted();
        // findShown skips copies of tv_give_dress on pager pages that are not shown.
        ShopRun.findShown(backpack.getWindow().getDecorView(), R.id.tv_give_dress).performClick();
        RollMachineActivity machine = ShopRun.build(RollMachineActivity.class);
        AppRun.run(500);
        return machine;
    }

    /** Both draw buttons are drawn fully opaque, standing out from the page around them. */
    private static void assertButtonsDrawn(Activity roll) {
        // One window capture serves both buttons.
        android.graphics.Bitmap window = Drawn.window(roll.findViewById(R.id.iv_roll_one));
        for (int id : new int[] {R.id.iv_roll_one, R.id.iv_roll_ten}) {
            android.widget.ImageView button = roll.findViewById(id);
            // Contrast compares the button's centre pixels with the backdrop of its parent. It
            // must exceed 1.5, together with full view alpha 1 and image alpha 255.
            double shows = Drawn.contrast(Drawn.centre(window, button), Drawn.backdrop(window, (View) button.getParent()));
            assertTrue("draw button opaque: alpha " + button.getAlpha() + ", image alpha " + button.getImageAlpha()
                    + ", contrast " + shows, button.getAlpha() == 1f && button.getImageAlpha() == 255 && shows > 1.5);
        }
    }

    /** The price lies under its draw button, in the button's column, and the button inside the window. */
    private static void assertPriceUnder(View button, View price) {
        // A non-negative gap means the price's top is at or below the button's bottom.
        int gap = AppRun.top(price) - AppRun.bottom(button);
        int[] b = new int[2], p = new int[2];
        button.getLocationInWindow(b);
        price.getLocationInWindow(p);
        // The horizontal distance between the two centres: a button at x 100, 80 wide (centre
        // 140), and a price at x 110, 60 wide (centre 140), give 0.
        int off = Math.abs((p[0] + price.getWidth() / 2) - (b[0] + button.getWidth() / 2));
        // The gap must be under 48 px and the centres closer than half the button width. The
        // button must also be over 30 px tall, with its bottom within the root view.
        assertTrue("price " + gap + " px under its button, " + off + " px off its middle",
                gap >= 0 && gap < 48 && off < button.getWidth() / 2 && button.getHeight() > 30
                        && AppRun.bottom(button) <= button.getRootView().getHeight());
    }
}
