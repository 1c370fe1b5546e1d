/*
 * Checks, in a phone-size window with native drawing, the room's online count and member strip,
 * the contribution ranking dialog opened from the title bar, and the member page. One test seeds a
 * fresh backend server with an owner, a fan who enters, and contributions of 100 and 300. It then
 * enters the room from Home and reads positions, sizes and texts off the views.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.PixelFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.dialog.RoomRankingListDialog;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import lantaren.panel.RoomMemberPresenter;
import testsupport.AppRun;

/** The room shows who is online and, from the title bar, its contribution ranking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomMembersTest {

    /**
     * Started before and stopped after each test, so no seeded room outlives its test.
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
    public void onlineUsersAndContributionRanking() {
        // RoomRun.logIn also sets up IM and resources, so the room screen finds a connected
        // session.
        RoomRun.logIn(server, "13800000035");
        AccountApi.User owner = RoomRun.otherUser(server, "13900000035");
        AccountApi.User fan = RoomRun.otherUser(server, "13900000036");
        RoomApi.Room room = server.rooms.createRoom(owner, "Top Fans", 4);
        server.rooms.enter(room, fan);
        // The fan's 300 beats the owner's 100, so the fan's row must sit above the owner's.
        server.rooms.contribute(room, owner, 100);
        server.rooms.contribute(room, fan, 300);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        TextView people = screen.findViewById(R.id.people_count_text);
        // The formatted people count for 2 must match the label exactly.
        assertEquals("the user and the fan are online",
                RuntimeEnvironment.getApplication().getString(R.string.text_people_d, 2), people.getText().toString());

        // Tapping the no-rank-data view opens the ranking dialog.
        RoomRun.tap(screen.findViewById(R.id.id_tv_no_rank_data));
        Dialog ranking = AppRun.latestShowing(RoomRankingListDialog.class);
        assertNotNull(ranking);
        View root = ranking.getWindow().getDecorView();
        AppRun.waitFor(() -> !RoomRun.texts(root, fan.nickName).isEmpty(), 5_000);
        List<TextView> fanRow = RoomRun.texts(root, fan.nickName);
        List<TextView> ownerRow = RoomRun.texts(root, owner.nickName);
        // Exactly one text per name, so each row's position is unambiguous.
        assertEquals(1, fanRow.size());
        assertEquals(1, ownerRow.size());
        int[] fanAt = new int[2];
        int[] ownerAt = new int[2];
        fanRow.get(0).getLocationOnScreen(fanAt);
        ownerRow.get(0).getLocationOnScreen(ownerAt);
        // A smaller y on screen means higher, which here means ranked first.
        assertTrue("the bigger contribution ranks first", fanAt[1] < ownerAt[1]);
        // The tabs' words read whole, on the dialog's own opaque background.
        TabLayout tabs = root.findViewById(R.id.tabLayout);
        assertTrue("the ranking lies on its own background", ((View) tabs.getParent()).getBackground() != null
                && ((View) tabs.getParent()).getBackground().getOpacity() == PixelFormat.OPAQUE);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView word = AppRun.find(tabs.getTabAt(i).view, TextView.class, true, v -> true);
            // A tab reads whole when it fits one line, that line ends at the text's end, and
            // nothing on it is ellipsized.
            assertTrue("\"" + word.getText() + "\" reads whole: " + word.getLineCount() + " lines", word.getLineCount() == 1
                    && word.getLayout().getLineEnd(0) == word.length() && word.getLayout().getEllipsisCount(0) == 0);
        }
        ranking.dismiss();

        // The online strip shows both avatars side by side; its expand button opens the member page, where the owner's
        // row shows a fixed-size avatar with the name beside it.
        RecyclerView strip = screen.findViewById(R.id.user_recycler_view);
        // Both avatars are laid out as children of the strip.
        assertEquals("both online avatars show in the strip", 2, strip.getChildCount());
        assertTrue("side by side", strip.getChildAt(1).getLeft() >= strip.getChildAt(0).getRight());
        RoomRun.tap(screen.findViewById(R.id.expand_button));
        // The member list is found by its adapter type, since the page has no fixed id to look up.
        RecyclerView members = AppRun.find(screen.getWindow().getDecorView(), RecyclerView.class, true,
                list -> list.getAdapter() instanceof RoomMemberPresenter.MemberAdapter);
        assertNotNull(members);
        AppRun.waitFor(() -> !RoomRun.texts(members, owner.nickName).isEmpty(), 5_000);
        TextView ownerName = RoomRun.texts(members, owner.nickName).get(0);
        View avatar = HomeRun.rowOf(ownerName).findViewById(R.id.id_iv_head);
        // A fixed-size avatar stays under a quarter of the list's height, rather than stretching
        // with the row.
        assertTrue("the owner's avatar takes a fixed size: " + avatar.getHeight(), avatar.getHeight() < members.getHeight() / 4);
        int[] avatarAt = new int[2];
        int[] nameAt = new int[2];
        avatar.getLocationInWindow(avatarAt);
        ownerName.getLocationInWindow(nameAt);
        assertTrue("with the name beside it", nameAt[0] >= avatarAt[0] + avatar.getWidth());
        // The list fills the page to the window's bottom, so the titles "Owner" and "Members (N)" are measured at its
        // width: each gap above its section is two lines (role and title), not a letter a line.
        int[] listAt = new int[2];
        members.getLocationInWindow(listAt);
        // The list's top plus its height equals the window's height: it reaches the bottom.
        assertEquals("the list ends at the window's bottom", screen.getWindow().getDecorView().getHeight(), listAt[1] + members.getHeight());
        // A default TextView's line height is the yardstick for the section titles.
        int line = new TextView(screen).getLineHeight();
        for (int position = 0; position < 2; position++) {
            // Each section's title is drawn as the top decoration of its first item, at positions
            // 0 and 1. Under three lines means it was measured at the list's full width.
            int gap = members.getLayoutManager().getTopDecorationHeight(members.getLayoutManager().findViewByPosition(position));
            assertTrue("title " + position + " takes " + gap + " px, a line " + line, gap > 0 && gap < 3 * line);
        }
    }
}
