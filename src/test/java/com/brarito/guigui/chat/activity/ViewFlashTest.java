package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import app.gift2.FriendManager2;
import backend.BackendServer;
import backend.FriendApi;
import com.brarito.guigui.chat.ChatRun;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import testsupport.AppRun;

/**
 * A flash picture Lily sent opens from its chat row in ViewFlashActivity, shows while the finger is down
 * and is destroyed when it is lifted: the IM keeps the message as destroyed and the server gets the read.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewFlashTest {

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
    public void receivedFlashPictureShowsOnceAndIsDestroyed() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        ChatRun.logIn(server, "13800000001");
        assertTrue(AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(lily), 5_000));
        server.friends.sendFlashPicture(lily, me, "chat/7_secret.png");
        ChatActivity chat = ChatRun.openChat(lily);
        assertTrue(ChatRun.texts(chat.binding.recyclerView).toString(),
                AppRun.waitFor(() -> AppRun.findText(chat.binding.recyclerView, "Tap to view", true) != null, 5_000));

        // Screens started before (the chat itself) are not what the tap opens.
        while (shadowOf(chat).getNextStartedActivityForResult() != null) {
            continue;
        }
        ChatRun.clickText(chat.binding.recyclerView, "Tap to view");
        ShadowActivity.IntentForResult opened = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull("the viewer opens", opened);
        assertEquals(ViewFlashActivity.class.getName(), opened.intent.getComponent().getClassName());
        ViewFlashActivity viewer = Robolectric.buildActivity(ViewFlashActivity.class, opened.intent).setup().get();

        // Only the prompt shows until the finger is down; then the picture shows with the countdown.
        assertEquals(View.VISIBLE, viewer.binding.clPrompt.getVisibility());
        assertFalse(viewer.binding.ivOnePic.isShown());
        View screen = viewer.binding.getRoot();
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        AppRun.run(300);
        assertTrue(viewer.binding.ivOnePic.isShown());
        assertTrue("the picture loads", AppRun.waitFor(() -> viewer.binding.ivOnePic.getDrawable() != null, 5_000));
        assertEquals("5", viewer.binding.tvTime.getText().toString());

        // Lifting the finger ends the viewing: the server learns it was read, the IM keeps it destroyed.
        screen.dispatchTouchEvent(MotionEvent.obtain(0, 400, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(viewer.isFinishing());
        assertTrue("read: " + server.calls(), AppRun.waitFor(() -> server.friends.flashReads().size() == 1, 5_000));
        FriendApi.FlashRead read = server.friends.flashReads().get(0);
        assertEquals(me, read.readerId);
        assertEquals(lily, read.sendUserId);
        Message kept = ChatRun.history(RongIMClient.getInstance(), lily).get(0);
        assertEquals(kept.getMessageId(), read.messageId);
        assertEquals(333, kept.getReceivedStatus().getFlag());

        // Back in the chat the row shows the picture as destroyed, and it no longer opens.
        shadowOf(chat).receiveResult(opened.intent, shadowOf(viewer).getResultCode(), null);
        AppRun.waitFor(() -> ChatRun.texts(chat.binding.recyclerView).contains("Destroyed"), 5_000);
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        assertTrue(ChatRun.texts(chat.binding.recyclerView).contains("Destroyed"));
        ChatRun.clickText(chat.binding.recyclerView, "Destroyed");
        assertNull("a destroyed picture does not open", shadowOf(chat).getNextStartedActivityForResult());
    }
}
