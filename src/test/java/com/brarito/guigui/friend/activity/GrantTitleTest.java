package com.brarito.guigui.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.gift2.FriendManager2;
import app.gift2.TitleManager;
import backend.BackendServer;
import backend.FriendApi;
import testsupport.AppRun;

/**
 * Job 62: nothing in the app starts GrantTitleActivity, so it runs from its own screen: the user picks a random
 * title for Lily and grants it, sees it again when the screen is reopened, and cancels it.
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

    private static ActivityController<GrantTitleActivity> open(int friendId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrantTitleActivity.class);
        intent.putExtra(GrantTitleActivity.EXTRA_USER_ID, friendId);
        return Robolectric.buildActivity(GrantTitleActivity.class, intent).setup();
    }

    @Test
    public void grantRandomTitleThenCancelIt() {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        ChatRun.logIn(server, "13800000001");
        assertTrue(AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(lily), 5_000));

        ActivityController<GrantTitleActivity> first = open(lily);
        GrantTitleActivity screen = first.get();
        assertEquals("Lily", screen.binding.name.getText().toString());
        assertEquals(View.GONE, screen.binding.cancelTitle.getVisibility());
        assertTrue(AppRun.waitFor(() -> !TitleManager.getInstance().getRecommendTitles().isEmpty(), 5_000));

        screen.binding.random.performClick();
        String picked = screen.binding.titleInput.getText().toString();
        assertTrue(picked, FriendApi.TITLES.contains(picked));
        screen.binding.grantTitle.performClick();
        assertTrue(AppRun.waitFor(() -> picked.equals(server.friends.friend(me, lily).title), 5_000));
        assertTrue(AppRun.waitFor(screen::isFinishing, 5_000));
        assertEquals(picked, FriendManager2.getInstance().getFriend(lily).getFriendTitle());
        first.pause().stop().destroy();

        GrantTitleActivity again = open(lily).get();
        AppRun.run(300);
        assertEquals(picked, again.binding.titleInput.getText().toString());
        assertNotNull("used titles list the granted one", AppRun.findText(again.binding.flowLayout, picked, true));
        again.binding.cancelTitle.performClick();
        FriendRun.chooseListItem(again.getString(R.string.text_confirm));
        assertTrue(AppRun.waitFor(() -> server.friends.friend(me, lily).title.isEmpty(), 5_000));
        assertTrue(AppRun.waitFor(again::isFinishing, 5_000));
        assertEquals("", FriendManager2.getInstance().getFriend(lily).getFriendTitle());
    }
}
