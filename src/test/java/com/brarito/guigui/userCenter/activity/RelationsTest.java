/*
 * Tests the relations shown on the own profile, against a BackendServer started before and stopped
 * after each test. The first test seeds a CP, a buddy, a relation score and a pending invitation
 * on the server, buys a ring through the mall, and accepts the invitation from the relations tab.
 * It then follows the CP card's dialog to the ring list and the partner's profile, stores a new
 * order from the contract detail screen, and checks that the answer shows in the chat. The second
 * test draws real pixels on a fixed screen size and checks that the cards' texts, Edit and the
 * drag handles can be read against their backgrounds. cardDialog is the helper both tests share
 * for reaching the CP card's dialog.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.shop.activity.ShopRun;
import com.brarito.guigui.shop.dialog.MallPreviewDialog;
import com.brarito.guigui.userCenter.dialog.DetailOrKeepsakeDialog;
import com.brarito.guigui.userCenter.dialog.RingTokenDetailDialog;
import com.brarito.guigui.userCenter.dialog.RingTokenListDialog;
import com.brarito.guigui.userCenter.dialog.RingTokenPreviewDialog;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import backend.BackendServer;
import backend.ProfileApi;
import backend.RoomApi;
import backend.ShopApi;
import testsupport.AppRun;
import testsupport.Drawn;
import ui.adapter.UserRelationAdapter;

/**
 * A ring bought in the mall (Home, Me); my profile's relations tab shows my CP and buddy from the server and an
 * invitation waiting, which I accept; the CP's card opens its keepsakes (the Ring list, with the ring bought, which I
 * wear) or its detail; contractDetail:// lists all my relations, and editing and finishing stores their order; the
 * invitation, which came while the app was closed, shows the answer in our chat, also when the chat is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationsTest {

    /**
     * Made new for each test, so contracts, purchases and calls never carry over from one test to
     * the next.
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
    public void relationsOnMyProfileOpenTheirCardsAndAreOrdered() {
        server.accounts.registeredLogin("13800000078");
        server.accounts.registeredLogin("13800000178");
        server.accounts.registeredLogin("13800000278");
        int me = server.accounts.user("13800000078").userId;
        int partner = server.accounts.user("13800000178").userId;
        int buddy = server.accounts.user("13800000278").userId;
        server.profile.profile(partner).nickName = "Sweetheart";
        server.profile.profile(buddy).nickName = "Buddy";
        // makeContract returns the contract's id. Type 1 reads as CP on the detail screen, and
        // type 2 is the relation shown with the text_jy caption.
        int cp = server.profile.makeContract(me, partner, 1);
        int friends = server.profile.makeContract(buddy, me, 2);
        // Two Rockets (100 each) I gave my CP add to our relation's score: level 1 (100) passed, 200 of level 2's 400.
        server.shop.giftSent(me, partner, RoomApi.GIFTS.get(502), 2);
        server.accounts.registeredLogin("13800000378");
        int suitor = server.accounts.user("13800000378").userId;
        server.profile.profile(suitor).nickName = "Suitor";
        // The invitation object is kept so its state can be read on the server once it is
        // accepted; the suitor's user info goes with it as JSON.
        ProfileApi.Invitation invitation = server.profile.inviteRelation(suitor, me, 1,
                new Gson().toJson(server.accounts.userInfo("13800000378")));

        // Enough green diamonds for the ring bought from the mall below.
        server.shop.setBalance(me, ShopApi.GREEN_DIAMONDS, 1_000);

        // Home -> Me: the mall's props page sells rings; I buy one.
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000078");
        home.findViewById(R.id.rl_me).performClick();
        AppRun.run(500);
        MallActivity mall = ShopRun.open(home, R.id.ll_dress_mall, MallActivity.class);
        mall.findViewById(R.id.view2).performClick();
        View ringsTab = ShopRun.waitForText(mall.getWindow().getDecorView(), "Rings and tokens");
        // The tab's caption is not clickable itself, so this climbs to the first clickable
        // ancestor.
        while (!ringsTab.isClickable()) {
            ringsTab = (View) ringsTab.getParent();
        }
        ringsTab.performClick();
        View ring = ShopRun.waitForText(mall.getWindow().getDecorView(), "Promise Ring");
        assertNotNull("the mall sells the ring", ring);
        ShopRun.clickCell(ring);
        Dialog preview = AppRun.latestShowing(MallPreviewDialog.class);
        assertTrue("the ring's preview lies on its own background", AppRun.opaque(preview));
        preview.findViewById(R.id.tv_buy).performClick();
        // owned returns null until the server holds the ring for this user.
        assertTrue("bought", AppRun.waitFor(() -> server.shop.owned(me, ShopApi.RING_GOODS_ID) != null, 5_000));
        mall.finish();

        // Me -> my profile -> its relations tab; a tap on the CP card offers its detail or keepsake.
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class, ProfileRun.started(NewUserDetailActivity.class));
        assertTrue(AppRun.waitFor(() -> page.userDetail != null, 10_000));
        // Switching without animation makes the relations fragment's view available at once.
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_RELATION, false);
        View tab = page.fragments.get(NewUserDetailActivity.TAB_RELATION).getView();
        assertTrue("the relations tab shows the CP",
                AppRun.waitFor(() -> AppRun.findText(tab, "Sweetheart", false) != null, 10_000));
        // A hidden Reload means the tab's data loaded instead of failing.
        assertFalse("with no Reload, as they loaded", tab.findViewById(R.id.tvReload).isShown());
        // The buddy's card is drawn in the buddies' row, further down.
        RecyclerView groups = AppRun.find(tab, RecyclerView.class, false,
                list -> list.getAdapter() instanceof UserRelationAdapter);
        // A RecyclerView binds only the rows near its scroll position, so it scrolls to the last
        // group to bring the buddy's card in.
        groups.scrollToPosition(groups.getAdapter().getItemCount() - 1);
        assertTrue("and the buddy's card", AppRun.waitFor(
                () -> AppRun.findText(tab, page.getString(R.string.text_jy), false) != null, 5_000));
        // Scrolls back so the invitation row near the top is bound again.
        groups.scrollToPosition(0);
        AppRun.run(300);

        // The waiting invitation is accepted from the tab: the two become a relation.
        assertTrue("the invitation waits", AppRun.waitFor(() -> AppRun.findText(tab, "Suitor", false) != null, 10_000));
        View row = AppRun.findText(tab, "Suitor", false);
        // Climbs from the suitor's name to the row that holds the action button.
        while (row.findViewById(R.id.btn_action) == null) {
            row = (View) row.getParent();
        }
        TextView accept = row.findViewById(R.id.btn_action);
        assertEquals(page.getString(R.string.text_accept), accept.getText().toString());
        assertTrue("the accept button takes room", accept.getWidth() > 0 && accept.getHeight() > 0);
        accept.performClick();
        assertTrue("accepted", AppRun.waitFor(() -> invitation.state == ProfileApi.INVITATION_ACCEPTED, 10_000));
        assertEquals(1, server.profile.contractsOf(suitor).size());
        // Three relations: the CP, the buddy, and the one made by accepting.
        assertEquals(3, server.profile.contractsOf(me).size());
        assertTrue("the answered invitation's row leaves", AppRun.waitFor(
                () -> AppRun.find(tab, View.class, false, shown -> shown.getId() == R.id.btn_action) == null, 5_000));

        // The CP card's keepsake opens our rings and tokens: the Ring list holds the ring I bought.
        DetailOrKeepsakeDialog keepsake = cardDialog(tab);
        keepsake.binding.tvKeepsake.performClick();
        // The server's call log shows the keepsake request was made before the dialog is
        // inspected.
        assertTrue("the keepsakes load", AppRun.waitFor(() -> server.calls().contains("list_ring_token_wall"), 10_000));
        Dialog rings = AppRun.latestShowing(RingTokenListDialog.class);
        assertTrue("the Ring list shows, on its own background", rings != null && AppRun.opaque(rings));
        // Inside the shown dialog's window sits a view of the same class, and that view holds the
        // data list and the widgets.
        RingTokenListDialog list = AppRun.find(rings.getWindow().getDecorView(), RingTokenListDialog.class, false,
                shown -> true);
        assertTrue("it lists the ring bought in the mall", AppRun.waitFor(() -> list.getDataList().stream()
                .anyMatch(item -> "Promise Ring".equals(item.getGoodsName()) && item.getGoodsNum() > 0), 10_000));
        assertTrue("the ring list and its close icon take room", AppRun.waitFor(() -> list.getHeight() > 0
                && list.findViewById(R.id.iv_close).getWidth() > 0, 5_000));
        // String.valueOf turns a null toast into "null", so having no toast passes too.
        assertFalse("without a failure: " + AppRun.latestToast(),
                String.valueOf(AppRun.latestToast()).startsWith("Request failed"));

        // The ring's box shows its grade's picture and opens its detail, whose Wear puts the ring on.
        ImageView box = list.findViewById(R.id.iv_box_one);
        assertTrue("the ring's box shows its grade's picture", box.getDrawable() != null && box.getWidth() > 0);
        box.performClick();
        AppRun.run(500);
        // The detail dialog's content view is found the same way as the ring list's.
        RingTokenDetailDialog ringDetail = AppRun.find(AppRun.latestShowing(RingTokenDetailDialog.class)
                .getWindow().getDecorView(), RingTokenDetailDialog.class, true, shown -> true);
        TextView wear = ringDetail.findViewById(R.id.tvBuy);
        assertTrue("it shows the ring's name and Wear with room", AppRun.waitFor(
                () -> ringDetail.findViewById(R.id.tv_name).getHeight() > 0 && wear.getHeight() > 0, 5_000));
        assertEquals(page.getString(R.string.medal_wear), wear.getText().toString());
        wear.performClick();
        assertTrue("the ring is worn", AppRun.waitFor(
                () -> server.shop.owned(me, ShopApi.RING_GOODS_ID).state == ShopApi.STATE_WORN, 5_000));
        AppRun.run(300);
        assertEquals(page.getString(R.string.medal_wear_success), AppRun.latestToast());
        rings.dismiss();

        // Taps within a second count once, so this waits past that second before the CP card is
        // tapped again.
        AppRun.run(1_100);
        DetailOrKeepsakeDialog dialog = cardDialog(tab);
        assertEquals(page.getString(R.string.text_cancel), dialog.binding.tvCancel.getText().toString());
        assertEquals(page.getString(R.string.label_user_detail), dialog.binding.tvUserDetail.getText().toString());
        assertTrue("its buttons take room",
                dialog.binding.tvUserDetail.getWidth() > 0 && dialog.binding.tvCancel.getWidth() > 0);
        dialog.binding.tvUserDetail.performClick();
        NewUserDetailActivity partnerPage = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        // The detail button opens the partner's profile, not the viewer's own.
        assertEquals(partner, partnerPage.userId);

        // openLink resolves the link from a new host activity, and the detail screen is then built
        // from the intent it started.
        ProfileRun.openLink("contractDetail://");
        ContractDetailActivity detail = ProfileRun.open(ContractDetailActivity.class,
                ProfileRun.started(ContractDetailActivity.class));
        assertTrue("my relations are listed", AppRun.waitFor(
                () -> AppRun.findText(detail.getWindow().getDecorView(), "Sweetheart", false) != null
                        && AppRun.findText(detail.getWindow().getDecorView(), "Buddy", false) != null, 10_000));
        // Each row names its contract and its experience toward the next level (the server's contract level table).
        View cpRow = AppRun.findText(detail.getWindow().getDecorView(), "Sweetheart", false);
        // Climbs from the partner's name to the row holding the experience text.
        while (cpRow.findViewById(R.id.tv_contract_exp) == null) {
            cpRow = (View) cpRow.getParent();
        }
        // Both strings are built from the app's format resources: the CP type at level 2, and an
        // experience of 200 out of 400, as the two Rockets above give.
        assertEquals(detail.getString(R.string.contract_detail_title, detail.getString(R.string.text_cp), 2),
                ((TextView) cpRow.findViewById(R.id.tv_contract_name)).getText().toString());
        assertEquals(detail.getString(R.string.text_exp, 200, 400),
                ((TextView) cpRow.findViewById(R.id.tv_contract_exp)).getText().toString());

        TextView edit = detail.findViewById(R.id.tv_edit);
        assertNotNull(edit);
        // The first tap enters editing and a second tap finishes it; the wait between them is
        // longer than the one second in which taps count once.
        edit.performClick();
        // Taps within a second count once (ViewClicks).
        AppRun.run(1_200);
        edit.performClick();
        assertTrue("finishing the edit stores the order", AppRun.waitFor(
                () -> server.profile.profile(me).contractOrder.size() == 3, 10_000));
        // The stored order is the CP, then the buddy, then the contract from the accepted
        // invitation, taken as the third of the server's contracts for this user.
        assertEquals(Arrays.asList(cp, friends, server.profile.contractsOf(me).get(2).userContractId),
                server.profile.profile(me).contractOrder);

        // The invitation came while the app was closed; answered in the tab, its row in our chat shows the answer.
        detail.finish();
        // The chat is opened from Home's message list by the suitor's name.
        ChatActivity chat = ChatRun.openFromMessages(home, "Suitor");
        View chatRoot = chat.getWindow().getDecorView();
        assertTrue("the chat shows the answer: " + ChatRun.texts(chatRoot), AppRun.waitFor(
                () -> AppRun.findText(chatRoot, home.getString(R.string.already_accept), true) != null, 5_000));
        assertNull("and no longer offers to accept",
                AppRun.find(chatRoot, View.class, true, shown -> shown.getId() == R.id.relation_accept_button));
        // Reading the chat keeps the answer: opened again, the row still shows it.
        chat.finish();
        // Lets the chat's closing settle before it is opened again.
        AppRun.run(500);
        View reopened = ChatRun.openFromMessages(home, "Suitor").getWindow().getDecorView();
        // The answer must still show after the chat is opened a second time.
        assertTrue("the answer stays: " + ChatRun.texts(reopened), AppRun.waitFor(
                () -> AppRun.findText(reopened, home.getString(R.string.already_accept), true) != null, 5_000));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void relationCardsAndTheListsEditReadOnTheirBackgrounds() {
        server.accounts.registeredLogin("13800000478");
        server.accounts.registeredLogin("13800000578");
        server.accounts.registeredLogin("13800000678");
        int me = server.accounts.user("13800000478").userId;
        int partner = server.accounts.user("13800000578").userId;
        int master = server.accounts.user("13800000678").userId;
        server.profile.profile(partner).nickName = "Sweetheart";
        server.profile.profile(master).nickName = "Mentor";
        server.profile.makeContract(me, partner, 1);
        // Type 4 is the relation shown on the tab as the master, here named Mentor.
        server.profile.makeContract(master, me, 4);
        // The ring is given straight to the user; this test needs it only for the Medal list.
        server.shop.give(me, ShopApi.RING_GOODS_ID, 1);

        // Home -> Me -> my profile's relations tab: the code paints the cards' names and labels white (yellow, pale
        // purple); the cards' backgrounds are dark enough for them.
        HomeActivity home = ProfileRun.meFromHome(server, "13800000478");
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class, ProfileRun.started(NewUserDetailActivity.class));
        assertTrue(AppRun.waitFor(() -> page.userDetail != null, 10_000));
        // AppRun.touch is used rather than performClick, so whatever lies on top of the tab at
        // that spot takes the touch.
        AppRun.touch(page, page.binding.tabLayout.getTabAt(NewUserDetailActivity.TAB_RELATION).view);
        View tab = page.fragments.get(NewUserDetailActivity.TAB_RELATION).getView();
        assertTrue("the CP and the master are shown", AppRun.waitFor(() -> AppRun.findText(tab, "Sweetheart", true) != null
                && AppRun.findText(tab, "Mentor", true) != null, 10_000));
        AppRun.run(500);
        View cp = AppRun.findText(tab, "Sweetheart", true);
        // Climbs from the name to the CP card that holds the "since" text.
        while (cp.findViewById(R.id.tv_since) == null) {
            cp = (View) cp.getParent();
        }
        // Each of the card's texts must stand out from the background drawn behind it.
        for (int id : new int[]{R.id.tv_nick_name, R.id.tv_type, R.id.tv_level, R.id.tv_intimacy, R.id.tv_since}) {
            Drawn.assertReadable(cp.findViewById(id));
        }
        View card = AppRun.findText(tab, "Mentor", true);
        // Climbs from the master's name to the card that holds the relation name.
        while (card.findViewById(R.id.tvRelationName) == null) {
            card = (View) card.getParent();
        }
        for (int id : new int[]{R.id.tvRelationName, R.id.tvName, R.id.tvTime}) {
            Drawn.assertReadable(card.findViewById(id));
        }

        // Honours -> Medal: the ring's row opens its preview, its pictures' pages shown on its own background.
        AppRun.touch(page, page.binding.tabLayout.getTabAt(NewUserDetailActivity.TAB_HONOR).view);
        View honours = page.fragments.get(NewUserDetailActivity.TAB_HONOR).getView();
        honours.findViewById(R.id.tvTabMedal).performClick();
        View ring = ShopRun.waitForText(honours, "Promise Ring");
        assertNotNull("Medal lists the ring", ring);
        ShopRun.clickCell(ring);
        Dialog preview = AppRun.latestShowing(RingTokenPreviewDialog.class);
        assertTrue("the ring's preview opens, on its own background", preview != null && AppRun.opaque(preview));
        assertTrue("with its pictures", preview.findViewById(R.id.viewPager).isShown());
        preview.dismiss();

        // contractDetail:// lists them under its Edit (white, Finish yellow), which reads and is tapped in the window.
        ProfileRun.openLink("contractDetail://");
        ContractDetailActivity detail = ProfileRun.open(ContractDetailActivity.class,
                ProfileRun.started(ContractDetailActivity.class));
        assertTrue("my relations are listed", AppRun.waitFor(
                () -> AppRun.findText(detail.getWindow().getDecorView(), "Mentor", true) != null, 10_000));
        TextView edit = detail.findViewById(R.id.tv_edit);
        Drawn.assertReadable(edit);
        // Edit's bottom lies at or above the top of the first row.
        assertTrue("Edit heads the rows", AppRun.bottom(edit)
                <= AppRun.top(AppRun.findText(detail.getWindow().getDecorView(), "Sweetheart", true)));
        AppRun.touch(detail, edit);
        AppRun.run(300);
        // Once editing, the button reads Finish and must still be readable.
        assertEquals(detail.getString(R.string.finish), edit.getText().toString());
        Drawn.assertReadable(edit);
        View handle = AppRun.find(detail.getWindow().getDecorView(), View.class, true,
                shown -> shown.getId() == R.id.iv_sort);
        // The handle must leave marks on the rendered window, not merely exist.
        assertTrue("editing, the rows show their drag handles",
                handle != null && Drawn.marked(Drawn.window(handle), handle) > 0);
    }

    /** Taps the CP's card on the relations tab: its detail-or-keepsake dialog. */
    private static DetailOrKeepsakeDialog cardDialog(View tab) {
        View card = AppRun.findText(tab, "Sweetheart", false);
        // The name's text view has no click listener, so this climbs to the first ancestor that
        // has one.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        // Gives the dialog time to show before it is looked up.
        AppRun.run(300);
        // As with the ring list, the dialog's window holds a view of the same class, and that view
        // carries the binding.
        DetailOrKeepsakeDialog dialog = AppRun.find(
                AppRun.latestShowing(DetailOrKeepsakeDialog.class).getWindow().getDecorView(),
                DetailOrKeepsakeDialog.class, true, shown -> true);
        assertNotNull("the card's dialog shows", dialog);
        return dialog;
    }
}
