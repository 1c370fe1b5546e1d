/*
 * Makes Ann friends with Lily and Bob, logs in, and opens the friend list once Bob appears. It
 * taps the search entry to open the local search screen and checks the search bar's place, hint
 * and initial buttons. It then searches "LI" and checks that only Lily matches, that her name
 * reads on its row, and that tapping it opens her chat. The server field is started before and
 * stopped after the test.
 */
package com.brarito.guigui.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.activity.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.gift2.FriendManager2;
import backend.BackendServer;
import testsupport.AppRun;
import testsupport.Drawn;

/** The friend list's search finds a friend by part of her name; the result opens the chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchFriendTest {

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
    public void searchFindsFriendByPartOfName() {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        int bob = ChatRun.otherUser(server, "13800000003", "Bob");
        server.friends.makeFriends(me, lily);
        server.friends.makeFriends(me, bob);
        ChatRun.logIn(server, "13800000001");
        // FriendRun waits for Bob on the list, so his presence in the app's cache is awaited
        // first.
        assertTrue(AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(bob), 5_000));

        RelationWallActivity wall = FriendRun.openFriendList("Bob");
        // The entry is found by its hint text, not by id.
        ChatRun.clickText(wall.getWindow().getDecorView(), wall.getString(R.string.search_friend_hint));
        SearchFriendLocalActivity search = FriendRun.next(SearchFriendLocalActivity.class);
        // The search bar comes first: a box with room to type in and its hint, above the results.
        EditText box = search.binding.etSearchContent;
        int[] boxAt = new int[2], listAt = new int[2];
        // The box's width is polled because layout may not have run yet.
        assertTrue("the box takes room", AppRun.waitFor(() -> box.getWidth() > 0, 5_000));
        box.getLocationInWindow(boxAt);
        search.binding.recyclerView.getLocationInWindow(listAt);
        // The box's bottom (its y plus height) must be at or above the list's top.
        assertTrue("above the list", boxAt[1] + box.getHeight() <= listAt[1]);
        assertEquals(search.getString(R.string.search_friend_hint), String.valueOf(box.getHint()));
        // With the box empty only Cancel shows; Search and the clear icon stay hidden.
        assertTrue("an empty box: only Cancel", search.binding.tvCancel.isShown() && !search.binding.tvSearch.isShown()
                && !search.binding.ivContentClear.isShown());
        // "LI" is upper case while the name is "Lily", so the match must ignore case; Bob has no
        // "li" and must not appear.
        search.binding.etSearchContent.setText("LI");
        search.binding.tvSearch.performClick();
        View root = search.binding.recyclerView;
        assertTrue("the match: " + ChatRun.texts(root), AppRun.waitFor(() -> AppRun.findText(root, "Lily", true) != null, 5_000));
        assertEquals(null, AppRun.findText(root, "Bob", true));
        // Half a second lets the result rows draw before their text contrast is measured.
        AppRun.run(500);
        assertTrue("her name (the code paints it white) reads on its row: " + Drawn.textContrast(AppRun.findText(root, "Lily", true)),
                Drawn.readable(AppRun.findText(root, "Lily", true)));

        ChatRun.clickText(root, "Lily");
        ChatActivity chat = FriendRun.next(ChatActivity.class);
        assertNotNull(chat);
        // The chat's target is Lily's user id as a string.
        assertEquals(String.valueOf(lily), ChatActivity.getTargetUserId(chat));
    }
}
