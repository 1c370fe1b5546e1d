/*
 * Exercises the black list reached from settings. The tests cover listing the blocked users,
 * ticking and removing one, keeping a tick across a pull-to-refresh, and paging after a removal.
 * Each test seeds users and blocks through the backend, then logs in as Ann and drives the list by
 * tapping row names and the toolbar's Remove action. The checks read both the server's block list
 * and the activity's own list, and some inspect drawn pixels for colour and contrast.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Collections;

import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;
import testsupport.Drawn;

/** Settings' black list shows the blocked users; ticking one and removing her unblocks her. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlackListTest {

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
    public void blockedUserIsListedAndRemoved() {
        // Ann's id is created the same way as the others, and hers is the account logged in below.
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        int bob = ChatRun.otherUser(server, "13800000003", "Bob");
        server.friends.block(me, lily);
        server.friends.block(me, bob);
        RoomApi.Room own = server.rooms.createRoom(server.accounts.user("13800000001"), "Ann's Room", 4);
        // Lily is also kicked from Ann's room, with an end time of Long.MAX_VALUE, so her entry
        // stays until it is removed; the unblock later has to clear it.
        own.kicked.put(lily, Long.MAX_VALUE);
        AppRun.logIn(server, "13800000001");

        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.findViewById(R.id.ll_black_list));
        BlackListUserActivity blackList = SettingsRun.follow(BlackListUserActivity.class);
        View list = blackList.binding.recyclerView;
        assertTrue("the blocked users: " + ChatRun.texts(list), AppRun.waitFor(
                () -> AppRun.findText(list, "Lily", true) != null && AppRun.findText(list, "Bob", true) != null, 5_000));

        TextView remove = AppRun.findText(blackList.binding.toolbar, blackList.getString(R.string.text_remove), true);
        // The disabled colour counts as grey only when its red, green and blue channels are equal.
        int off = remove.getCurrentTextColor();
        assertTrue("nothing ticked yet: Remove off, in a grey that reads", !remove.isEnabled() && Drawn.readable(remove)
                && Color.red(off) == Color.green(off) && Color.green(off) == Color.blue(off));
        ChatRun.clickText(list, "Lily");
        assertTrue("Remove on, in the green accent", remove.isEnabled() && Drawn.readable(remove)
                && Color.green(remove.getCurrentTextColor()) > Color.red(remove.getCurrentTextColor()) + 64);
        // The bar is titled; the picked row shows its mark, which the other row doesn't.
        assertTrue("the title reads", Drawn.readable(blackList.binding.toolbar.binding.toolBarTitle));
        // 300 ms lets the ticked row redraw before the window is captured.
        AppRun.run(300);
        Bitmap drawn = Drawn.window(list);
        // Each mark is found under its name's grandparent, so select_view comes from the same row
        // as that name.
        View picked = ((View) AppRun.findText(list, "Lily", true).getParent().getParent()).findViewById(R.id.select_view);
        View other = ((View) AppRun.findText(list, "Bob", true).getParent().getParent()).findViewById(R.id.select_view);
        // The picked mark must be selected, and its centre pixel must reach a contrast of at least
        // 3 against the row's backdrop; the next check needs it to differ from Bob's unpicked
        // mark.
        assertTrue("the picked row's mark shows", picked.isSelected() && Drawn.contrast(Drawn.centre(drawn, picked),
                Drawn.backdrop(drawn, (View) picked.getParent())) >= 3);
        assertTrue("unlike the other row's", Drawn.centre(drawn, picked) != Drawn.centre(drawn, other));
        remove.performClick();
        Dialog confirm = SettingsRun.latestDialog();
        // The dialog's extra option must say it lets the user back into the room; ticking it is
        // what lifts the room kick checked below.
        assertTrue("the tick says what it does", AppRun.findText(confirm.getWindow().getDecorView(),
                blackList.getString(R.string.text_unblack_user_to_room), true).getText().toString().endsWith("into my room"));
        ChatRun.clickText(confirm.getWindow().getDecorView(), blackList.getString(R.string.text_unblack_user_to_room));
        ChatRun.clickText(confirm.getWindow().getDecorView(), blackList.getString(R.string.text_confirm));
        // The removal counts as done when the server's list drops from two entries to one; the
        // next line requires the one left to be Bob.
        assertTrue(AppRun.waitFor(() -> server.friends.blackList(me).size() == 1, 5_000));
        assertEquals(Collections.singletonList(bob), server.friends.blackList(me));
        assertTrue("Lily may come back into my room", AppRun.waitFor(() -> !own.kicked.containsKey(lily), 5_000));
        assertTrue(AppRun.waitFor(() -> AppRun.findText(list, "Lily", true) == null, 5_000));
        assertTrue(AppRun.findText(list, "Bob", true) != null);
    }

    @Test
    public void aTickOutlastsAPullToRefresh() {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        int bob = ChatRun.otherUser(server, "13800000003", "Bob");
        server.friends.block(me, lily);
        server.friends.block(me, bob);
        AppRun.logIn(server, "13800000001");

        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.findViewById(R.id.ll_black_list));
        BlackListUserActivity blackList = SettingsRun.follow(BlackListUserActivity.class);
        View list = blackList.binding.recyclerView;
        assertTrue(AppRun.waitFor(() -> AppRun.findText(list, "Lily", true) != null, 5_000));
        ChatRun.clickText(list, "Lily");
        AppRun.run(300);
        // autoRefresh starts the pull-to-refresh from code; 1500 ms lets the list reload, and
        // Lily's row is then looked up again rather than reused.
        blackList.binding.refreshLayout.autoRefresh();
        AppRun.run(1500);
        assertTrue(AppRun.waitFor(() -> AppRun.findText(list, "Lily", true) != null, 5_000));
        View tick = ((View) AppRun.findText(list, "Lily", true).getParent().getParent()).findViewById(R.id.select_view);
        assertTrue("Lily, still picked for removal, still shows her tick after the refresh", tick.isSelected());
        // Tapping the ticked row again clears the tick, and with no row picked Remove goes back to
        // disabled.
        ChatRun.clickText(list, "Lily");
        assertTrue("untick her: nothing is picked", !AppRun.findText(blackList.binding.toolbar,
                blackList.getString(R.string.text_remove), true).isEnabled());
    }

    @Test
    public void aPullUpAfterARemovalSkipsNoOne() {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        // Blocks 22 users, User 1 to User 22, with phone numbers 13800000101 to 13800000122.
        for (int i = 1; i <= 22; i++) {
            server.friends.block(me, ChatRun.otherUser(server, String.valueOf(13800000100L + i), "User " + i));
        }
        AppRun.logIn(server, "13800000001");

        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.findViewById(R.id.ll_black_list));
        BlackListUserActivity blackList = SettingsRun.follow(BlackListUserActivity.class);
        View list = blackList.binding.recyclerView;
        // The wait is for User 21 because the list comes newest first: the first page of 20 holds
        // User 22 down to User 3, and removing User 22 and User 21 leaves 18 rows.
        assertTrue(AppRun.waitFor(() -> AppRun.findText(list, "User 21", true) != null, 5_000));
        ChatRun.clickText(list, "User 22");
        ChatRun.clickText(list, "User 21");
        AppRun.findText(blackList.binding.toolbar, blackList.getString(R.string.text_remove), true).performClick();
        ChatRun.clickText(SettingsRun.latestDialog().getWindow().getDecorView(), blackList.getString(R.string.text_confirm));
        assertTrue(AppRun.waitFor(() -> blackList.blackList.size() == 18, 5_000));

        // The next page must start after the 18 rows still shown, so User 2 and User 1 arrive,
        // bringing the list to 20 with User 1 at index 19.
        assertTrue("pull up", blackList.binding.refreshLayout.autoLoadMore());
        assertTrue("the page after the removal lists the last two too", AppRun.waitFor(
                () -> blackList.blackList.size() == 20, 5_000));
        assertEquals("User 1", blackList.blackList.get(19).nickName);
    }
}
