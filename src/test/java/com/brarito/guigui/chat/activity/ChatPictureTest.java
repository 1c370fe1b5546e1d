package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.gift2.FriendManager2;
import backend.BackendServer;
import backend.FriendApi;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import io.rong.imlib.RongIMClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import testsupport.AppRun;

/**
 * A picture taken with the camera from the chat, looked at in the preview and sent, goes up with the
 * message and reaches Lily's phone as a picture message; with the photo panel's flash switch on, the next one goes
 * as a flash (burn-after-reading) picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatPictureTest {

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
    public void cameraPictureIsSentPlainOrAsFlashPicture() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        ChatRun.logIn(server, "13800000001");
        assertTrue(AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(lily), 5_000));
        RongIMClient lilyPhone = ChatRun.phoneOf(lily);
        ChatActivity chat = ChatRun.openChat(lily);

        ChatRun.sendCameraPicture(chat, "beach.png");

        assertTrue("sent: " + server.calls(), AppRun.waitFor(() -> server.friends.messages().size() == 1, 10_000));
        FriendApi.ChatMessage sent = server.friends.messages().get(0);
        assertEquals(CustomChatHistoryBean.MESSAGE_TYPE_IMG, sent.messageType);
        assertTrue("the picture file went up: " + sent.message, sent.message.startsWith("chat/"));
        assertTrue("Lily's phone gets it", AppRun.waitFor(() -> ChatRun.history(lilyPhone, me).size() == 1, 10_000));
        assertEquals(sent.message, ChatRun.messageTexts(lilyPhone, me).get(0));

        // The album button opens the photo panel; the user turns its flash switch on and takes another picture.
        chat.binding.ivMenuAlbum.performClick();
        AppRun.run(300);
        assertTrue(chat.binding.historicalPhotosBinding.switchFlash.isShown());
        chat.binding.historicalPhotosBinding.switchFlash.performClick();
        ChatRun.sendCameraPicture(chat, "secret.png");

        assertTrue("sent: " + server.calls(), AppRun.waitFor(() -> server.friends.messages().size() == 2, 10_000));
        assertEquals(CustomChatHistoryBean.MESSAGE_TYPE_FLASH_PHOTO, server.friends.messages().get(1).messageType);
        assertTrue("Lily's phone gets it", AppRun.waitFor(() -> ChatRun.history(lilyPhone, me).size() == 2, 10_000));
    }
}
