/*
 * Seeds Ann with ten friends and a non-friend, logs in and opens the friend list through
 * FriendRun. It then checks the bar, the absence of Bob and of any text box, and the index
 * placement. It toggles delete mode and cancels it, and then deletes two friends in one go. The
 * delete is checked on the app's friend cache and on the bar's count. Last, it opens Lily's chat
 * from the list. The server field is started before and stopped after the test.
 */
package com.brarito.guigui.friend.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import app.dialog4.DeleteFriendDialog;
import app.gift2.FriendManager2;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * The friend list from the Messages tab shows the user's friends, its search entry and icons (delete mode with
 * ten friends shows Cancel and Delete, and two deleted there leave its count and the app's friends); tapping
 * one opens the chat. At phone size the A-Z index lies below the search entry and clear of the rows' counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FriendListTest {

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
    public void friendListShowsFriendsAndOpensChat() {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        ChatRun.otherUser(server, "13800000003", "Bob");
        server.friends.makeFriends(me, lily);
        // i runs 11 to 19, giving nine accounts Zoe11 to Zoe19; with Lily that makes ten friends.
        for (int i = 11; i < 20; i++) {
            server.friends.makeFriends(me, ChatRun.otherUser(server, "138000000" + i, "Zoe" + i));
        }
        ChatRun.logIn(server, "13800000001");
        // The list is opened only after the app's friend cache holds Lily, so it has rows to show.
        assertTrue(AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(lily), 5_000));

        RelationWallActivity wall = FriendRun.openFriendList("Lily");
        View bar = wall.findViewById(R.id.toolbar);
        TextView count = wall.findViewById(R.id.tvTitle);
        // The count must sit inside the bar's vertical span, and the bar must end at or above the
        // list's top.
        assertTrue("the friend count lies on the bar at the top, above the list",
                count.getText().length() > 0 && AppRun.top(count) >= AppRun.top(bar) && AppRun.top(count) + count.getHeight() <= AppRun.top(bar) + bar.getHeight()
                        && AppRun.top(bar) + bar.getHeight() <= AppRun.top(wall.findViewById(R.id.recycler_view_relation_wall)));
        // Bob is registered on the server but never made a friend, so no view may show his name.
        assertEquals("only friends are listed", null, AppRun.findText(wall.getWindow().getDecorView(), "Bob", true));
        View root = wall.getWindow().getDecorView();
        // The predicate accepts any EditText, so null means the list screen holds no text box at
        // all.
        assertNull("no search box on the list", AppRun.find(root, EditText.class, true, box -> true));
        assertTrue("its entry", AppRun.findText(root, wall.getString(R.string.search_friend_hint), true) != null);
        View index = wall.findViewById(R.id.side_bar);
        View entry = wall.findViewById(R.id.ll_search_friend);
        TextView cpNum = AppRun.find(root, TextView.class, true, t -> t.getId() == R.id.tv_cp_num);
        // getLocationInWindow fills x into index 0 and y into index 1 of each array.
        int[] indexAt = new int[2];
        int[] cpNumAt = new int[2];
        index.getLocationInWindow(indexAt);
        cpNum.getLocationInWindow(cpNumAt);
        // The index's y must be at or below the entry's bottom, and the count's right edge (x plus
        // width) at or left of the index's x.
        assertTrue("the index lies below the search entry and clear of the counts", index.isShown()
                && indexAt[1] >= AppRun.top(entry) + entry.getHeight() && cpNumAt[0] + cpNum.getWidth() <= indexAt[0]);
        // Each of the three bar icons must be shown and take width.
        for (int icon : new int[]{R.id.ivFrontDegree, R.id.ivAddFriend, R.id.ivDelFriend}) {
            assertTrue("the bar's icons show", wall.findViewById(icon).isShown() && wall.findViewById(icon).getWidth() > 0);
        }
        // Before delete mode neither Cancel nor Delete is shown.
        assertFalse("Cancel only in delete mode", wall.findViewById(R.id.tvCancel).isShown() || wall.findViewById(R.id.tvDel).isShown());
        wall.findViewById(R.id.ivDelFriend).performClick();
        // In delete mode Cancel and Delete show and the add icon is hidden.
        assertTrue("delete mode", wall.findViewById(R.id.tvCancel).isShown() && wall.findViewById(R.id.tvDel).isShown()
                && !wall.findViewById(R.id.ivAddFriend).isShown());
        wall.findViewById(R.id.tvCancel).performClick();
        assertFalse(wall.findViewById(R.id.tvCancel).isShown());

        // Two deleted at once leave the list's count and the app's friends at once.
        int zoe19 = server.accounts.user("13800000019").userId;
        AppRun.run(1_000); // taps closer than a second apart count as one (ViewClicks)
        wall.findViewById(R.id.ivDelFriend).performClick();
        RecyclerView list = wall.findViewById(R.id.recycler_view_relation_wall);
        for (String name : new String[]{"Zoe18", "Zoe19"}) {
            // Rows not laid out have no views to find, so positions are scrolled one by one until
            // the name shows or the adapter runs out.
            for (int at = 0; at < list.getAdapter().getItemCount() && AppRun.findText(root, name, true) == null; at++) {
                list.scrollToPosition(at);
                AppRun.run(100);
            }
            // In delete mode a click on the name marks that friend for deletion.
            ChatRun.clickText(root, name);
        }
        wall.findViewById(R.id.tvDel).performClick();
        // The delete only goes ahead once the dialog's confirm view is clicked.
        AppRun.latestShowing(DeleteFriendDialog.class).findViewById(R.id.tvDetermine).performClick();
        assertTrue("the app drops them", AppRun.waitFor(() -> !FriendManager2.getInstance().hasFriend(zoe19), 5_000));
        // Ten friends minus the two deleted gives the count 8, formatted through friend_num_d.
        assertEquals(String.format(wall.getString(R.string.friend_num_d), 8), count.getText().toString());
        // Scrolling back to the top brings Lily's row into view before it is tapped.
        list.scrollToPosition(0);
        AppRun.run(300);
        ChatRun.clickText(wall.getWindow().getDecorView(), "Lily");
        ChatActivity chat = FriendRun.next(ChatActivity.class);
        // The chat's target is Lily's user id as a string.
        assertEquals(String.valueOf(lily), ChatActivity.getTargetUserId(chat));
    }
}
