/*
 * Two scenarios drive the shop screens against a fresh backend that grants goods by id. In the
 * first, a prop is used and a headgear is worn from the backpack, and the server's stored state
 * and the session user are checked. In the second, a pack and a box are sent from a chat's gift
 * panel. The pack offers its contents, the two chosen ones become owned, and the result popup is
 * checked for layout. The panel is then reopened: the pack must no longer be listed, and the box
 * must yield one item.
 */
package com.brarito.guigui.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.friend.activity.RelationWallActivity;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.rongcloud.RongCloudManager;
import app.session.UserSession;
import backend.BackendServer;
import backend.ShopApi;
import gift.convert.TreasureLuckDialog;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The backpack uses a picked prop from the bar under its Props page and wears an owned headgear; a gift pack sent from the gift panel's backpack tab (here in a chat)
 * offers its contents, and the two chosen arrive in the backpack, the panel then listing the pack no more; a box sent
 * likewise wins one of its contents.
 */
@RunWith(RobolectricTestRunner.class)
public class BackpackWearTest {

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
    public void wearingAHeadgearStoresItAsWorn() {
        // The account's id is looked up before login so goods can be granted to it first.
        int userId = ShopRun.userId(server, "13800000085");
        // The returned record is kept so the test can watch its state change once the headgear is
        // worn.
        ShopApi.Owned crown = server.shop.give(userId, 3001, 1);
        server.shop.give(userId, 113001, 1);
        Activity me = ShopRun.logInToMe(server, "13800000085");

        BackpackActivity backpack = ShopRun.open(me, R.id.ll_shop, BackpackActivity.class);
        View root = backpack.getWindow().getDecorView();
        View card = ShopRun.waitForText(backpack.avatarFragment.requireView(), "Rename Card");
        assertNotNull("the Props page lists the rename card", card);
        ((View) card.getParent()).findViewById(R.id.viewBg).performClick();
        TextView use = backpack.avatarFragment.requireView().findViewById(R.id.id_head_tv_dressup);
        assertEquals(backpack.getString(R.string.use), use.getText().toString());
        // Earlier started intents are cleared, so the next one can only come from the touch below.
        ShopRun.drainStarted();
        // Sent as a touch event on the bar's button, rather than a click call.
        AppRun.touch(backpack, use);
        assertEquals("a touch on its bar uses it", RelationWallActivity.class.getName(),
                AppRun.nextStartedActivity().getComponent().getClassName());

        TabLayout tabs = backpack.findViewById(R.id.tab_layout);
        // The second tab lists headgear such as the crown.
        tabs.getTabAt(1).view.performClick();
        View name = ShopRun.waitForText(root, "Star Crown");
        assertNotNull("the backpack lists the headgear\n" + ShopRun.dump(root), name);
        ((View) name.getParent()).findViewById(R.id.viewBg).performClick();
        AppRun.run(200);

        // The first visible view with this id is used, since each backpack page has one.
        ShopRun.findShown(root, R.id.id_head_tv_dressup).performClick();
        AppRun.waitFor(() -> crown.state == ShopApi.STATE_WORN, 5_000);
        assertEquals("stored as worn", ShopApi.STATE_WORN, crown.state);
        // Wearing must also update the session's cached user, not only the server record.
        AppRun.waitFor(() -> UserSession.getInstance().getUser().headgearId == 3001, 5_000);
        assertEquals(3001, UserSession.getInstance().getUser().headgearId);
        assertEquals(backpack.getString(R.string.text_wear_successfully), ShopRun.latestToast());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void giftPanelOpensAGiftPackWithTheChosenContents() throws Exception {
        // Both accounts are created on the server first; "me" is the one that logs in below.
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        server.shop.give(me, 15001, 1);
        server.shop.give(me, 14001, 1);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000001");
        assertTrue(AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 10_000));
        // A message from Lily gives the Messages list a conversation row to open the chat from.
        server.friends.sendText(lily, me, "hello there");
        ChatActivity chat = ChatRun.openFromMessages(home, "Lily");
        chat.binding.ivMenuGift.performClick();
        AppRun.run(300);
        View panel = chat.binding.giftPanel;
        // Switches the gift panel to its backpack tab, where owned packs and boxes are listed.
        panel.findViewById(R.id.rl_my_package).performClick();
        AppRun.run(300);
        ChatRun.clickText(panel, "Lucky Pack");
        panel.findViewById(R.id.tv_send).performClick();
        TreasureLuckDialog dialog = ShopRun.waitForDialog(TreasureLuckDialog.class);
        assertNotNull("the pack's contents are offered", dialog);
        View contents = dialog.binding.recyclerView;
        AppRun.run(300);
        // The root height appears only in the failure message below.
        int window = contents.getRootView().getHeight();
        for (String goods : new String[]{"Star Crown", "Ocean Card"}) {
            assertNotNull(goods + " is offered\n" + ShopRun.dump(contents), ShopRun.findText(contents, goods));
            // Each offered item's name must end within the bottom of the list, so it is not cut
            // off before being picked.
            assertTrue(goods + "'s name inside the window (" + AppRun.bottom(ShopRun.findText(contents, goods)) + " of " + window + ")",
                    AppRun.bottom(ShopRun.findText(contents, goods)) <= AppRun.bottom(contents));
            ShopRun.clickCell(ShopRun.findText(contents, goods));
            AppRun.run(200);
        }
        // The counter's texts read "2", "/", "2": two picked of two allowed.
        assertEquals("picked of offered", "[2, /, 2]", ChatRun.texts((View) dialog.binding.tvSelectedNum.getParent()).toString());
        assertEquals("Confirm", ((android.widget.TextView) dialog.binding.vButtom).getText().toString());
        assertTrue("Confirm inside the window", AppRun.bottom(dialog.binding.vButtom) <= window);
        dialog.binding.vButtom.performClick();
        // Both chosen contents must become owned, while the unchosen item and the pack itself must
        // not be owned.
        assertTrue("the chosen contents arrive", AppRun.waitFor(() -> server.shop.owned(me, 3001) != null
                && server.shop.owned(me, 16001) != null, 5_000));
        assertNull("nothing else", server.shop.owned(me, 7001));
        assertNull("the pack is used up", server.shop.owned(me, 15001));
        Dialog result = AppRun.latestShowing(TreasureLuckDialog.PackagePopupDialog.class);
        assertTrue("the result shows them\n" + ShopRun.dump(result.getWindow().getDecorView()),
                ShopRun.findText(result.getWindow().getDecorView(), "Ocean Card") != null);
        TreasureLuckDialog.PackagePopupDialog shown = (TreasureLuckDialog.PackagePopupDialog) result;
        ViewGroup cells = shown.binding.recyclerView.getRecyclerView();
        int[] one = new int[2];
        int[] two = new int[2];
        View first = (View) cells.getChildAt(0).findViewById(R.id.view_background).getParent().getParent();
        View second = (View) cells.getChildAt(1).findViewById(R.id.view_background).getParent().getParent();
        first.getLocationInWindow(one);
        second.getLocationInWindow(two);
        // The first tile must start at or right of the window's left edge and end before the
        // second begins, and the second must end inside the window. With x positions 20 and 190
        // and widths of 150, 170 ≤ 190 and 340 must not exceed the root width. The title must be
        // readable as well.
        assertTrue("a titled result, its prize tiles side by side inside the window: " + one[0] + "+" + first.getWidth()
                + ", " + two[0] + "+" + second.getWidth(), Drawn.readable(shown.binding.tvTitle) && one[0] >= 0
                && one[0] + first.getWidth() <= two[0] && two[0] + second.getWidth() <= cells.getRootView().getWidth());

        // A box is opened the same way, and wins one of its contents.
        result.dismiss();
        // Gives the popup time to close before the panel is reopened.
        AppRun.run(600);
        chat.binding.ivMenuGift.performClick();
        AppRun.run(300);
        panel.findViewById(R.id.rl_my_package).performClick();
        // Reopening the backpack tab reloads its list; the wait ends once the used pack is gone.
        AppRun.waitFor(() -> AppRun.findText(panel, "Lucky Pack", true) == null, 5_000);
        assertNull("the panel no longer lists the pack", AppRun.findText(panel, "Lucky Pack", true));
        ChatRun.clickText(panel, "Lucky Box");
        panel.findViewById(R.id.tv_send).performClick();
        // A box needs no choosing: sending it uses it up and grants one content right away.
        assertTrue("the box is used up", AppRun.waitFor(() -> server.shop.owned(me, 14001) == null, 5_000));
        assertNotNull("its content arrives", server.shop.owned(me, 3002));
        Dialog won = AppRun.latestShowing(TreasureLuckDialog.PackagePopupDialog.class);
        assertTrue("the result shows it", ShopRun.findText(won.getWindow().getDecorView(), "Moon Frame") != null);
    }
}
