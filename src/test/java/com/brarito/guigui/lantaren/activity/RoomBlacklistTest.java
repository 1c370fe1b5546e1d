/*
 * Covers the room blacklist as the owner sees it, at a fixed 411x891 dp screen with native
 * graphics so the Drawn contrast checks have real pixels. The backend is seeded with one user
 * kicked from the room and another on seat 1. The owner logs in, enters the room by name and bans
 * the seated user from chat through their card. From the room menu the owner opens
 * RoomBlackListActivity and removes the kicked user, which must clear both the backend entry and
 * the row. Finally the gag tab must list the banned user, and a search for another ID must leave
 * that user out.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The owner bans a user from the room's chat from their card, opens the room's blacklist from the room menu,
 * lets a kicked user back in and finds the banned user on the gag list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomBlacklistTest {

    /**
     * Started before and stopped after each test, so every test sees an empty backend.
     */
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
    public void ownerRemovesAKickedUserFromTheBlacklist() {
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13800000040"), "Strict", 4);
        AccountApi.User kicked = RoomRun.otherUser(server, "13900000040");
        // This value is what the row shows as "ID: 4040", and it is also the ID typed into the gag
        // list's search, where it matches the kicked user and not the banned one.
        kicked.surfing = "4040";
        server.rooms.enter(room, kicked);
        // The kick expires an hour from now (3_600_000 ms), so it is still in force when the list
        // loads.
        room.kicked.put(kicked.userId, System.currentTimeMillis() + 3_600_000L);
        AccountApi.User chatty = RoomRun.otherUser(server, "13700000040");
        // Seat 1 is the seat whose avatar is tapped next to open this user's card.
        server.rooms.takeSeat(room, chatty, 1);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000040");
        RoomActivity screen = RoomRun.enterFromHome(home, "Strict").get();

        // A user on a seat is banned from the room's chat from their card.
        RoomRun.tap(RoomRun.seat(screen, 1).findViewById(R.id.iv_pic));
        View card = screen.findViewById(R.id.user_card_view);
        // Waiting for the card to show the user's name makes sure it has loaded for that user
        // before its more button is tapped.
        AppRun.waitFor(() -> !RoomRun.texts(card, chatty.nickName).isEmpty(), 5_000);
        RoomRun.tap(card.findViewById(R.id.iv_more));
        RoomRun.tap(screen.findViewById(R.id.rl_public_taboo));
        // The ban is confirmed on the backend before the test goes on to the blacklist.
        AppRun.waitFor(() -> room.chatBans.containsKey(chatty.userId), 5_000);

        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.black));
        Intent next = AppRun.nextStartedActivity();
        assertEquals(RoomBlackListActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        // The started intent is only recorded, so the list screen is built from it by hand.
        RoomBlackListActivity blacklist = Robolectric.buildActivity(RoomBlackListActivity.class, next).setup().get();
        AppRun.waitFor(() -> !RoomRun.texts(blacklist.getWindow().getDecorView(), kicked.nickName).isEmpty(), 5_000);
        // rowOf climbs from the name's TextView to its list row, which the ID and layout checks
        // below look inside.
        View row = HomeRun.rowOf(RoomRun.texts(blacklist.getWindow().getDecorView(), kicked.nickName).get(0));
        TextView title = ((BaseToolBar) blacklist.findViewById(R.id.toolbar)).binding.toolBarTitle;
        // The contrast value goes into the message so a failure shows how far off it is.
        assertTrue("the title (the code paints it white) reads on its bar: " + Drawn.textContrast(title), Drawn.readable(title));
        assertEquals("the user's ID number is shown", 1, RoomRun.texts(row, "ID: 4040").size());
        assertTrue("the name is beside the avatar",
                RoomRun.texts(row, kicked.nickName).get(0).getLeft() >= row.findViewById(R.id.iv_pic).getRight());

        // Tapping the user's name selects the row for removal instead of removing it at once.
        RoomRun.clickMenu(blacklist, kicked.nickName);
        View mark = HomeRun.rowOf(RoomRun.texts(blacklist.getWindow().getDecorView(), kicked.nickName).get(0))
                .findViewById(R.id.tv_remove);
        // The mark must be selected, laid out with some width, and have a background, so a
        // selection that exists only in state does not pass.
        assertTrue("the row's mark shows it chosen", mark.isSelected() && mark.getWidth() > 0
                && mark.getBackground() != null);
        // Two waits follow: first the backend's kicked map drops the user, then the list drops the
        // row.
        RoomRun.clickMenu(blacklist, string(R.string.text_remove));
        AppRun.waitFor(() -> !room.kicked.containsKey(kicked.userId), 5_000);
        assertFalse("the stand-in lets the user back in", room.kicked.containsKey(kicked.userId));
        AppRun.waitFor(() -> RoomRun.texts(blacklist.getWindow().getDecorView(), kicked.nickName).isEmpty(), 5_000);
        assertEquals("the row is gone", 0, RoomRun.texts(blacklist.getWindow().getDecorView(), kicked.nickName).size());

        // The gag list holds the banned user.
        View tab = RoomRun.texts(blacklist.getWindow().getDecorView(), string(R.string.text_Gag_blacklist)).get(0);
        // The tab label is a TextView inside a clickable container, so the loop climbs parents
        // until it reaches the view that takes the click.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // waitFor's boolean result is asserted directly, so a timeout fails here.
        assertTrue("the gag list shows the banned user", AppRun.waitFor(
                () -> !RoomRun.texts(blacklist.getWindow().getDecorView(), chatty.nickName).isEmpty(), 5_000));

        // The keyboard's search key looks up the ID typed in the list's search box: another user's ID leaves the banned
        // user out.
        View gag = blacklist.views.get(1);
        // Index 1 of views is the gag page, the one the tab just opened; the search is scoped to
        // it.
        EditText search = gag.findViewById(R.id.et_search_content);
        search.setText("4040");
        EditorInfo keyboard = new EditorInfo();
        // This imitates the keyboard's action key: onCreateInputConnection fills imeOptions, the
        // mask keeps only the action bits, and performEditorAction sends that action as a key
        // press would.
        search.onCreateInputConnection(keyboard).performEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        assertTrue("the search leaves the banned user out",
                AppRun.waitFor(() -> RoomRun.texts(gag, chatty.nickName).isEmpty(), 5_000));
    }

    /**
     * Resolves a string resource through the application, so menu and tab labels are matched in
     * whatever locale the test runs.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
