/*
 * Seeds the server with one worn and one unused medal, then opens My medals from the Me tab. The
 * owned page's count, rows and single buttons are checked. The test then toggles Wear and Take
 * off, waiting each time for both the server's stored state and the page's button to follow. The
 * not-owned page must show a medal with no button, and the profile's honour tab Medal page must
 * list exactly the two owned medals. The fixed screen size and native graphics apply to the whole
 * class, so the window-height check in oneButton has a definite window.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.userdetail.ProfileListFragment;
import backend.BackendServer;
import backend.ProfileApi;
import testsupport.AppRun;

/**
 * Me -> My medals shows how many medals the server says I own, and lists them, each owned one with the one
 * button its state calls for (Take off when worn, else Wear), which the server and the page follow, and the ones not
 * owned with none; so does my profile's Medal page list them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MedalsTest {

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
    public void ownedMedalsAreCountedAndListed() {
        User me = ProfileRun.logIn(server, "13800000080");
        // The medal awarded with true is the one the test treats as worn, and the one with false
        // as owned but unused.
        server.profile.awardMedal(me.userId, 7001, true);
        server.profile.awardMedal(me.userId, 7003, false);

        Fragment meTab = ProfileRun.meTab();
        meTab.requireView().findViewById(R.id.ll_medal).performClick();
        MyMedalActivity medals = ProfileRun.open(MyMedalActivity.class, ProfileRun.started(MyMedalActivity.class));
        // The check uses contains, not equals, so any wording around the count in the subtitle is
        // accepted.
        assertTrue("the owned count is shown", AppRun.waitFor(
                () -> medals.binding.textTitleSub.getText().toString().contains("2"), 10_000));
        // Fragment 0 is the owned page; its root view is the list itself.
        ProfileListFragment owned = (ProfileListFragment) medals.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) owned.requireView();
        // Two title rows (worn, unused) and the two medals.
        assertEquals(4, list.getAdapter().getItemCount());
        String unused = "Sang on the mic for ten hours";
        assertTrue("the medals show", AppRun.waitFor(() -> AppRun.findText(list, unused, true) != null, 5_000));
        assertTrue("the worn medal offers Take off alone",
                oneButton(list, "Chatted past midnight seven nights running", R.id.unwear_button));
        assertTrue("the unused one Wear alone", oneButton(list, unused, R.id.wear_button));
        // Wear is touched on the unused medal's own tile; the server's entry for 7003 must then
        // become MEDAL_WORN.
        AppRun.touch(medals, tile(list, unused).findViewById(R.id.wear_button));
        // Starting from Integer.valueOf keeps the comparison working while the map has no entry or
        // an older value.
        assertTrue("Wear reaches the server", AppRun.waitFor(() -> Integer.valueOf(ProfileApi.MEDAL_WORN)
                .equals(server.profile.profile(me.userId).medals.get(7003)), 5_000));
        assertTrue("and the page offers Take off", AppRun.waitFor(() -> oneButton(list, unused, R.id.unwear_button), 5_000));
        AppRun.touch(medals, tile(list, unused).findViewById(R.id.unwear_button));
        assertTrue("Take off reaches the server", AppRun.waitFor(() -> Integer.valueOf(ProfileApi.MEDAL_ACTIVATED)
                .equals(server.profile.profile(me.userId).medals.get(7003)), 5_000));
        assertTrue("and the page offers Wear again", AppRun.waitFor(() -> oneButton(list, unused, R.id.wear_button), 5_000));
        // Page 1 is the not-owned list, switched to without animation so its fragment is ready.
        medals.binding.pagerMedal.setCurrentItem(1, false);
        RecyclerView notOwned = (RecyclerView) medals.getSupportFragmentManager().getFragments().get(1).requireView();
        assertTrue("a medal not owned shows", AppRun.waitFor(() -> AppRun.findText(notOwned, "Sent a hundred gifts", true) != null, 5_000));
        View tile = tile(notOwned, "Sent a hundred gifts");
        // Neither button may be on screen for a medal the user does not own.
        assertTrue("with no button", !tile.findViewById(R.id.wear_button).isShown() && !tile.findViewById(R.id.unwear_button).isShown());

        NewUserDetailActivity profile = ProfileRun.ownProfileFromMe();
        profile.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_HONOR, false);
        android.view.View honour = profile.fragments.get(NewUserDetailActivity.TAB_HONOR).requireView();
        honour.findViewById(R.id.tvTabMedal).performClick();
        // Exactly 2 items means the profile's grid lists only the owned medals, not the one seen
        // on the not-owned page.
        assertTrue("the Medal page lists my two medals", AppRun.waitFor(() -> AppRun.find(honour,
                androidx.recyclerview.widget.RecyclerView.class, true, grid -> grid.getId() == R.id.rv_medal
                        && grid.getHeight() > 0 && grid.getAdapter().getItemCount() == 2) != null, 10_000));
    }

    /** The medal list's tile that holds this description. */
    private static View tile(RecyclerView list, String desc) {
        // Gives the list's direct child that holds the text view, that is the whole medal tile.
        return list.findContainingItemView(AppRun.findText(list, desc, true));
    }

    /** Whether the medal's tile shows this button, inside the window, and not the other one. */
    private static boolean oneButton(RecyclerView list, String desc, int button) {
        // For wear_button the other button is unwear_button and the reverse, so one call checks
        // that the right button shows, that the other is hidden, and that the shown one ends
        // inside the window.
        View tile = tile(list, desc);
        View shown = tile.findViewById(button);
        View other = tile.findViewById(button == R.id.wear_button ? R.id.unwear_button : R.id.wear_button);
        return shown.isShown() && !other.isShown() && AppRun.bottom(shown) <= list.getRootView().getHeight();
    }
}
