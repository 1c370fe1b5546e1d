package app.welvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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

/**
 * Lily's message, sent before the app started, shows as her conversation in the Messages tab; Tom's friend
 * application, made then too, reaches the app on connect and is counted among the applications, not listed as a
 * conversation; tapping Lily's opens the chat with her, which shows the message.
 */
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
    public void messagesTabListsConversationAndOpensChat() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        int tom = ChatRun.otherUser(server, "13800000003", "Tom");
        server.friends.sendText(lily, me, "hello there");
        server.friends.applyAs(tom, me, "add me please");
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000001");
        assertTrue("the IM connects", AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 10_000));
        home.findViewById(R.id.rl_message).performClick();
        View root = home.getWindow().getDecorView();
        assertTrue("the conversation: " + ChatRun.texts(root), AppRun.waitFor(
                () -> AppRun.findText(root, "Lily", true) != null && AppRun.findText(root, "hello there", true) != null, 5_000));
        // Tom's application reaches the app on connect: counted among the applications, not a conversation.
        TextView applications = home.findViewById(R.id.tv_apply_num);
        assertTrue("the application is counted", AppRun.waitFor(
                () -> applications.isShown() && "1".contentEquals(applications.getText()), 5_000));
        assertTrue("and is no conversation: " + ChatRun.texts(root),
                AppRun.waitFor(() -> AppRun.findText(root, "Tom", true) == null, 5_000));

        ChatRun.clickText(root, "Lily");
        Intent chat = AppRun.nextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatActivity screen = org.robolectric.Robolectric.buildActivity(ChatActivity.class, chat).setup().get();
        assertEquals(String.valueOf(lily), ChatActivity.getTargetUserId(screen));
        assertTrue("the chat shows the message", AppRun.waitFor(
                () -> AppRun.findText(screen.getWindow().getDecorView(), "hello there", true) != null, 5_000));
    }
}
