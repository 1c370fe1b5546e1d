/*
 * Drives the room lucky-draw flow through real screens under Robolectric, against a backend server
 * that each test seeds with users, tickets, balances, rooms and past draws. Each test logs in,
 * enters a room from Home and opens the draw panel from Home's luck-draw entry. It then taps or
 * touches views and checks two things: what the screens show and what the server recorded. The
 * first test runs as one chain, so each step depends on state left by the one before it: the spent
 * ticket, the Draw 10 tier still picked, and the first order. The second measures layout at a
 * phone size with native drawing. The third swaps in a history handler that fails every page after
 * the first.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.brarito.guigui.shop.activity.LuckyRoomActivity;
import com.brarito.guigui.shop.activity.ShopRun;
import com.brarito.guigui.userCenter.dialog.RechargeAgreementDialog;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.dialog.ChildPayAgreeDialog;
import app.gift.dialog.GoodsPackDialog;
import backend.BackendServer;
import backend.HomeApi;
import backend.RoomApi;
import backend.RoomMediaApi;
import backend.ShopApi;
import testsupport.AppRun;
import testsupport.Drawn;
import ui.dialog.DiamondRechargeDialog;
import ui.dialog.LuckyDrawDialog;
import ui.dialog.RechargeDialog;
import ui.dialog.RechargeDialog2;

/**
 * In a room, Home's lucky-draw entry (luck://3) opens the turntable; a draw with a ticket shows the prize won,
 * and the winning record (its bar titled, with back) lists it, the draws beyond its first page on a pull up. The
 * turntable's shop link opens the lucky hut, which lists the shop's type-5 goods; a gift pack there shows what it holds
 * and is bought for stars. Ten draws with too few diamonds open the recharge dialog, where a price is paid by Alipay, and
 * then an amount typed on its Other amount keys.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLuckDrawTest {

    /**
     * Created anew before each test and stopped after it, so seeded users, draws and orders never
     * carry from one test to the next.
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

    /**
     * The steps below share one user, room and panel, so reordering them breaks later assertions:
     * the recharge steps need the ticket already spent, and the second order is read at index 1.
     */
    @Test
    public void drawWithATicketWinsAPrizeAndTheHutSellsAPack() {
        // The server id of the mobile that logs in below, used both to seed this user and to read
        // back its draws, tickets and orders.
        int myId = ShopRun.userId(server, "13800000046");
        // A single ticket pays for the first draw, so the panel's counter must go from "1" to "0"
        // and the server's count to 0.
        server.roomMedia.giveTickets(myId, 1);
        // Forty stars, of which the pack bought at the end must leave 10: the pack costs 30.
        server.shop.setBalance(myId, ShopApi.STARS, 40);
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000046"), "Lucky Room", 4);
        // Thirty earlier draws: with this one the winning record holds a page of 30 and one more.
        for (int i = 0; i < 30; i++) {
            server.roomMedia.drawFor(myId, room.roomId, 1);
        }
        // The room's owner is another user; this user only enters it.
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000046");
        RoomRun.enterFromHome(home, "Lucky Room");

        // Home's activity entry carrying the lucky-draw link, tapped while in the room.
        assertTrue("Home shows the entry",
                AppRun.waitFor(() -> HomeRun.activityEntry(home, HomeApi.LUCK_DRAW_URL) != null, 10_000));
        // The entry only starts the panel's intent; the panel is built from that intent below so
        // it receives the intent's extras.
        HomeRun.activityEntry(home, HomeApi.LUCK_DRAW_URL).performClick();
        Intent next = AppRun.nextStartedActivity();
        assertNotNull(next);
        assertEquals(RoomLuckDrawPannelActivity.class.getName(), next.getComponent().getClassName());
        RoomLuckDrawPannelActivity panel = Robolectric.buildActivity(RoomLuckDrawPannelActivity.class, next).setup().get();
        // A non-null luckGoodsList marks the prizes as loaded; tapping the wheel before that has
        // nothing to draw from.
        AppRun.waitFor(() -> panel.luckGoodsList != null, 10_000);
        assertEquals("1", panel.binding.tvCertificateNum.getText().toString());

        // The turntable's start button draws once, with the ticket.
        RoomRun.tap(((ViewGroup) panel.binding.wheelSurfView).getChildAt(1));
        // The 30 seeded draws plus this one make 31.
        AppRun.waitFor(() -> server.roomMedia.draws(myId).size() == 31, 5_000);
        AppRun.waitFor(() -> AppRun.showing(LuckyDrawDialog.class) != null, 10_000);

        // Index 30 is the 31st draw, the one just made, since the first 30 were seeded above.
        RoomMediaApi.Draw draw = server.roomMedia.draws(myId).get(30);
        assertEquals(room.roomId, draw.roomId);
        // The draw used the ticket rather than a balance.
        assertEquals(0, server.roomMedia.tickets(myId));
        // The prizes are keyed by goods id; a single draw's first key is the prize to look for in
        // the backpack and in the dialog.
        int goodsId = draw.prizes.keySet().iterator().next();
        assertNotNull("the prize is in the backpack", server.shop.owned(myId, goodsId));
        String name = server.shop.goods(goodsId).goodsName;
        Dialog result = AppRun.showing(LuckyDrawDialog.class);
        RoomDialogs.windowShown(result);
        // The prize's name shows once the result's animations have played.
        assertTrue("the result shows " + name,
                AppRun.waitFor(() -> !RoomRun.texts(result.getWindow().getDecorView(), name).isEmpty(), 10_000));
        // The panel's ticket counter follows the server after the draw.
        assertEquals("0", panel.binding.tvCertificateNum.getText().toString());

        // The winning record lists the draw.
        result.dismiss();
        // The result dialog is dismissed first so the tap reaches the panel beneath it.
        RoomRun.tap(panel.binding.textIdWinningRecord);
        next = AppRun.nextStartedActivity();
        assertEquals(RoomPrizeHistoryActivity.class.getName(), next.getComponent().getClassName());
        RoomPrizeHistoryActivity record = Robolectric.buildActivity(RoomPrizeHistoryActivity.class, next).setup().get();
        BaseToolBar bar = record.findViewById(R.id.toolbar);
        // Two checks: the toolbar comes first on the page, and its title is the winning-record
        // label.
        assertTrue("the record's bar comes first", AppRun.firstOnPage(record, bar));
        assertEquals(record.getString(R.string.label_winning_record), bar.binding.toolBarTitle.getText().toString());
        assertTrue("the winning record shows " + name,
                AppRun.waitFor(() -> !RoomRun.texts(record.getWindow().getDecorView(), name).isEmpty(), 5_000));
        SmartRefreshLayout list = record.binding.recyclerView.getSmartRefreshLayout();
        // SmartRefreshLayout does not start a load-more while the first page is still loading, so
        // it waits for the None state before pulling up.
        AppRun.waitFor(() -> list.getState() == RefreshState.None, 5_000);
        assertTrue("pull up", list.autoLoadMore());
        // The first page lists 30 entries and the pull up adds the one left: 30 + 1 = 31.
        assertTrue("all 31 draws are listed",
                AppRun.waitFor(() -> record.binding.recyclerView.getList().size() == 31, 10_000));
        bar.binding.toolBarBack.performClick();
        assertTrue("its back closes it", record.isFinishing());

        // Picks the Draw 10 tier. No tickets are left and no diamonds were given, so the start
        // button must open recharge instead of drawing.
        RoomRun.tap(panel.binding.tvLuckdrawTwohundredButton);
        RoomRun.tap(((ViewGroup) panel.binding.wheelSurfView).getChildAt(1));
        RechargeDialog2 recharge = ShopRun.waitForDialog(RechargeDialog2.class);
        assertNotNull("too few diamonds: the recharge dialog shows", recharge);
        assertTrue("with its prices", AppRun.waitFor(() -> AppRun.find(recharge.getWindow().getDecorView(),
                RecyclerView.class, true, rows -> rows.getChildCount() > 0) != null, 5_000));
        // The exchange entry's text and the agreement tick are checked before paying. The tick
        // must be selected for the payment to go on.
        TextView exchange = recharge.findViewById(R.id.tv_diamond_exchange);
        View agree = recharge.findViewById(R.id.iv_select_state);
        assertEquals(recharge.getContext().getString(R.string.label_green_diamond), exchange.getText().toString());
        assertTrue("its exchange entry and agreement tick take room", AppRun.waitFor(
                () -> exchange.getWidth() > 0 && agree.getWidth() > 0 && agree.getHeight() > 0, 5_000));
        RoomRun.tap(agree);
        assertTrue("the tick shows the agreement", agree.isSelected());

        // A price, then Recharge now, through the payment notice and the agreement: the pay dialog, where Alipay is
        // chosen and paid.
        ShopRun.installAlipay();
        RecyclerView rows = AppRun.find(recharge.getWindow().getDecorView(), RecyclerView.class, true,
                r -> r.getChildCount() > 0);
        // Selects the first price row. Recharge now lies in the same list, so it is found by its
        // text prefix and tapped through its item view.
        RoomRun.tap(rows.getChildAt(0));
        String now = recharge.getContext().getString(R.string.text_Immediate_recharge);
        RoomRun.tap(rows.findContainingItemView(
                AppRun.find(rows, TextView.class, true, t -> t.getText().toString().startsWith(now))));
        // Two notices come in order: the payment notice first, then the agreement confirm. Only
        // after both does the pay dialog open.
        ShopRun.waitForDialog(ChildPayAgreeDialog.class).findViewById(R.id.tv_know).performClick();
        AppRun.latestShowing(RechargeAgreementDialog.class).findViewById(R.id.tv_confirm).performClick();
        RechargeDialog pay = ShopRun.waitForDialog(RechargeDialog.class);
        View weChat = (View) pay.binding.weChatItem.getParent();
        // Two rows with WeChat's top equal to Alipay's bottom lie together: Alipay directly above
        // WeChat, with no gap.
        assertTrue("the pay choices lie together", AppRun.waitFor(() -> weChat.getTop() > 0
                && weChat.getTop() == ((View) pay.binding.aliPayItem.getParent()).getBottom(), 5_000));
        RoomRun.tap(pay.binding.aliPayItem);
        RoomRun.tap(pay.findViewById(R.id.pay_button));
        assertTrue("an order is made", AppRun.waitFor(() -> !server.shop.orders(myId).isEmpty(), 5_000));
        // The first order's platform type must be 3, which the assertion message names as Alipay.
        assertEquals("paid by Alipay", 3, server.shop.orders(myId).get(0).platformType);

        // Other amount: the recharge dialog again, its keys type an amount; an empty one is refused, a typed one is paid.
        AppRun.waitFor(() -> server.shop.orders(myId).get(0).finished, 10_000);
        // The pay dialog is closed so the wheel's button can be tapped again; Draw 10 is still
        // picked, so recharge reopens.
        pay.dismiss();
        RoomRun.tap(((ViewGroup) panel.binding.wheelSurfView).getChildAt(1));
        RechargeDialog2 again = ShopRun.waitForDialog(RechargeDialog2.class);
        String other = again.getContext().getString(R.string.custom_money);
        // The Other amount row is found by its text and tapped through its item in the price list.
        RoomRun.tap(AppRun.find(again.getWindow().getDecorView(), RecyclerView.class, true, r -> r.getChildCount() > 0)
                .findContainingItemView(AppRun.find(again.getWindow().getDecorView(), TextView.class, true,
                        t -> other.contentEquals(t.getText()))));
        AppRun.latestShowing(RechargeAgreementDialog.class).findViewById(R.id.tv_confirm).performClick();
        DiamondRechargeDialog amount = ShopRun.waitForDialog(DiamondRechargeDialog.class);
        assertNotNull("Other amount opens its keys", amount);
        // Confirming with nothing typed must keep the keypad open and open no pay dialog.
        RoomRun.tap(amount.findViewById(R.id.btn_confirm));
        assertTrue("an empty amount is refused", amount.isShowing() && AppRun.showing(RechargeDialog.class) == null);
        RecyclerView keys = amount.binding.rvNumberKeys.getRecyclerView();
        // Taps the "7" key in the keypad's list; the amount field must then read "7".
        RoomRun.tap(keys.findContainingItemView(AppRun.find(keys, TextView.class, true, t -> "7".contentEquals(t.getText()))));
        assertEquals("7", amount.binding.etAmount.getText().toString());
        RoomRun.tap(amount.findViewById(R.id.btn_confirm));
        RechargeDialog payOther = ShopRun.waitForDialog(RechargeDialog.class);
        RoomRun.tap(payOther.binding.aliPayItem);
        RoomRun.tap(payOther.findViewById(R.id.pay_button));
        // A second order, read at index 1, after the Alipay order above.
        assertTrue("a seven-yuan order is made", AppRun.waitFor(() -> server.shop.orders(myId).size() == 2, 5_000));
        // The typed 7 is stored as 700: the order's money is in hundredths of a yuan.
        assertEquals(700, server.shop.orders(myId).get(1).money);

        ShopRun.drainStarted();
        // The panel's shop link starts the lucky hut, which is built from that start.
        panel.binding.tvJumpShop.performClick();
        LuckyRoomActivity hut = ShopRun.build(LuckyRoomActivity.class);
        View root = hut.getWindow().getDecorView();
        View pack = ShopRun.waitForText(root, "Lucky Pack");
        assertNotNull("the hut lists its goods\n" + ShopRun.dump(root), pack);
        ((View) pack.getParent()).findViewById(R.id.click_area).performClick();
        GoodsPackDialog contents = ShopRun.waitForDialog(GoodsPackDialog.class);
        assertNotNull("the pack shows what it holds", contents);
        assertTrue(AppRun.waitFor(() -> ShopRun.findText(contents.getWindow().getDecorView(), "Star Crown") != null, 5_000));
        contents.findViewById(R.id.tv_confirm).performClick();
        // The purchase shows up as goods 15001 owned by the user, and the stars drop from 40 by 30
        // to 10.
        assertTrue("bought for stars", AppRun.waitFor(() -> server.shop.owned(myId, 15001) != null, 5_000));
        assertEquals(10, server.shop.balance(myId, ShopApi.STARS));
    }

    /**
     * At phone size: the wheel and its start button, each draw button with its price under it, the balance beside its
     * label and the rules above the wheel lie in the window; Draw 10 and then the wheel's button, both touched through
     * the window, draw ten with the tickets. The winning record's card holds the prize's picture, name, count and worth.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWheelsButtonDrawsTheTierPickedAtPhoneSize() {
        int myId = ShopRun.userId(server, "13800001046");
        // Ten tickets pay for exactly one Draw 10, so after it the draw count must be 1 and the
        // tickets 0.
        server.roomMedia.giveTickets(myId, 10);
        server.rooms.createRoom(RoomRun.otherUser(server, "13900001046"), "Wheel Room", 4);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800001046");
        RoomRun.enterFromHome(home, "Wheel Room");
        assertTrue("Home shows the entry",
                AppRun.waitFor(() -> HomeRun.activityEntry(home, HomeApi.LUCK_DRAW_URL) != null, 10_000));
        HomeRun.activityEntry(home, HomeApi.LUCK_DRAW_URL).performClick();
        RoomLuckDrawPannelActivity panel = Robolectric.buildActivity(RoomLuckDrawPannelActivity.class,
                AppRun.nextStartedActivity()).setup().get();
        AppRun.waitFor(() -> panel.luckGoodsList != null, 10_000);
        // Half a second more lets layout settle before any size is read.
        AppRun.run(500);
        // The window's height bounds every "lies in the window" check below.
        int height = panel.getWindow().getDecorView().getHeight();

        // The wheel's start button is its second child, index 1.
        View start = ((ViewGroup) panel.binding.wheelSurfView).getChildAt(1);
        assertTrue("the wheel has a size", panel.binding.wheelSurfView.getHeight() > start.getHeight());
        assertTrue("its button lies in the window", start.getHeight() > 0 && AppRun.bottom(start) <= height);
        assertTrue("the rules lie above the wheel",
                AppRun.bottom(panel.binding.tvLucyExplain2) <= AppRun.top(panel.binding.wheelSurfView));
        // Parallel arrays: the price at index i belongs to the draw button at index i.
        View[] buttons = {panel.binding.tvLuckdrawFreeButton, panel.binding.tvLuckdrawTwohundredButton,
                panel.binding.tvLuckdrawTwothousandButton};
        View[] prices = {panel.binding.textIdFreeDraw, panel.binding.textId10DrawText, panel.binding.textId100DrawText};
        // The prices come from the server, so measuring waits until Draw 10's price reads "200".
        assertTrue("the prices are shown", AppRun.waitFor(() -> "200".contentEquals(((TextView) prices[1]).getText()), 5_000));
        for (int i = 0; i < 3; i++) {
            int[] button = new int[2], price = new int[2];
            buttons[i].getLocationInWindow(button);
            prices[i].getLocationInWindow(price);
            // The gap is the price's top minus the button's bottom. A button at 1500 of height 120
            // ends at 1620; a price at 1630 gives 10, inside the allowed 0 to 23.
            int gap = price[1] - (button[1] + buttons[i].getHeight());
            assertTrue("button " + i + " has a size", buttons[i].getWidth() > 100 && buttons[i].getHeight() > 40);
            // The price must also sit within the button's horizontal span: its left edge no less
            // than the button's left, and its right edge no more than the button's right.
            assertTrue("price " + i + " lies under its button (gap " + gap + ")", gap >= 0 && gap < 24
                    && AppRun.bottom(prices[i]) <= height && price[0] >= button[0]
                    && price[0] + prices[i].getWidth() <= button[0] + buttons[i].getWidth());
        }
        TextView balanceLabel = AppRun.findText(panel.binding.llMyBalance, panel.getString(R.string.label_my_balance), true);
        assertNotNull("the balance is labelled", balanceLabel);
        int[] label = new int[2], value = new int[2];
        balanceLabel.getLocationInWindow(label);
        panel.binding.tvBalance.getLocationInWindow(value);
        // The space from the label's right edge to the value's left must be 0 to 23 px, and their
        // tops must differ by under 12 px.
        int beside = value[0] - (label[0] + balanceLabel.getWidth());
        assertTrue("the balance lies beside its label (" + beside + " px)", beside >= 0 && beside < 24
                && Math.abs(AppRun.top(balanceLabel) - AppRun.top(panel.binding.tvBalance)) < 12);

        // A touch through the window, not performClick, so a view covering the button would take
        // it instead.
        AppRun.touch(panel, panel.binding.tvLuckdrawTwohundredButton);
        // Waits 1.2 s, past the app's one-second double-tap guard, before the next touch.
        AppRun.run(1_200);
        assertEquals("Draw 10 is picked", 10, panel.selectedDrawCount);
        AppRun.touch(panel, start);
        assertTrue("the wheel's button draws ten with the tickets", AppRun.waitFor(
                () -> server.roomMedia.draws(myId).size() == 1 && server.roomMedia.tickets(myId) == 0, 10_000));
        // The single draw record counts ten draws.
        assertEquals(10, server.roomMedia.draws(myId).get(0).times);
        AppRun.waitFor(() -> AppRun.showing(LuckyDrawDialog.class) != null, 10_000);
        LuckyDrawDialog result = AppRun.showing(LuckyDrawDialog.class);
        // Lets the result's animations finish before its pixels are read.
        AppRun.run(1_500);
        View box = result.binding.getRoot();
        assertTrue("the result is opaque", Drawn.opaque(box));
        assertTrue("its button shows its word", Drawn.marked(Drawn.window(box), result.binding.buttonImage) > 0);
        AppRun.touch(result.getWindow(), result.binding.buttonImage);
        assertTrue("its button closes it", AppRun.waitFor(() -> !result.isShowing(), 2_000));
        // The panel's drawing flag is cleared before the winning record is opened.
        AppRun.waitFor(() -> !panel.drawing, 5_000);

        AppRun.touch(panel, panel.binding.textIdWinningRecord);
        Intent next = AppRun.nextStartedActivity();
        assertEquals(RoomPrizeHistoryActivity.class.getName(), next.getComponent().getClassName());
        RoomPrizeHistoryActivity record = Robolectric.buildActivity(RoomPrizeHistoryActivity.class, next).setup().get();
        // A background_view appears only once a prize card is listed.
        assertTrue("the record lists a prize", AppRun.waitFor(() -> AppRun.find(record.getWindow().getDecorView(),
                View.class, true, v -> v.getId() == R.id.background_view) != null, 10_000));
        AppRun.run(500);
        View card = AppRun.find(record.getWindow().getDecorView(), View.class, true, v -> v.getId() == R.id.background_view);
        // The picture, name, count and worth are looked up in the card's parent row, then checked
        // against the card's own bounds.
        View row = (View) card.getParent();
        int[] cardAt = new int[2];
        card.getLocationInWindow(cardAt);
        // The card's bounds in window coordinates, the same frame as each part's rectangle below.
        Rect cardRect = new Rect(cardAt[0], cardAt[1], cardAt[0] + card.getWidth(), cardAt[1] + card.getHeight());
        for (int id : new int[]{R.id.icon_view, R.id.name_text, R.id.count_text, R.id.price_text}) {
            View part = row.findViewById(id);
            int[] partAt = new int[2];
            part.getLocationInWindow(partAt);
            Rect partRect = new Rect(partAt[0], partAt[1], partAt[0] + part.getWidth(), partAt[1] + part.getHeight());
            // Rect.contains needs all four edges of the part inside the card, so a part hanging
            // over any side fails.
            assertTrue(record.getResources().getResourceEntryName(id) + " " + partRect + " lies on the card " + cardRect,
                    part.getWidth() > 0 && part.getHeight() > 0 && cardRect.contains(partRect));
        }
    }

    /** A pull up in the winning record whose page fails to load keeps the draws already listed. */
    @Test
    public void aFailedPullUpKeepsTheListedDraws() {
        // Thirty-one draws: a full first page of 30, with one left for the second page.
        int myId = ShopRun.userId(server, "13800002046");
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900002046"), "Record Room", 4);
        for (int i = 0; i < 31; i++) {
            server.roomMedia.drawFor(myId, room.roomId, 1);
        }
        // The original handler is kept so that first-page requests still get real answers.
        BackendServer.Handler history = server.handler("luck_user_history_group");
        java.util.concurrent.atomic.AtomicInteger failed = new java.util.concurrent.atomic.AtomicInteger();
        // A request with index above 0 (any page after the first) is counted and fails with a 500.
        // Index 0 is passed to the kept handler.
        server.on("luck_user_history_group", request -> {
            if (request.intParam("index", 0) > 0) {
                failed.incrementAndGet();
                throw new BackendServer.ApiError(500, "busy");
            }
            return history.handle(request);
        });
        HomeActivity home = HomeRun.startAgain(server, "13800002046");
        RoomRun.enterFromHome(home, "Record Room");
        assertTrue(AppRun.waitFor(() -> HomeRun.activityEntry(home, HomeApi.LUCK_DRAW_URL) != null, 10_000));
        HomeRun.activityEntry(home, HomeApi.LUCK_DRAW_URL).performClick();
        RoomLuckDrawPannelActivity panel = Robolectric.buildActivity(RoomLuckDrawPannelActivity.class,
                AppRun.nextStartedActivity()).setup().get();
        AppRun.waitFor(() -> panel.luckGoodsList != null, 10_000);
        RoomRun.tap(panel.binding.textIdWinningRecord);
        RoomPrizeHistoryActivity record = Robolectric.buildActivity(RoomPrizeHistoryActivity.class,
                AppRun.nextStartedActivity()).setup().get();
        assertTrue("the first page lists 30 draws",
                AppRun.waitFor(() -> record.binding.recyclerView.getList().size() == 30, 10_000));
        SmartRefreshLayout list = record.binding.recyclerView.getSmartRefreshLayout();
        AppRun.waitFor(() -> list.getState() == RefreshState.None, 5_000);
        assertTrue("pull up", list.autoLoadMore());
        // At least one later-page request reached the failing handler.
        assertTrue(AppRun.waitFor(() -> failed.get() > 0, 5_000));
        // A further second lets the app finish handling the failure before the list is counted.
        AppRun.run(1_000);
        assertEquals("the 30 draws stay listed", 30, record.binding.recyclerView.getList().size());
    }
}
