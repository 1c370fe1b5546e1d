/*
 * Checks gifting and relation invitations end to end against a fresh in-process backend per test,
 * started before and stopped after each one. Ann logs in, Lily's side is reached through its own
 * IM client from ChatRun.phoneOf, and every step is driven on Ann's ChatActivity and then checked
 * three ways: the server's balances and ownership, the chat's own message list, and the history
 * Lily's client holds. The steps depend on each other in order. The balance is set, then lowered
 * to 50, the one CP card is spent, and only then are the two invitations answered, accepted first.
 */
package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.rongcloud.RongCloudManager;
import backend.BackendServer;
import backend.ProfileApi;
import backend.RoomApi;
import backend.ShopApi;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import testsupport.AppRun;

/**
 * Gifts in chat: in the chat with Lily (Messages tab), the gift button shows the gift panel; two of its gifts
 * are paid for in diamonds, shown in the chat and received by Lily, and one the diamonds don't cover offers a
 * recharge; a relation card from the panel's backpack asks Lily into a relation, which both chats show as the relation
 * message. Of two invitations from Lily, the one accepted makes us a relation and the one refused doesn't, and both
 * chats mark them so. (PrivateChatTest holds the chat's text path.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChatGiftTest {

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
    public void giftPanelSendsTwoGifts() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        // 1000 green diamonds pay for both gifts, and the single CP card is what the backpack step
        // later sends and the server must then show as gone.
        server.shop.setBalance(me, ShopApi.GREEN_DIAMONDS, 1000);
        server.shop.give(me, ShopApi.CP_CARD_GOODS_ID, 1);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000001");
        // The IM connection must be up before Lily's text is sent and her client is fetched, or
        // the chat may open without the message; the wait gives up after 10 s.
        assertTrue(AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 10_000));
        RongIMClient lilyPhone = ChatRun.phoneOf(lily);
        server.friends.sendText(lily, me, "hello there");
        ChatActivity chat = ChatRun.openFromMessages(home, "Lily");
        // The expected subtitle is built from the same string resources the app uses, so the check
        // does not depend on the locale's wording.
        String active = chat.getString(R.string.time_last_active, chat.getString(R.string.text_just_now));
        assertTrue("the header shows when Lily was last active: " + chat.binding.toolBarSubTitle.getText(),
                AppRun.waitFor(() -> active.contentEquals(chat.binding.toolBarSubTitle.getText()), 5_000));
        assertTrue("the header's name and last active time take room",
                chat.binding.toolBarTitle.binding.nameText.getWidth() > 0 && chat.binding.toolBarSubTitle.getHeight() > 0);
        assertTrue(AppRun.waitFor(() -> AppRun.findText(chat.binding.recyclerView, "hello there", true) != null, 5_000));
        List<String> textRow = words(chat.binding.recyclerView
                .findContainingItemView(AppRun.findText(chat.binding.recyclerView, "hello there", true)));
        // The plain text row is the baseline for the later invitation rows: it must show no Accept
        // or Refuse word and no room-card label.
        assertTrue("a text row shows its text and no answer or card: " + textRow, textRow.contains("hello there")
                && answers(chat, textRow) == 0 && !textRow.contains(chat.getString(R.string.label_room_card)));

        // The panel closes after each send, so every round reopens it with the gift button and
        // waits up to 10 s for the gift list to load.
        for (String gift : new String[]{"Rose", "Rocket"}) {
            chat.binding.ivMenuGift.performClick();
            AppRun.run(300);
            View panel = chat.binding.giftPanel;
            assertTrue("the gift panel shows", panel.isShown());
            assertTrue("its gifts are listed: " + ChatRun.texts(panel),
                    AppRun.waitFor(() -> AppRun.findText(panel, gift, true) != null, 10_000));
            ChatRun.clickText(panel, gift);
            panel.findViewById(R.id.tv_send).performClick();
            assertTrue("the panel closes once sent", AppRun.waitFor(() -> !panel.isShown(), 5_000));
            AppRun.run(1_100);
        }
        // Rose and Rocket cost 10 and 100 here, so 1000 - 10 - 100 = 890 diamonds must remain.
        assertEquals("paid for both", 1000 - 10 - 100, server.shop.balance(me, ShopApi.GREEN_DIAMONDS));
        List<Integer> expected = List.of(RoomApi.GIFTS.get(501).goodsId, RoomApi.GIFTS.get(502).goodsId);
        List<Integer> shown = new ArrayList<>();
        // Only gift-type messages are kept, which drops the opening text so the two lists can be
        // compared in sending order.
        for (CustomChatHistoryBean message : chat.messageList.getMessages()) {
            if (message.messageType == CustomChatHistoryBean.MESSAGE_TYPE_GIFT) {
                shown.add(message.giftId);
            }
        }
        assertEquals("the chat shows both", expected, shown);
        List<Integer> received = new ArrayList<>();
        // Each message's encoded content is read as UTF-8 JSON; rows with commandId 2 are the ones
        // whose goodsId is collected.
        for (Message message : ChatRun.history(lilyPhone, me)) {
            JSONObject json = new JSONObject(new String(message.getContent().encode(), StandardCharsets.UTF_8));
            if (json.getInt("commandId") == 2) {
                received.add(json.getInt("goodsId"));
            }
        }
        assertEquals("Lily receives both", expected, received);

        // 50 diamonds do not cover Rocket's 100, so sending must raise the recharge ConfirmDialog
        // and leave the balance at exactly 50.
        server.shop.setBalance(me, ShopApi.GREEN_DIAMONDS, 50);
        chat.binding.ivMenuGift.performClick();
        AppRun.run(300);
        ChatRun.clickText(chat.binding.giftPanel, "Rocket");
        chat.binding.giftPanel.findViewById(R.id.tv_send).performClick();
        assertTrue("too few diamonds offer a recharge",
                AppRun.waitFor(() -> AppRun.showing(dialog.ConfirmDialog.class) != null, 5_000));
        AppRun.showing(dialog.ConfirmDialog.class).dismiss();
        assertEquals(50, server.shop.balance(me, ShopApi.GREEN_DIAMONDS));
        // The test does not assume whether the panel stays open behind the dialog; it presses back
        // only when it does.
        if (chat.binding.giftPanel.isShown()) {
            chat.onBackPressed();
        }
        AppRun.run(1_100);

        chat.binding.ivMenuGift.performClick();
        AppRun.run(300);
        View panel = chat.binding.giftPanel;
        // The card lives in the panel's backpack tab, not the gift list, so that tab is opened
        // before "CP Card" is picked.
        panel.findViewById(R.id.rl_my_package).performClick();
        AppRun.run(300);
        ChatRun.clickText(panel, "CP Card");
        panel.findViewById(R.id.tv_send).performClick();
        assertTrue("the chat shows the relation message", AppRun.waitFor(() -> {
            for (CustomChatHistoryBean message : chat.messageList.getMessages()) {
                if (message.messageType == CustomChatHistoryBean.MESSAGE_TYPE_RELATION && message.contractType == 1) {
                    return true;
                }
            }
            return false;
        }, 5_000));
        // A null owned entry means the one card given at the start was spent by this send.
        assertNull("the card is used up", server.shop.owned(me, ShopApi.CP_CARD_GOODS_ID));
        JSONObject invitation = null;
        // Every matching message overwrites the last, so the newest invitation with commandId
        // 50006 is the one checked.
        for (Message message : ChatRun.history(lilyPhone, me)) {
            JSONObject json = new JSONObject(new String(message.getContent().encode(), StandardCharsets.UTF_8));
            if (json.getInt("commandId") == 50006) {
                invitation = json;
            }
        }
        assertTrue("Lily receives it", invitation != null && invitation.getInt("userId") == me
                && invitation.getInt("contractType") == 1);

        String extern = "{\"userId\":" + lily + ",\"nickName\":\"Lily\"}";
        // Both invitations have identical content; only their drawKey tells the two relation rows
        // apart.
        ProfileApi.Invitation accepted = server.profile.inviteRelation(lily, me, 1, extern);
        ProfileApi.Invitation refused = server.profile.inviteRelation(lily, me, 1, extern);
        // Answering one invitation at a time, with 1.1 s between them, lets each answer show
        // before the next row is looked up.
        answer(chat, accepted.drawKey, R.id.relation_accept_button);
        AppRun.run(1_100);
        answer(chat, refused.drawKey, R.id.relation_reject_button);
        // Only the accepted invitation forms a contract, so exactly one is expected.
        assertEquals("we are a relation", 1, server.profile.contractsOf(me).size());
        assertEquals(ProfileApi.INVITATION_ACCEPTED, accepted.state);
        assertEquals(ProfileApi.INVITATION_REFUSED, refused.state);
        // The accepted invitation is expected to end with receiveState 500 and the refused one
        // with 501, in that order.
        assertEquals("my chat marks them", List.of(500, 501),
                List.of(relation(chat, accepted.drawKey).receiveState, relation(chat, refused.drawKey).receiveState));
        List<Integer> told = new ArrayList<>();
        for (Message message : ChatRun.history(lilyPhone, me)) {
            JSONObject json = new JSONObject(new String(message.getContent().encode(), StandardCharsets.UTF_8));
            if (json.getInt("commandId") == ProfileApi.COMMAND_RELATION_ANSWER) {
                told.add(json.getInt("contractApplyState"));
            }
        }
        // Lily's answers arrive in the order given: contractApplyState 2 for the accept, then 4
        // for the refusal.
        assertEquals("Lily's chat is told", List.of(2, 4), told);
    }

    /**
     * Linear search of the chat's list by drawKey; it returns null until the invitation has
     * arrived, which answer() polls on.
     */
    private static CustomChatHistoryBean relation(ChatActivity chat, String drawKey) {
        for (CustomChatHistoryBean message : chat.messageList.getMessages()) {
            if (drawKey.equals(message.drawKey)) {
                return message;
            }
        }
        return null;
    }

    /** The words a row shows (its text views that are shown and not empty). */
    private static List<String> words(View row) {
        // The texts are copied into a new list so that removeIf does not change the list ChatRun
        // returns.
        List<String> words = new ArrayList<>(ChatRun.texts(row));
        words.removeIf(String::isEmpty);
        return words;
    }

    /** How many Accept and Refuse words these are. */
    private static int answers(ChatActivity chat, List<String> words) {
        return Collections.frequency(words, chat.getString(R.string.text_accept))
                + Collections.frequency(words, chat.getString(R.string.text_refuse));
    }

    /** Taps a button of the relation message of this invitation, and waits for its answer to show. */
    private static void answer(ChatActivity chat, String drawKey, int button) {
        // The row is found through the message list, then scrolled to, because
        // findViewHolderForAdapterPosition only returns a holder for a row that is laid out.
        assertTrue("the invitation shows", AppRun.waitFor(() -> relation(chat, drawKey) != null, 5_000));
        CustomChatHistoryBean message = relation(chat, drawKey);
        int position = chat.messageList.getMessages().indexOf(message);
        chat.binding.recyclerView.scrollToPosition(position);
        AppRun.run(300);
        TextView view = chat.binding.recyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(button);
        assertTrue("the button shows its word", view.isShown() && view.getText().length() > 0 && view.getWidth() > 0);
        List<String> words = words(chat.binding.recyclerView.findContainingItemView(view));
        // Exactly two answer words means the row shows its own Accept and Refuse and no answer
        // words from a neighbouring row.
        assertEquals("the invitation row shows its own two answers alone: " + words, 2, answers(chat, words));
        view.performClick();
        // The click counts as done once the message's receiveState becomes either answer value;
        // the caller checks which one it is.
        assertTrue("answered", AppRun.waitFor(() -> message.receiveState == 500 || message.receiveState == 501, 5_000));
    }
}
