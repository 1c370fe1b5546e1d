/*
 * Drives a friend application from the server to an accepted friendship through the app's own
 * screens. Bob's application is seeded on the server, the test waits for the app's notification
 * and fires its content intent, and then follows the started intents from the splash until
 * FriendApplyActivity comes up. The fragment's list, row size, title bar and tip are then checked
 * before Accept is tapped. The server's friend list and the row's accepted label are then both
 * checked. The server field is the only state shared across methods, and a new one is started and
 * stopped around each test.
 */
package com.brarito.guigui.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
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
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import backend.BackendServer;
import friendapply.FriendApplyFragment;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * Bob's friend application arrives as a notification, which opens the applications through the splash; the
 * user accepts it and both become friends on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendApplyTest {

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
    public void notificationOpensApplicationsAndAcceptMakesFriends() throws Exception {
        // The logged-in user is Ann's account; Bob exists only on the server, and applyAs files
        // his application to her id with the message the row must later show.
        User me = ChatRun.logIn(server, "13800000001");
        int bob = ChatRun.otherUser(server, "13800000003", "Bob");
        server.friends.applyAs(bob, me.userId, "Saw you in the music room");

        // waitFor polls for up to 5000 ms; the notification comes from the app reacting to the
        // server's application.
        assertTrue("a notification for the application", AppRun.waitFor(() -> !ChatRun.notifications().isEmpty(), 5_000));
        Notification notification = ChatRun.notifications().get(0);
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith("Bob"));
        // send() fires the notification's PendingIntent, and the activity it starts is read back
        // from the next started intent.
        notification.contentIntent.send();
        Intent splash = AppRun.nextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // The splash may start other screens before the applications, so started intents are
        // skipped until one names FriendApplyActivity or none is left.
        Intent next = AppRun.splashRoute();
        while (next != null && !FriendApplyActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = AppRun.nextStartedActivity();
        }
        FriendApplyActivity activity = Robolectric.buildActivity(FriendApplyActivity.class, next).setup().get();
        // The applications list lives in a fragment in fl_container; the cast fails the test if
        // something else is hosted there.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        FriendApplyFragment applies = (FriendApplyFragment) fragment;
        assertTrue(AppRun.waitFor(() -> ChatRun.texts(applies.binding.recyclerView).contains("Bob"), 5_000));
        assertTrue(ChatRun.texts(applies.binding.recyclerView).contains("Saw you in the music room"));
        // Half a second of run time lets the list lay out before row heights are measured.
        AppRun.run(500);
        // findContainingItemView climbs from Bob's text view to the whole row the list holds for
        // him.
        View row = applies.binding.recyclerView.findContainingItemView(
                AppRun.findText(applies.binding.recyclerView, "Bob", true));
        // For example, a row counts as a row only when its height is above zero and below half the
        // window's decor height.
        assertTrue("the application takes a row, not the screen: " + row.getHeight(),
                row.getHeight() > 0 && row.getHeight() < activity.getWindow().getDecorView().getHeight() / 2);
        // The bar is titled; the tip lies under it, above the list, and holds its close X.
        assertTrue("the bar's title reads", Drawn.readable(applies.binding.titleBar.binding.toolBarTitle));
        View tip = applies.binding.tipLayout;
        View close = applies.binding.ivClose;
        // Three bounds: the tip starts at or below the bar's bottom, has a positive height, and
        // ends at or above the list's top.
        assertTrue("the tip under the bar, above the list: tip " + AppRun.top(tip) + "-" + AppRun.bottom(tip),
                tip.isShown() && AppRun.top(tip) >= AppRun.bottom(applies.binding.titleBar) && AppRun.top(tip) < AppRun.bottom(tip)
                        && AppRun.bottom(tip) <= AppRun.top(applies.binding.recyclerView));
        // The close X must be a direct child of the tip view and have some width.
        assertTrue("the close X in the tip", close.isShown() && close.getParent() == tip && close.getWidth() > 0);

        ChatRun.clickText(applies.binding.recyclerView, activity.getString(R.string.text_accept));
        // Waits for any friend on the server, then requires exactly one, Bob.
        assertTrue(AppRun.waitFor(() -> !server.friends.friendIds(me.userId).isEmpty(), 5_000));
        assertEquals(Collections.singletonList(bob), server.friends.friendIds(me.userId));
        // After accepting, the row's button text turns to the already-accepted string, which must
        // also be readable.
        assertTrue(AppRun.waitFor(() -> ChatRun.texts(applies.binding.recyclerView)
                .contains(activity.getString(R.string.already_accept)), 5_000));
        Drawn.assertReadable(AppRun.findText(applies.binding.recyclerView, activity.getString(R.string.already_accept), true));
    }
}
