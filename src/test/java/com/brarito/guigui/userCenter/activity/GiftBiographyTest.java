/*
 * Checks gift-wall behaviour on the user's own profile. The first two tests share
 * tapTheReceivedRose. It seeds the server with a rose sent from a second account, logs in, opens
 * the honour tab, scrolls the wall to its end and taps the rose. The tests then inspect the detail
 * dialog that the tap leaves showing. One unlocks the first biography and waits for the server's
 * lock level and the shown text. The other switches the detail to its second tab and checks the
 * first-sender and top-sender labels. The third test builds the profile page itself so it can
 * recreate the activity, then looks for the wall in the restored fragment.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.userCenter.view.giftDetail.ClickStarPanelDialog;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.Supplier;

import app.gift.wall.GiftDetailView;
import app.gift.wall.GiftWallListView;
import app.userdetail.UserHonorFragment;
import backend.BackendServer;
import backend.ProfileApi;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * A gift on my profile's gift wall (Home, Me, profile, honor tab) opens its detail, whose first biography I
 * unlock, having received the gift. A recreated profile still lists its gift wall.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftBiographyTest {

    /**
     * Started before and stopped after each test, so the seeded gifts never carry over.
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
    public void aReceivedGiftUnlocksItsFirstBiography() {
        // The catalogue entry gives both the goods id used to seed the server and the name used to
        // find the tile on screen.
        RoomApi.Gift rose = RoomApi.GIFTS.get(501);
        int me = tapTheReceivedRose(rose);

        // The detail's view tree is taken from the latest showing dialog and searched for the
        // panel at level 1.
        View detail = AppRun.latestShowing(ClickStarPanelDialog.class).getWindow().getDecorView();
        ClickStarPanelDialog first = AppRun.find(detail, ClickStarPanelDialog.class, false, panel -> panel.level == 1);
        assertNotNull("the detail shows the first biography", first);
        // Tapping the state icon is the unlock; the server's lock level for this gift must then
        // reach 1.
        first.binding.ivState.performClick();
        assertTrue("unlocked", AppRun.waitFor(() -> server.profile.profile(me).gifts.get(rose.goodsId).lockLevel == 1,
                5_000));
        // The expected text is the level caption formatted with 1, directly followed by the rose's
        // first biography with no separator, so both parts must appear together in one text.
        assertTrue("its text shows", AppRun.waitFor(() -> AppRun.findText(first,
                first.getContext().getString(R.string.biography_level_desc_d, 1) + ProfileApi.biography(rose, 1),
                false) != null, 5_000));
    }

    @Test
    public void itsImprintTabListsTheFirstAndTheTopSender() {
        RoomApi.Gift rose = RoomApi.GIFTS.get(501);
        tapTheReceivedRose(rose);

        View detail = AppRun.latestShowing(GiftDetailView.class).getWindow().getDecorView();
        // Only the card that shows the rose's name is taken, in case the dialog holds other detail
        // views.
        GiftDetailView card = AppRun.find(detail, GiftDetailView.class, true,
                view -> AppRun.findText(view, rose.name, true) != null);
        TabLayout tabs = AppRun.find(card, TabLayout.class, true, view -> true);
        // Exactly two tabs are expected, and index 1 is then selected as the imprint tab.
        assertEquals("biography and imprint tabs", 2, tabs.getTabCount());
        tabs.getTabAt(1).select();
        AppRun.run(500);
        // isShown keeps out any list whose tab is not the one selected.
        GiftWallListView imprint = AppRun.find(card, GiftWallListView.class, true, view -> view.isShown());
        assertNotNull("the imprint tab shows", imprint);
        assertTrue("it lists the first sender", AppRun.waitFor(() -> AppRun.findText(imprint,
                imprint.getContext().getString(R.string.text_First_gift_1), true) != null, 5_000));
        assertTrue("and the top sender", AppRun.waitFor(() -> AppRun.findText(imprint,
                imprint.getContext().getString(R.string.text_Give_the_most_1), true) != null, 5_000));
    }

    @Test
    public void aRecreatedProfileStillListsItsGiftWall() {
        int me = ProfileRun.logIn(server, "13800000285").userId;
        // Starting through the application context only records the intent; the next line builds
        // the page from it and setup brings it to the resumed state.
        NewUserDetailActivity.start(RuntimeEnvironment.getApplication(), me, NewUserDetailActivity.TAB_HONOR);
        ActivityController<NewUserDetailActivity> page = Robolectric.buildActivity(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class)).setup();
        AppRun.run(300);
        // recreate tears down the activity and builds a new one from its saved state, so the
        // honour fragment read below is the restored one.
        page.recreate();
        AppRun.run(300);
        // The fragment is found through the new activity's fragment manager, which holds the
        // restored fragments.
        View tab = page.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserHonorFragment).findFirst().get().getView();
        // Uses the same item-count test as the helper's wall lookup, so a wall holding only its
        // leading sections does not count.
        assertTrue("the gift wall is listed", AppRun.waitFor(() -> AppRun.find(tab, RecyclerView.class, true,
                list -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4) != null, 10_000));
    }

    /**
     * Logs in as a user given the rose, opens the gift wall on the own profile's honour tab and taps the rose. Gives
     * the user's id.
     */
    private int tapTheReceivedRose(RoomApi.Gift rose) {
        server.accounts.registeredLogin("13800000085");
        // A second account is registered only to be the sender of the rose.
        server.accounts.registeredLogin("13800000185");
        int me = server.accounts.user("13800000085").userId;
        // The gift is recorded on the server before login, so the wall loaded later already
        // includes it.
        server.profile.receiveGift(me, server.accounts.user("13800000185").userId, rose.goodsId, 1, 10);

        HomeActivity home = LoginRun.startLoggedIn(server, "13800000085");
        home.findViewById(R.id.rl_me).performClick();
        AppRun.run(500);
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        // The pager is moved straight to the honour tab without animation, so the tab's view
        // exists right away.
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_HONOR, false);
        View tab = page.fragments.get(NewUserDetailActivity.TAB_HONOR).getView();
        // The wall lists the notice sections first; the panel gifts come last.
        Supplier<RecyclerView> wall = () -> AppRun.find(tab, RecyclerView.class, true,
                list -> list.getAdapter() != null && list.getAdapter().getItemCount() > 4);
        assertTrue("the gift wall is listed", AppRun.waitFor(() -> wall.get() != null, 10_000));
        // A RecyclerView binds only the positions near what is visible, so scrolling to the last
        // item is what brings the rose tile into the tree.
        wall.get().scrollToPosition(wall.get().getAdapter().getItemCount() - 1);
        assertTrue("the gift wall shows the rose",
                AppRun.waitFor(() -> AppRun.findText(tab, rose.name, true) != null, 10_000));
        View tile = AppRun.findText(tab, rose.name, true);
        // Climbs from the name's text view to the nearest ancestor that handles clicks, which is
        // the tile.
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // Gives the detail dialog time to show before callers look it up.
        AppRun.run(1_000);
        return me;
    }
}
