package app.welvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rongcloud.RongCloudManager;
import backend.BackendServer;
import testsupport.AppRun;

/** Job 53: Lily's message shows as her conversation in the Messages tab; tapping it opens the chat with her. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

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
    public void messagesTabListsConversationAndOpensChat() {
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000001");
        assertTrue("the IM connects", AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 10_000));
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.sendText(lily, server.accounts.user("13800000001").userId, "hello there");
        AppRun.run(500);
        home.findViewById(R.id.rl_message).performClick();
        View root = home.getWindow().getDecorView();
        assertTrue("the conversation: " + ChatRun.texts(root), AppRun.waitFor(
                () -> AppRun.findText(root, "Lily", true) != null && AppRun.findText(root, "hello there", true) != null, 5_000));

        ChatRun.clickText(root, "Lily");
        Intent chat = AppRun.nextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(String.valueOf(lily), ChatActivity.getTargetUserId(
                org.robolectric.Robolectric.buildActivity(ChatActivity.class, chat).setup().get()));
    }
}
