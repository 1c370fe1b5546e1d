/*
 * Seeds four users, has each send room gifts through raw HTTP posts to voice_gift, and uploads one
 * avatar. The first test then opens the leaderboards from Home's crown at a fixed phone size and
 * checks the wealth board's rows, podium gaps, tab words, text contrast, my own row's width and
 * the boards after switching tabs. roomGift and uploadAvatar act as other users' apps: they post
 * with each user's registered token and assert a code 0 reply. myPlace and shownTabRows search the
 * live view tree. The second test reaches the CP board's monthly page and turns it to last month.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.view.LeaderboardYourSelfOne;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.RoomApi;
import backend.ShopApi;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The home's crown opens the leaderboards; the wealth board lists this week's givers by the worth of their room
 * gifts, each with the avatar the giver uploaded, also after switching tabs and back, and the charm board their
 * receivers. At phone size each tab's word reads whole, the podium's names read, and my own place takes the page's
 * width.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaderBoardTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000022");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /**
     * The fixed screen qualifiers and native graphics mode give real text layout and measured
     * sizes, which the wrapping, ellipsis and width checks rely on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listsThisWeeksWealthRanking() throws Exception {
        server.home.seedUser("13900000001", "Max", 1);
        server.home.seedUser("13900000002", "Ivy", 2);
        server.home.seedUser("13900000003", "Zoe", 2);
        server.home.seedUser("13900000004", "Lou", 1);
        // All four gifts are id 502, so worth follows the counts 50, 8, 4 and 2. The wealth order
        // is therefore Max, Ivy, Zoe, Lou, with Lou fourth. Receivers total Ivy 50, Zoe 8 and Max
        // 4 plus 2, which is 6.
        roomGift(server, "13900000001", "13900000002", 502, 50);
        roomGift(server, "13900000002", "13900000003", 502, 8);
        roomGift(server, "13900000003", "13900000001", 502, 4);
        roomGift(server, "13900000004", "13900000001", 502, 2);
        // Only Lou uploads, so Lou's row is the one later checked for a bitmap avatar.
        uploadAvatar(server, "13900000004");
        HomeActivity home = HomeRun.openHome();
        home.findViewById(R.id.iv_home_king).performClick();
        // Under Robolectric the crown tap only records a start intent; the test builds the
        // activity from that intent itself.
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the leaderboards open", next);
        assertEquals(LeaderBoardActivity.class.getName(), next.getComponent().getClassName());

        LeaderBoardActivity boards = Robolectric.buildActivity(LeaderBoardActivity.class, next).setup().get();
        assertTrue("the wealth board lists both: " + server.calls(), AppRun.waitFor(
                () -> HomeRun.shows(boards, "Max") && HomeRun.shows(boards, "Ivy"), 10_000));
        assertTrue("the fourth giver has a row", AppRun.waitFor(() -> HomeRun.shows(boards, "Lou"), 10_000));
        assertTrue("my place: the worth of Lou's gifts short", HomeRun.shows(boards, "200 short of the list"));
        // For second and third place, the gap's horizontal window range must fit inside its
        // column's. For example, a column at x 100 with width 120 allows a gap starting at 100 or
        // later whose right edge is at most 220.
        for (int[] differ : new int[][] {{R.id.tvDiffer2, R.id.bgLeft}, {R.id.tvDiffer3, R.id.bgRight}}) {
            TextView gap = AppRun.find(boards.getWindow().getDecorView(), TextView.class, true, v -> v.getId() == differ[0]);
            // The column is looked up from the gap's parent, so the gap and its column must share
            // that parent.
            View column = ((View) gap.getParent()).findViewById(differ[1]);
            int[] at = new int[2];
            int[] col = new int[2];
            gap.getLocationInWindow(at);
            column.getLocationInWindow(col);
            assertTrue("the gap wraps in its column: " + at[0] + "+" + gap.getWidth() + " in " + col[0] + "+" + column.getWidth(),
                    at[0] >= col[0] && at[0] + gap.getWidth() <= col[0] + column.getWidth() && gap.getText().length() > 0);
        }
        // Each tab's word whole, the boards' and the periods'; the podium's white names read on their places.
        View page = boards.getWindow().getDecorView();
        // Collects every visible TabLayout under the page, both the board tabs and any period tabs
        // inside the shown board.
        for (TabLayout tabs : shownTabRows(page, new ArrayList<>())) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                TextView word = AppRun.find(tabs.getTabAt(i).view, TextView.class, false, v -> true);
                // One line with no ellipsis on its first line means the word was neither wrapped
                // nor cut.
                assertTrue("tab '" + word.getText() + "' reads whole", word.getLineCount() == 1
                        && word.getLayout().getEllipsisCount(0) == 0);
            }
        }
        for (int[] place : new int[][] {{R.id.tvName1, R.id.bgCenter}, {R.id.tvName2, R.id.bgLeft}}) {
            TextView name = AppRun.find(page, TextView.class, true, v -> v.getId() == place[0]);
            // The name's grandparent holds its place background, which the cast needs to be a
            // GradientDrawable. The 4.5 threshold is the WCAG AA contrast ratio for normal text.
            View under = ((View) name.getParent().getParent()).findViewById(place[1]);
            assertTrue("'" + name.getText() + "' reads on its place", Drawn.contrast(name.getCurrentTextColor(),
                    ((GradientDrawable) under.getBackground()).getColor().getDefaultColor()) >= 4.5);
        }
        // rowOf climbs from Lou's text to the RecyclerView child, so the avatar found belongs to
        // Lou's row and not another row.
        ImageView lou = HomeRun.rowOf(AppRun.findText(boards.getWindow().getDecorView(), "Lou", true))
                .findViewById(R.id.iv_pic);
        for (int id : new int[] {R.id.tvIndex, R.id.tvName, R.id.tvDifferNum}) {
            Drawn.assertReadable(((View) lou.getParent()).findViewById(id));
        }
        assertTrue("Lou's row shows the avatar Lou uploaded", AppRun.waitFor(
                () -> lou.getDrawable() instanceof BitmapDrawable, 5_000));

        // Two tabs away and back: the first board comes back from its saved state.
        boards.binding.tabLayout.getTabAt(1).view.performClick();
        assertTrue("the charm board lists the receivers", AppRun.waitFor(() -> HomeRun.shows(boards, "Zoe"), 10_000));
        boards.binding.tabLayout.getTabAt(2).view.performClick();
        assertTrue("the CP board shows my place", AppRun.waitFor(() -> myPlace(boards) != null, 10_000));
        View mine = myPlace(boards);
        // Compares against the decor view's width, so a row narrowed by any margin or padding
        // fails.
        assertEquals("my place takes the page's width", page.getWidth(), mine.getWidth());
        TextView myName = mine.findViewById(R.id.tvName);
        assertTrue("my name reads on my place", Drawn.contrast(myName.getCurrentTextColor(),
                ((ColorDrawable) ((ViewGroup) mine).getChildAt(0).getBackground()).getColor()) >= 4.5);
        boards.binding.tabLayout.getTabAt(0).view.performClick();
        assertTrue("the wealth board shows again", AppRun.waitFor(() -> HomeRun.shows(boards, "Max"), 10_000));
    }

    /** On the CP board's monthly page, the "Last month" label turns the board to last month's. */
    @Test
    public void cpBoardTurnsToLastMonth() {
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000022");
        home.findViewById(R.id.iv_home_king).performClick();
        LeaderBoardActivity boards = Robolectric.buildActivity(LeaderBoardActivity.class, AppRun.nextStartedActivity())
                .setup().get();
        boards.binding.tabLayout.getTabAt(2).view.performClick();
        AppRun.run(500);
        ViewPager pager = boards.binding.viewPager;
        // Asks the pager's adapter for the item at position 2, the page the tab click selected, so
        // that page's view can be searched for its own period tabs.
        View cp = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        AppRun.find(cp, TabLayout.class, true, v -> true).getTabAt(1).view.performClick();
        AppRun.run(500);
        TextView label = AppRun.findText(cp, "Last month", true);
        assertNotNull("the monthly page offers last month", label);
        label.performClick();
        assertTrue("the CP board turns to last month", AppRun.waitFor(
                () -> AppRun.findText(cp, "Back to this month", true) != null, 5_000));
    }

    /** My own place on the shown board (the page's own row), once it tells the gap. */
    private static View myPlace(LeaderBoardActivity boards) {
        ViewPager pager = boards.binding.viewPager;
        // Reads the fragment for the pager's current item, so this follows whichever board tab is
        // selected.
        Fragment board = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        // The predicate matches only once the description text is filled. Until then this returns
        // null, and the caller's waitFor keeps polling.
        return AppRun.find(board.getView(), LeaderboardYourSelfOne.class, true,
                v -> ((TextView) v.findViewById(R.id.tvDescription)).getText().length() > 0);
    }

    /** The tab rows shown under the view. */
    private static List<TabLayout> shownTabRows(View view, List<TabLayout> rows) {
        // A shown TabLayout is added without searching inside it, so tab rows nested within
        // another TabLayout are not collected.
        if (view instanceof TabLayout && view.isShown()) {
            rows.add((TabLayout) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTabRows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
        return rows;
    }

    /** Another user's app gives a panel gift (send id) to a user in the giver's room, through the stand-in's voice_gift. */
    public static void roomGift(BackendServer server, String from, String to, int giftId, int num) throws Exception {
        RoomApi.Room room = server.home.seedRoom(from, "Gift room");
        server.home.enterRoom(to, room);
        int giver = server.accounts.user(from).userId;
        // Funds the giver with exactly price times count, for example fifty times gift 502's price
        // for a count of 50, so the send can be paid in full.
        server.shop.setBalance(giver, ShopApi.GREEN_DIAMONDS, RoomApi.GIFTS.get(giftId).price * num);
        // The token in the query makes the call act as the giver, and user_id in the form body
        // names the receiver.
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "/api/voice_gift?_token="
                + server.accounts.registeredLogin(from)).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.getOutputStream().write(("room_id=" + room.roomId + "&gift_id=" + giftId + "&gift_num=" + num + "&user_id="
                + server.accounts.user(to).userId).getBytes(StandardCharsets.UTF_8));
        // getInputStream completes the request. A reply without code 0 fails at once, so a
        // rejected gift stops the setup instead of leaving the boards short.
        assertTrue(new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
    }

    /** Another user's app uploads an avatar: user_pic_upload at index 1, as UserApi2.uploadUserPic sends it. */
    public static void uploadAvatar(BackendServer server, String mobile) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "/api/user_pic_upload?_token="
                + server.accounts.registeredLogin(mobile)).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        // The multipart body is written by hand with boundary b0: a user_pic_index field of 1,
        // then a user_pic file part whose content is the three letters png, then the closing
        // boundary.
        call.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        call.getOutputStream().write(("--b0\r\nContent-Disposition: form-data; name=\"user_pic_index\"\r\n\r\n1\r\n"
                + "--b0\r\nContent-Disposition: form-data; name=\"user_pic\"; filename=\"me.png\"\r\n\r\npng\r\n--b0--\r\n")
                .getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":0"));
    }
}
