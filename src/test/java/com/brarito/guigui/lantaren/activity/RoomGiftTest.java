package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiDrawView;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiPanelView;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import org.greenrobot.eventbus.EventBus;

import backend.AccountApi;
import contexts.ContextHolder;
import backend.BackendServer;
import backend.RoomApi;
import backend.ShopApi;
import draw.DrawCoordinates;
import testsupport.AppRun;
import testsupport.Drawn;
import ui.dialog.GiftHistoryDialog;
import ui.dialog.RechargeDialog2;

/**
 * A guest opens the room's gift panel and sends a gift to the owner on the mic, paid in diamonds; the owner's
 * seat shows the gift's worth and count at once. A graffiti drawn with the gift is sent from the panel's graffiti
 * entry, paid, and shows in the room's chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomGiftTest {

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
    public void closingTheCustomCountGivesTheRoomItsKeyboardModeBack() {
        RoomRun.logIn(server, "13800000133");
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000133"), "Count Room", 4);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();
        int mode = screen.getWindow().getAttributes().softInputMode;

        RoomRun.tap(screen.findViewById(R.id.iv_gift));
        RoomRun.tap(screen.findViewById(R.id.gift_panel_view).findViewById(R.id.ll_gift_num));
        View counts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RoomRun.tap((View) AppRun.findText(counts, "其他数量", true).getParent());
        // The keyboard goes down: BaseActivity posts the screen's ContextHolder, which closes the count popup.
        EventBus.getDefault().post(new ContextHolder(screen));
        AppRun.run(300);
        assertEquals("the room's own keyboard mode", mode, screen.getWindow().getAttributes().softInputMode);
    }

    @Test
    public void sendAGiftToTheOwner() {
        com.brarito.guigui.login.bean.User self = RoomRun.logIn(server, "13800000033");
        server.shop.setBalance(self.userId, ShopApi.GREEN_DIAMONDS, 1000);
        AccountApi.User owner = RoomRun.otherUser(server, "13900000033");
        RoomApi.Room room = server.rooms.createRoom(owner, "Gift Room", 4);
        server.rooms.takeSeat(room, owner, -1);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        RoomRun.tap(screen.findViewById(R.id.iv_gift));
        View panel = screen.findViewById(R.id.gift_panel_view);
        assertTrue("the panel lists the room's gifts",
                AppRun.waitFor(() -> !RoomRun.texts(panel, "Rose").isEmpty(), 10_000));
        View backpackTotal = panel.findViewById(R.id.tvTotalValueOfBackpack);
        assertFalse("the backpack's total is not on the Gifts page", backpackTotal.isShown());

        // The gift grid has its own height: at the default display a gift's price shows whole.
        View price = ((View) RoomRun.texts(panel, "Rose").get(0).getParent()).findViewById(R.id.tv_price);
        Rect seen = new Rect();
        assertTrue("the price shows whole", price.getGlobalVisibleRect(seen) && seen.height() == price.getHeight());

        // The panel is as wide as the screen, its receivers (everyone on the mics, the owner) side by side.
        assertEquals("the panel is as wide as the screen",
                screen.getResources().getDisplayMetrics().widthPixels, panel.getWidth());
        RecyclerView receivers = panel.findViewById(R.id.id_rv_receiver);
        assertTrue("both receivers shown", AppRun.waitFor(() -> receivers.getChildCount() == 2, 5_000));
        assertTrue("side by side", receivers.getChildAt(1).getLeft() >= receivers.getChildAt(0).getRight());

        // The first gift is picked; the user picks everyone on the mics (the owner) and sends.
        RoomRun.tap(receivers.getLayoutManager().findViewByPosition(0));
        RoomRun.tap(panel.findViewById(R.id.tv_send));
        AppRun.waitFor(() -> !room.gifts.isEmpty(), 5_000);
        assertEquals("the stand-in records one gift", 1, room.gifts.size());
        RoomApi.GiftRecord gift = room.gifts.get(0);
        assertEquals(self.userId, gift.fromUserId);
        assertEquals(owner.userId, gift.toUserId);
        assertEquals("Rose", gift.gift.name);
        assertEquals("paid from the sender's diamonds", 990, server.shop.balance(self.userId, ShopApi.GREEN_DIAMONDS));
        assertEquals("the owner's seat earns it", 10, room.seat(-1).profits);
        TextView worth = RoomRun.seat(screen, -1).findViewById(R.id.tv_fire_num);
        TextView count = RoomRun.seat(screen, -1).findViewById(R.id.ftv_gift_num);
        assertTrue("the seat shows it: " + worth.getText() + ", " + count.getText(), AppRun.waitFor(
                () -> "10".contentEquals(worth.getText()) && "1".contentEquals(count.getText()), 2_000));

        // The Rose is a graffiti gift: the panel's graffiti entry opens the drawing, ten Roses drawn in one stroke are
        // sent, paid and told to the room's chat (the receiver and the drawing's worth).
        AppRun.run(1_100);
        if (!panel.isShown()) {
            RoomRun.tap(screen.findViewById(R.id.iv_gift));
        }
        if (!receivers.getLayoutManager().findViewByPosition(0).isSelected()) {
            RoomRun.tap(receivers.getLayoutManager().findViewByPosition(0));
        }
        assertTrue("the graffiti entry shows", panel.findViewById(R.id.iv_graffiti_enter).isShown());
        RoomRun.tap(panel.findViewById(R.id.iv_graffiti_enter));
        GraffitiDrawView draw = screen.findViewById(R.id.graffiti_draw_view);
        assertTrue("the drawing opens", AppRun.waitFor(() -> draw.isShown() && draw.currentBean.bitmap != null, 5_000));
        GraffitiPanelView graffiti = AppRun.find(draw.getRootView(), GraffitiPanelView.class, true, v -> true);
        assertFalse("Send waits for the drawing", graffiti.binding.sendText.isEnabled());
        assertEquals("the balance left after the gift", "990", graffiti.binding.balanceText.getText().toString());
        int step = DrawCoordinates.MIN_STEP + 1;
        long now = SystemClock.uptimeMillis();
        draw.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, step, step, 0));
        for (int i = 2; i <= 10; i++) {
            draw.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, step * i, step, 0));
        }
        draw.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, step * 10, step, 0));
        RoomRun.tap(screen.findViewById(R.id.tv_graffiti_send));
        assertTrue("the stand-in records the drawn Roses", AppRun.waitFor(() -> room.gifts.size() == 2, 5_000));
        assertEquals(10, room.gifts.get(1).num);
        assertEquals("paid from the sender's diamonds", 890, server.shop.balance(self.userId, ShopApi.GREEN_DIAMONDS));
        RecyclerView chat = screen.findViewById(R.id.message_list);
        int[] next = {0};
        // The chat is a few lines high: its lines are gone through one at a time, as a user scrolls it.
        assertTrue("the chat shows the graffiti's worth", AppRun.waitFor(() -> {
            chat.scrollToPosition(next[0]++ % chat.getAdapter().getItemCount());
            return RoomRun.texts(chat, "100 diamonds").size() == 1;
        }, 5_000));
        View line = (View) RoomRun.texts(chat, "100 diamonds").get(0).getParent().getParent();
        assertEquals("to the owner", owner.nickName,
                ((TextView) line.findViewById(R.id.tv_receiver_name)).getText().toString());
        // The gift history lists the one graffiti once.
        RoomRun.tap(screen.findViewById(R.id.fl_global_tag));
        View history = AppRun.latestShowing(GiftHistoryDialog.class).getWindow().getDecorView();
        String drawn = screen.getString(R.string.text_hand_painted_gift);
        AppRun.waitFor(() -> !RoomRun.texts(history, drawn).isEmpty(), 5_000);
        assertEquals("one graffiti, one history row", 1, RoomRun.texts(history, drawn).size());
        AppRun.latestShowing(GiftHistoryDialog.class).dismiss();

        // Too few diamonds: the stand-in refuses with the app's code, and the app offers a recharge.
        server.shop.setBalance(self.userId, ShopApi.GREEN_DIAMONDS, 5);
        AppRun.run(1_100);
        if (!panel.isShown()) {
            RoomRun.tap(screen.findViewById(R.id.iv_gift));
        }
        if (!receivers.getLayoutManager().findViewByPosition(0).isSelected()) {
            RoomRun.tap(receivers.getLayoutManager().findViewByPosition(0));
        }
        RoomRun.tap(panel.findViewById(R.id.tv_send));
        assertTrue("a recharge is offered: " + AppRun.latestToast(),
                AppRun.waitFor(() -> AppRun.showing(RechargeDialog2.class) != null, 5_000));
        assertEquals("nothing more is sent", 2, room.gifts.size());

        // With the backpack open, the Gifts tab, the way back, reads on the panel (the code greys both tab states).
        Drawn.assertReadable(RoomRun.texts(panel, "Gifts").get(0));
        AppRun.showing(RechargeDialog2.class).dismiss();
        RoomRun.tap(panel.findViewById(R.id.rl_my_package));
        assertTrue("the backpack page shows", panel.findViewById(R.id.rl_my_package).isShown()
                && panel.findViewById(R.id.tv_package).isSelected() && backpackTotal.isShown());
        Drawn.assertReadable(RoomRun.texts(panel, "Gifts").get(0));
    }
}
