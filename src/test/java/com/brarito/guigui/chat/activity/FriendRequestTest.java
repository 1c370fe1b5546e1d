/*
 * Checks the stranger message limit from the sender's side. Logged in without a friendship, the
 * user sends exactly the allowed number of texts, each confirmed on the server before the next,
 * and then one more. The server must not receive that extra text; instead the stranger tip shows
 * in the chat list. Tapping the tip's link opens a dialog whose confirm files a friend application
 * carrying the sender's nickname, after which the app records a recent apply to that user.
 */
package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.gift2.FriendManager;
import backend.BackendServer;
import backend.FriendApi;
import testsupport.AppRun;

/**
 * A stranger who has used up the messages allowed before Lily answers gets the tip with its "add friend"
 * link; the greeting typed in its dialog goes to Lily as a friend application.
 */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest {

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
    public void strangerLimitTipSendsFriendApplication() {
        User me = ChatRun.logIn(server, "13800000001");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        ChatActivity chat = ChatRun.openChat(lily);
        // Each text must reach the server before the next is typed, so the counts stay exact; with
        // a limit of 3, the loop sends "hello 1" to "hello 3" and "are you there?" is the text
        // held back.
        for (int i = 1; i <= FriendApi.STRANGER_MESSAGES; i++) {
            ChatRun.typeAndSend(chat, "hello " + i);
            // Copies the loop counter into an effectively final local so the lambda can read it.
            int sent = i;
            assertTrue(AppRun.waitFor(() -> server.friends.messages().size() == sent, 5_000));
        }
        ChatRun.typeAndSend(chat, "are you there?");
        String tip = chat.getString(R.string.text_un_friend_send_tips);
        assertTrue("the stranger tip: " + ChatRun.texts(chat.binding.recyclerView),
                AppRun.waitFor(() -> ChatRun.texts(chat.binding.recyclerView).contains(tip), 5_000));
        // The server count stays at the limit, proving the extra text was held back and not sent.
        assertEquals(FriendApi.STRANGER_MESSAGES, server.friends.messages().size());

        ChatRun.clickLink(chat.binding.recyclerView);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirms the dialog with its prefilled greeting untouched; that greeting must contain
        // the sender's nickname.
        ChatRun.clickText(dialog.getWindow().getDecorView(), dialog.getContext().getString(R.string.text_confirm));
        assertTrue(AppRun.waitFor(() -> !server.friends.applications().isEmpty(), 5_000));
        FriendApi.Application application = server.friends.applications().get(0);
        assertEquals(me.userId, application.fromUserId);
        assertEquals(lily, application.toUserId);
        assertTrue(application.message.contains(me.nickName));
        assertTrue(AppRun.waitFor(() -> FriendManager.getInstance().hasRecentApply(lily), 5_000));
    }
}
