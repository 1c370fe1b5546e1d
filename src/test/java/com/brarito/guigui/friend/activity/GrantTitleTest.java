/*
 * Makes Ann and Lily friends, logs Ann in, and has Lily send a text so Messages has a chat to
 * open. From that chat's settings the title screen is opened three times through open(). The first
 * time a random title is granted, the second a typed "Moon", and the third cancels the title
 * through a confirm sheet. Each round waits for the server's stored title and for the screen to
 * finish. Then it checks the settings row or the app's friend cache. The settings activity is
 * built once and reused across the three rounds.
 */
package com.brarito.guigui.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.activity.ChatSettingActivity;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.gift2.FriendManager2;
import app.gift2.TitleManager;
import app.rongcloud.RongCloudManager;
import backend.BackendServer;
import backend.FriendApi;
import testsupport.AppRun;

/**
 * From the chat with Lily (Messages tab), its settings' title row opens GrantTitleActivity: the user grants
 * her a random title, then a typed one, each shown on the settings row and kept by the server, and cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class GrantTitleTest {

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
    public void grantTwoTitlesFromChatSettingsThenCancel() {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000001");
        // Both the chat connection and the friend cache must be ready, in one poll of up to ten
        // seconds.
        assertTrue(AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected()
                && FriendManager2.getInstance().hasFriend(lily), 10_000));
        // Lily's message gives the Messages tab a conversation row to open the chat from.
        server.friends.sendText(lily, me, "hello");
        ChatActivity chat = ChatRun.openFromMessages(home, "Lily");
        chat.binding.toolBarMenuIcon.performClick();
        // The menu icon starts the settings for a result, so its intent is read from the chat's
        // shadow.
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class,
                shadowOf(chat).getNextStartedActivityForResult().intent).setup().get();
        // The wait's result is dropped; the next line asserts the row is shown.
        AppRun.waitFor(() -> settings.binding.llUserTitle.isShown(), 5_000);
        assertTrue("friends have the title row", settings.binding.llUserTitle.isShown());

        GrantTitleActivity screen = open(settings);
        assertEquals("Lily", screen.binding.name.getText().toString());
        // The cancel control is hidden while no title has been granted.
        assertEquals(View.GONE, screen.binding.cancelTitle.getVisibility());
        // The random button draws from the recommended titles, so they must load first.
        assertTrue(AppRun.waitFor(() -> !TitleManager.getInstance().getRecommendTitles().isEmpty(), 5_000));
        screen.binding.random.performClick();
        String picked = screen.binding.titleInput.getText().toString();
        // The picked title must be one of the server's FriendApi.TITLES.
        assertTrue(picked, FriendApi.TITLES.contains(picked));
        screen.binding.grantTitle.performClick();
        // The server keeps the title on the friendship of Ann and Lily.
        assertTrue(AppRun.waitFor(() -> picked.equals(server.friends.friend(me, lily).title), 5_000));
        assertTrue(AppRun.waitFor(screen::isFinishing, 5_000));
        assertEquals("the row shows it", picked, settings.binding.tvUserTitle.getText().toString());

        GrantTitleActivity again = open(settings);
        // Reopening the screen prefills the title granted before.
        assertEquals(picked, again.binding.titleInput.getText().toString());
        again.binding.titleInput.setText("Moon");
        again.binding.grantTitle.performClick();
        assertTrue(AppRun.waitFor(() -> "Moon".equals(server.friends.friend(me, lily).title), 5_000));
        assertTrue(AppRun.waitFor(again::isFinishing, 5_000));
        assertEquals("Moon", settings.binding.tvUserTitle.getText().toString());
        // The app's friend cache also holds the new title, not only the settings row.
        assertEquals("Moon", FriendManager2.getInstance().getFriend(lily).getFriendTitle());

        GrantTitleActivity last = open(settings);
        // The used-titles flow layout lists both titles granted so far.
        assertNotNull("used titles list both", AppRun.findText(last.binding.flowLayout, picked, true));
        assertNotNull(AppRun.findText(last.binding.flowLayout, "Moon", true));
        last.binding.cancelTitle.performClick();
        // Cancelling asks in a list sheet, answered through its confirm row.
        FriendRun.chooseListItem(last.getString(R.string.text_confirm));
        // After cancelling, the title is the empty string both on the server and in the app's
        // cache.
        assertTrue(AppRun.waitFor(() -> server.friends.friend(me, lily).title.isEmpty(), 5_000));
        assertTrue(AppRun.waitFor(last::isFinishing, 5_000));
        assertEquals("", FriendManager2.getInstance().getFriend(lily).getFriendTitle());
    }

    /** Taps the settings' title row (taps a second apart, as ViewClicks counts them) and shows the screen it opens. */
    private static GrantTitleActivity open(ChatSettingActivity settings) {
        // 1100 ms keeps the taps more than a second apart.
        AppRun.run(1_100);
        settings.binding.llUserTitle.performClick();
        GrantTitleActivity screen = FriendRun.next(GrantTitleActivity.class);
        // A further 300 ms lets the opened screen settle before it is read.
        AppRun.run(300);
        return screen;
    }
}
