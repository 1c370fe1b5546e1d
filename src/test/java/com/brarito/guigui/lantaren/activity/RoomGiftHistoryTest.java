/*
 * Exercises the room's gift history dialog in two tests, each with its own screen size set per
 * method. The first tops up the viewer's diamonds, sends a Rose through the gift panel to the
 * owner on seat -1, and waits for the backend to record it and for the gift effect to name the
 * owner. It then opens GiftHistoryDialog and checks the record row, the dialog's opacity and
 * title, and the reopened filter popup. The second writes 30 records straight into
 * GifHistoryManager on a smaller phone and checks the dialog's footer stays inside the window.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.bean.GifHistoryBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.binding.FilterPopupBinding;
import app.gift2.GifHistoryManager;
import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import backend.ShopApi;
import testsupport.AppRun;
import testsupport.Drawn;
import ui.dialog.GiftHistoryDialog;

/** A gift sent in the room shows as a gift effect and then in the room's gift history. */
@RunWith(RobolectricTestRunner.class)
public class RoomGiftHistoryTest {

    /**
     * Each test gets a new server from startBackend, which stopBackend shuts down afterwards.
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
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSentGiftShowsInTheHistory() {
        com.brarito.guigui.login.bean.User self = RoomRun.logIn(server, "13800000034");
        // 1000 diamonds is enough for the Rose, so sending does not run into a recharge prompt.
        server.shop.setBalance(self.userId, ShopApi.GREEN_DIAMONDS, 1000);
        AccountApi.User owner = RoomRun.otherUser(server, "13900000034");
        RoomApi.Room room = server.rooms.createRoom(owner, "History", 4);
        // With the owner on seat -1, the gift panel's receiver list has someone to pick at
        // position 0.
        server.rooms.takeSeat(room, owner, -1);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        RoomRun.tap(screen.findViewById(R.id.iv_gift));
        View panel = screen.findViewById(R.id.gift_panel_view);
        // The gift list comes from the backend, so the wait is longer; "Rose" appearing shows the
        // grid has loaded.
        AppRun.waitFor(() -> !RoomRun.texts(panel, "Rose").isEmpty(), 10_000);
        RecyclerView receivers = panel.findViewById(R.id.id_rv_receiver);
        // No gift cell is tapped: the send relies on the gift already picked when the panel opens,
        // which the history check below expects to be a Rose.
        RoomRun.tap(receivers.getLayoutManager().findViewByPosition(0));
        RoomRun.tap(panel.findViewById(R.id.tv_send));
        // Sending is asynchronous: the test waits for the backend to record something, then
        // asserts that exactly one gift was recorded.
        AppRun.waitFor(() -> !room.gifts.isEmpty(), 5_000);
        assertEquals(1, room.gifts.size());
        View show = screen.findViewById(R.id.gif_show_view);
        // Both the receiver's name and the "x1" count must be in the effect view before the
        // separate asserts run.
        AppRun.waitFor(() -> !RoomRun.texts(show, owner.nickName).isEmpty() && !RoomRun.texts(show, "x1").isEmpty(),
                5_000);
        assertFalse("the gift's effect shows it going to the owner", RoomRun.texts(show, owner.nickName).isEmpty());
        assertFalse(RoomRun.texts(show, "x1").isEmpty());

        RoomRun.tap(screen.findViewById(R.id.fl_global_tag));
        Dialog history = AppRun.latestShowing(GiftHistoryDialog.class);
        // The instanceof check also guards against latestShowing returning nothing.
        assertTrue("the gift history opens", history instanceof GiftHistoryDialog && history.isShowing());
        // The history shows the gift name and count joined in one text, so "Rosex1" matches a
        // single TextView.
        AppRun.waitFor(() -> RoomRun.texts(history.getWindow().getDecorView(), "Rosex1").size() == 1, 5_000);
        assertEquals("it lists the gift", 1, RoomRun.texts(history.getWindow().getDecorView(), "Rosex1").size());
        View record = RoomRun.texts(history.getWindow().getDecorView(), "Rosex1").get(0);
        // The loop climbs to the RecyclerView's direct child, which is the whole record row, so
        // its height is the row's height.
        while (!(record.getParent() instanceof RecyclerView)) {
            record = (View) record.getParent();
        }
        int screenHeight = screen.getWindow().getDecorView().getHeight();
        // A compact row must be under a fifth of the decor view's height; on an 891 dp screen that
        // is below about 178 dp.
        assertTrue("the record is one compact row: " + record.getHeight() + " of " + screenHeight,
                record.getHeight() < screenHeight / 5);
        View box = ((GiftHistoryDialog) history).binding.getRoot();
        assertTrue("the history is opaque", Drawn.opaque(box));
        Drawn.assertReadable(((GiftHistoryDialog) history).binding.tvTitle);
        // Its filter, reopened after "Select all" was picked, holds both choices whole in its own opaque box, each
        // word reading in the colour the code marks it with.
        GiftHistoryDialog gifts = (GiftHistoryDialog) history;
        // Opens the filter, picks "Select all", then opens it again, so the checks see the popup
        // in its state after a choice.
        RoomRun.tap(gifts.binding.llTitle);
        RoomRun.tap(gifts.filterPopup.binding.llSelectAll);
        RoomRun.tap(gifts.binding.llTitle);
        FilterPopupBinding filter = gifts.filterPopup.binding;
        assertTrue("the filter is opaque", Drawn.opaque(filter.getRoot()));
        for (TextView word : new TextView[]{filter.tvSelectAll, filter.tvSelectCondition}) {
            assertTrue("'" + word.getText() + "' shows whole in the filter", Drawn.readable(word)
                    && AppRun.bottom(word) <= AppRun.bottom(filter.getRoot()) && word.getLayout().getLineEnd(0) == word.length());
        }
    }

    /**
     * The shorter 360x740 dp screen makes 30 records more than the dialog can show at once.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongHistoryKeepsItsFootOnThePhone() {
        RoomRun.logIn(server, "13800000035");
        AccountApi.User owner = RoomRun.otherUser(server, "13900000035");
        RoomApi.Room room = server.rooms.createRoom(owner, "Long history", 4);
        server.rooms.takeSeat(room, owner, -1);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();
        // Records go straight into the GifHistoryManager singleton, not through the backend. Each
        // one uses the same UserInfo as sender and receiver, with a worth of 10 and a count of 1.
        for (int i = 0; i < 30; i++) {
            GifHistoryBean gift = new GifHistoryBean();
            UserInfo user = new UserInfo();
            user.setNickName("Sender" + i);
            gift.setUser(user);
            gift.setToUser(user);
            gift.setGoodsName("Lily");
            gift.setGoodsWorth(10);
            gift.setNum(1);
            GifHistoryManager.getInstance().addHistory(gift);
        }
        RoomRun.tap(screen.findViewById(R.id.fl_global_tag));
        GiftHistoryDialog history = (GiftHistoryDialog) AppRun.latestShowing(GiftHistoryDialog.class);
        // Lets the dialog lay out its list before any heights are read.
        AppRun.run(300);
        // With more rows than the phone holds, the list scrolls and "Don't show again" stays in the window.
        View noTip = history.binding.tvNoTip;
        int windowBottom = history.getWindow().getDecorView().getHeight();
        // The footer must have a real height and end at or above the window's bottom, so it is not
        // pushed off by the long list.
        assertTrue("the no-tip word ends in the window: " + AppRun.bottom(noTip) + " of " + windowBottom,
                noTip.getHeight() > 0 && AppRun.bottom(noTip) <= windowBottom);
        // A zero height here would mean the footer stayed in the window only because the list
        // collapsed.
        assertTrue("the list still shows rows", history.binding.recyclerView.getHeight() > 0);
    }
}
