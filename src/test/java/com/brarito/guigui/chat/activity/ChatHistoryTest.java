package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * The chat's history (the chat with Lily): the chat opens on the newest page of messages, and a finger pulling
 * the list down at its top loads the older ones. (A class of its own: the IM stand-in and the app's IM connection
 * last as long as the JVM, one per test class, so PrivateChatTest's case would see these messages.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatHistoryTest {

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
    public void pullingDownLoadsOlderMessages() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        Activity home = LoginRun.startLoggedIn(server, "13800000001");
        for (int i = 1; i <= 55; i++) {
            server.friends.sendText(lily, me, "line " + i);
        }
        ChatActivity chat = ChatRun.openFromMessages(home, "Lily");
        RecyclerView list = chat.binding.recyclerView;
        assertTrue(AppRun.waitFor(() -> AppRun.findText(list, "line 55", true) != null, 5_000));
        // A finger drags the list down until its top shows, and once more to pull the older page in.
        for (int drags = 0; drags < 25 && AppRun.findText(list, "line 1", true) == null; drags++) {
            View window = chat.getWindow().getDecorView();
            float x = list.getWidth() / 2f;
            float from = AppRun.top(list) + list.getHeight() * 0.2f;
            float to = AppRun.top(list) + list.getHeight() * 0.8f;
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 12; i++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, from + (to - from) * i / 12, 0));
                AppRun.run(16);
            }
            AppRun.run(300);
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x, to, 0));
            AppRun.run(500);
        }
        assertTrue("the oldest message shows: " + ChatRun.texts(list), AppRun.findText(list, "line 1", true) != null);
    }
}
