/*
 * Checks the ex-friends list from the side that was left. The backend seeds three users, a
 * friendship with the second backdated by three days and five hours and then ended by her, and a
 * live friendship with the third. After login the test goes from the friend list's ex-friends icon
 * to the ex-friends page. It checks the page title, the label by the passive count and the
 * duration row, then erases the entry through the row's menu and its confirm step.
 */
package com.brarito.guigui.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gift2.FriendManager2;
import backend.BackendServer;
import dialog.ListDialog;
import testsupport.AppRun;

/**
 * Lily, who ended the friendship, shows among the ex-friends with how long it lasted; erasing her removes the
 * entry.
 */
@RunWith(RobolectricTestRunner.class)
public class ExFriendsTest {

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
    public void exFriendIsListedAndErased() {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        int bob = ChatRun.otherUser(server, "13800000003", "Bob");
        // Friends for three days and five hours until Lily ends it.
        server.friends.makeFriends(me, lily, System.currentTimeMillis() - (3 * 24 + 5) * 60 * 60 * 1000L);
        // The third user keeps a live friendship, so the friend list has a row to open it by.
        server.friends.makeFriends(me, bob);
        server.friends.breakUpAs(lily, me);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000001");
        // Waits for the friend cache to hold that friend before the list is opened.
        assertTrue(AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(bob), 5_000));

        RelationWallActivity wall = FriendRun.openFriendList(home, "Bob");
        View exFriends = wall.findViewById(R.id.ivFrontDegree);
        // isShown alone passes for a zero-width view, so the width is checked too.
        assertTrue("the bar's ex-friends icon shows", exFriends.isShown() && exFriends.getWidth() > 0);
        exFriends.performClick();
        ExListActivity exList = FriendRun.next(ExListActivity.class);
        View root = exList.binding.recyclerView;
        assertTrue("the ex-friend: " + ChatRun.texts(root), AppRun.waitFor(() -> AppRun.findText(root, "Lily", true) != null, 5_000));
        assertEquals("the bar names the page", exList.getString(R.string.title_ex_list),
                exList.binding.toolbar.binding.toolBarTitle.getText().toString());
        // The label is looked for inside the passive count's parent, so it must sit beside that
        // count.
        assertNotNull("the count of those who ended it says so", AppRun.findText((View) exList.findViewById(R.id.tv_passive)
                .getParent(), exList.getString(R.string.label_ex_passive), true));

        View row = (View) AppRun.findText(root, "Lily", true).getParent();
        // The seeded start lies (3 × 24 + 5) = 77 hours, or 277,200,000 ms, before now; the
        // expected row text comes from the app's own duration format with "3d5h" as its argument.
        String length = exList.getString(R.string.text_duration, "3d5h");
        assertNotNull("the friendship's length", AppRun.findText(row, length, true));
        row.findViewById(R.id.id_iv_head).performClick();
        Drawable panel = ((ListDialog) AppRun.latestShowing(ListDialog.class)).container.getBackground();
        // OPAQUE from getOpacity means the panel's background draws without transparency, so the
        // page does not show through the menu.
        assertTrue("the menu lies on its own opaque panel", panel != null && panel.getOpacity() == PixelFormat.OPAQUE);
        // Erase, then its confirm button, each chosen by its visible text.
        FriendRun.chooseListItem(exList.getString(R.string.text_erase));
        FriendRun.chooseListItem(exList.getString(R.string.text_ex_del_confirm_btn));
        // Erasing removes only this user's record of the pair; the other user's own record stays
        // on the server.
        assertTrue(AppRun.waitFor(() -> server.friends.exFriend(me, lily) == null, 5_000));
        assertTrue(AppRun.waitFor(() -> AppRun.findText(root, "Lily", true) == null, 5_000));
        assertNotNull(server.friends.exFriend(lily, me));
    }
}
