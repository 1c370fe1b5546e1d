/*
 * Drives Home's find-CP tab at phone size against a backend started and logged into before each
 * test. The test likes the shown candidate and checks that the application is stored and the daily
 * count drops. It then opens the partner tab, sends an application from a partner row that has no
 * room, and opens a room from a row that has one. Along the way it checks how the privacy tip, VIP
 * tip and buttons are drawn and placed. aboveHomeBars is the shared check that a view clears
 * Home's floating bars, both for the pass and like buttons and for the partner list's last row.
 */
package app.welvodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.dialog2.PrivacyDialog;
import backend.BackendServer;
import backend.HomeApi;
import testsupport.AppRun;
import testsupport.Drawn;

/** The find-CP tab shows candidates one at a time; liking one sends a friend application. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindCpTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // Logging in here, before any test body, is what lets HomeRun.openHome land on a logged-in
        // Home; this mobile is also the one whose applications the test reads back.
        HomeRun.logIn(server, "13800000020");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Whether the view ends above Home's floating online-CP bar and activity entry, where they are shown. */
    private static boolean aboveHomeBars(HomeActivity home, View view) {
        // Both bars are looked up on each call, so a poll through AppRun.waitFor sees them as they
        // appear or hide.
        View[] bars = {home.findViewById(R.id.cl_online_cp), home.findViewById(R.id.id_home_enter)};
        boolean shown = false;
        for (View bar : bars) {
            // Records whether any bar is shown at all, so the result can tell "no bar overlaps"
            // apart from "no bar is there yet".
            shown |= bar.isShown();
            // Any shown bar whose top lies above the view's bottom fails the check at once; for
            // example, a view ending at 830 with the online bar from 820 gives false, while a view
            // ending at 800 gives true.
            if (bar.isShown() && AppRun.bottom(view) > AppRun.top(bar)) {
                return false;
            }
        }
        // Is false when neither bar is shown, so a caller polling with waitFor keeps waiting until
        // a bar is up rather than passing on an empty screen.
        return shown;
    }

    @Test
    public void likingACandidateSendsAnApplication() {
        // Aria is the only candidate seeded before the tab opens, so she is the one expected on
        // screen and as the first application's target.
        server.home.seedUser("13900000001", "Aria", 2);
        // An online CP, so Home floats its online-CP bar over the tab's foot.
        server.home.seedUser("13900000004", "Cleo", 2);
        server.home.seedFriendship("13800000020", "13900000004", true);
        HomeActivity home = HomeRun.openHome();
        home.findViewById(R.id.rl_find_cp).performClick();
        assertTrue("the candidate is shown: " + server.calls(), AppRun.waitFor(() -> HomeRun.shows(home, "Aria"), 10_000));
        // The privacy tip shows on entering the tab and must be dismissed with OK before the VIP
        // tip underneath is checked.
        Dialog privacy = AppRun.latestShowing(PrivacyDialog.class);
        TextView know = privacy.findViewById(R.id.know), open = privacy.findViewById(R.id.tv_open_privacy);
        // Equal tops is how "side by side" is tested: both buttons start on the same row.
        assertTrue("the privacy tip is an opaque box, OK and Privacy settings reading side by side on it",
                Drawn.opaque(know) && Drawn.readable(know) && Drawn.readable(open) && AppRun.top(know) == AppRun.top(open));
        know.performClick();
        TextView tip = home.findViewById(R.id.tv_vip_tips);
        // 4.5 is the WCAG AA minimum contrast for normal text, measured for the tip's gold colour
        // against what is drawn under it.
        assertTrue("the VIP tip's gold reads on what it lies on", tip.isShown()
                && Drawn.textContrast(tip, home.getColor(R.color.c_fed887)) >= 4.5);
        View pass = home.findViewById(R.id.iv_cp_close);
        // Polled because the floating bars and the card buttons may still be laying out; the
        // message carries their edges for diagnosis.
        assertTrue("the pass and like buttons end above Home's floating bars: pass " + AppRun.bottom(pass) + ", like "
                + AppRun.bottom(home.findViewById(R.id.id_iv_cp)) + ", online bar from " + AppRun.top(home.findViewById(R.id.cl_online_cp)),
                AppRun.waitFor(() -> aboveHomeBars(home, pass) && aboveHomeBars(home, home.findViewById(R.id.id_iv_cp)), 5_000));
        TextView surplus = home.findViewById(R.id.tv_surplus);
        // Before any like the remaining count should read the full daily limit.
        assertTrue("today's applications left: " + surplus.getText(), AppRun.waitFor(
                () -> surplus.getText().toString().contains(String.valueOf(HomeApi.DAILY_APPLY_LIMIT)), 5_000));

        ImageView like = home.findViewById(R.id.id_iv_cp);
        assertTrue("the like button shows its picture", like.getDrawable() != null && like.isShown());
        AppRun.touch(home, like);
        // Polled because the application reaches the server only after the touch's request
        // completes.
        assertTrue("the application is stored: " + server.calls(),
                AppRun.waitFor(() -> !server.home.applicationsFrom("13800000020").isEmpty(), 10_000));
        List<HomeApi.Application> sent = server.home.applicationsFrom("13800000020");
        // The first stored application must target Aria, the candidate that was liked.
        assertEquals(server.home.profile("13900000001").user.userId, sent.get(0).toUserId);
        // One like lowers the shown count by one, e.g. a limit of 10 reads 9.
        assertTrue("one application fewer is left: " + surplus.getText(), AppRun.waitFor(
                () -> surplus.getText().toString().contains(String.valueOf(HomeApi.DAILY_APPLY_LIMIT - 1)), 5_000));

        // The recommended partners: users in a room now, each with a way into that room, and users in none, each
        // with a way to send them an application.
        server.home.seedRoom("13900000002", "Jazz Corner");
        server.home.seedUser("13900000003", "Bella", 2);
        // Five guests, 13900000005 to 13900000009, together with the room owner and Bella make the
        // partner list long enough for the end-of-list scroll check, which needs at least eight
        // rows.
        for (int i = 5; i <= 9; i++) {
            server.home.seedUser("1390000000" + i, "Guest " + i, 2);
        }
        MatchTabsFragment tabs = null;
        // The last MatchTabsFragment found is used; if none is attached, tabs stays null and the
        // next line throws.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MatchTabsFragment) {
                tabs = (MatchTabsFragment) fragment;
            }
        }
        // Tab index 1 is the partner page whose fragment is read on the next line.
        tabs.binding.tabLayout.getTabAt(1).view.performClick();
        View page = tabs.partnerFragment.getView();
        assertTrue("the partner in a room is listed", AppRun.waitFor(() -> HomeRun.shows(page, "Jazz Corner"), 10_000));
        // rowOf climbs from the room name to its list row, so the action looked up is the one on
        // that partner's row.
        TextView go = HomeRun.rowOf(AppRun.findText(page, "Jazz Corner", true)).findViewById(R.id.tvTrampHouse);
        // A nonzero width shows the label is laid out with room to show, not only set.
        assertTrue("with its word", go.isShown() && go.getText().length() > 0 && go.getWidth() > 0);
        assertTrue("the partner in no room is listed", AppRun.waitFor(() -> HomeRun.shows(page, "Bella"), 10_000));
        TextView add = HomeRun.rowOf(AppRun.findText(page, "Bella", true)).findViewById(R.id.tvAddFriend);
        assertTrue("the partner in no room can be added", add.isShown() && add.getText().length() > 0
                && add.getWidth() > 0);
        add.performClick();
        assertTrue("which sends the application: " + server.calls(), AppRun.waitFor(
                () -> server.home.applicationsFrom("13800000020").size() == 2, 10_000));
        assertEquals(server.home.profile("13900000003").user.userId,
                server.home.applicationsFrom("13800000020").get(1).toUserId);
        go.performClick();
        Intent next = AppRun.nextStartedActivity();
        assertEquals("which opens the room", RoomActivity.class.getName(), next.getComponent().getClassName());

        // Scrolled to its end, the list's last row lies above Home's floating bars.
        RecyclerView list = page.findViewById(R.id.recycler_view);
        assertTrue("a list longer than the page", list.getAdapter().getItemCount() >= 8);
        // scrollToPosition only brings the last item into view, possibly cut off at the bottom;
        // the large scrollBy then pushes the list to its true end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Each run lets the RecyclerView lay out before the next step or the position lookup.
        AppRun.run(300);
        // RecyclerView stops a scrollBy at the list's end, so 10000 simply means "as far as it
        // goes".
        list.scrollBy(0, 10_000);
        AppRun.run(300);
        // Is null if the last row is not laid out, which would fail inside aboveHomeBars.
        View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        assertTrue("the last row clear of the bars: ends at " + AppRun.bottom(last), aboveHomeBars(home, last));
    }
}
