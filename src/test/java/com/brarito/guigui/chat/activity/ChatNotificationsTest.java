/*
 * Checks that tapping a notification opens the chat of the user who sent it, even after a newer
 * notification from someone else has arrived. The first notification is confirmed to exist before
 * the second message is sent, which fixes their order. Its content intent is then fired, and the
 * splash and chat activities are built by hand from the intents the app produces.
 */
package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertTrue;

import android.app.Notification;

import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * Messages from two users arrive while the app is in the background; each notification opens its own
 * sender's chat, the older one too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ChatNotificationsTest {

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
    public void anOlderNotificationOpensItsOwnChat() throws Exception {
        User me = ChatRun.logIn(server, "13800000001");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        int tom = ChatRun.otherUser(server, "13800000003", "Tom");
        server.friends.sendText(lily, me.userId, "Lily here");
        // Waiting for Lily's notification before Tom sends makes hers certainly the older one.
        assertTrue(AppRun.waitFor(() -> notificationFrom("Lily") != null, 5_000));
        server.friends.sendText(tom, me.userId, "Tom here");
        assertTrue(AppRun.waitFor(() -> notificationFrom("Tom") != null, 5_000));
        // Lily's notification, the older one, still opens her chat once Tom's has come.
        notificationFrom("Lily").contentIntent.send();
        // Sending the pending intent only records the started activity, so the splash screen is
        // built from that intent, and the chat is built from the route the splash produces.
        Robolectric.buildActivity(SplashActivity.class, AppRun.nextStartedActivity()).setup();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, AppRun.splashRoute()).setup().get();
        assertTrue("her chat opens, not Tom's",
                AppRun.waitFor(() -> ChatRun.texts(chat.binding.recyclerView).contains("Lily here"), 5_000));
    }

    /**
     * Returns the first posted notification whose title equals the given text, or null so that
     * waitFor keeps polling.
     */
    private static Notification notificationFrom(String title) {
        return ChatRun.notifications().stream()
                .filter(n -> title.contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE)))
                .findFirst().orElse(null);
    }
}
