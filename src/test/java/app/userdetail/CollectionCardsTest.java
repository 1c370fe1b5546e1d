package app.userdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.shop.activity.ShopRun;
import com.brarito.guigui.userCenter.activity.CollectionCardDetailActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.ProfileRun;
import com.brarito.guigui.userCenter.dialog.CollectionGradeDialog;
import com.brarito.guigui.userCenter.dialog.CollectionLightGiftDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.gift2.BackpackManager;
import backend.BackendServer;
import backend.ProfileApi;
import backend.ShopApi;
import dialog.TwoButtonDialog;
import testsupport.AppRun;

/**
 * A friend lights my Rose Garden card's gift from the card (the collection card's send); my profile's honours
 * -> collection cards then lists it collected, it opens its detail with the progress, and Claim lists the collection
 * levels by name, each level's Claim clear of its name, and takes the first level's reward into my backpack.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionCardsTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** The collection card page of a profile's honour tab, opened. */
    private static CollectionCardListFragment cardsOf(NewUserDetailActivity page) {
        // false turns off the smooth scroll, so the tab is selected at once.
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_HONOR, false);
        UserHonorFragment honor = (UserHonorFragment) page.fragments.get(NewUserDetailActivity.TAB_HONOR);
        // Waits for the honour fragment to resume before its binding and tabs are used.
        AppRun.waitFor(honor::isResumed, 10_000);
        honor.binding.tabCollectionCard.performClick();
        // The card page is a child fragment of the honour tab, so it is looked up in the honour
        // fragment's child manager.
        assertTrue("the collection card page opens", AppRun.waitFor(
                () -> honor.getChildFragmentManager().getFragments().stream().anyMatch(
                        f -> f instanceof CollectionCardListFragment && f.isResumed()), 10_000));
        // get() has a fragment to return, because the assertion above passed only once one was
        // present.
        return (CollectionCardListFragment) honor.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof CollectionCardListFragment).findFirst().get();
    }

    /** Taps the card with this name once its list shows it, and opens its detail. */
    private static CollectionCardDetailActivity openCard(CollectionCardListFragment cards, View tab, String name) {
        // Each poll scrolls to the last item, so a card further down the list gets bound and its
        // text can be found.
        assertTrue("the card is listed", AppRun.waitFor(() -> {
            cards.binding.recyclerView.scrollToPosition(cards.mAdapter.getItemCount() - 1);
            return AppRun.findText(tab, name, false) != null;
        }, 10_000));
        View item = AppRun.findText(tab, name, false);
        // Climbs from the name's text view to the nearest ancestor with a click listener, which is
        // the card's cell. The loop also stops at the root, whose parent is not a View.
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        // The card is one cell of its section's grid, with the section's title above the grid.
        assertTrue("the card takes less than half the screen: " + item.getHeight(),
                item.getHeight() < item.getRootView().getHeight() / 2);
        // findContainingItemView returns the list item that holds the cell, meaning the whole
        // section with its title and grid.
        View section = cards.binding.recyclerView.findContainingItemView(item);
        int[] titleAt = new int[2];
        int[] gridAt = new int[2];
        section.findViewById(R.id.tvTitle).getLocationInWindow(titleAt);
        section.findViewById(R.id.rvList).getLocationInWindow(gridAt);
        // Compared in window coordinates: the title's bottom, its top plus its height, must not
        // fall below the grid's top.
        assertTrue("the section's title lies above its cards",
                titleAt[1] + section.findViewById(R.id.tvTitle).getHeight() <= gridAt[1]);
        item.performClick();
        return ProfileRun.open(CollectionCardDetailActivity.class, ProfileRun.started(CollectionCardDetailActivity.class));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cardCollectedFromGiftsSentAndItsRewardClaimed() {
        int myId = ShopRun.userId(server, "13800000082");

        // A friend opens my Rose Garden card and lights its Rose from the card: the gift panel's Rose, paid in diamonds.
        int friend = ShopRun.userId(server, "13800000182");
        // The friend starts with 1000 diamonds, and the check after lighting expects 990, so the
        // Rose costs 10.
        server.shop.setBalance(friend, ShopApi.GREEN_DIAMONDS, 1000);
        ProfileRun.logIn(server, "13800000182");
        // The friend opens my profile on its honour tab, where the card list is.
        NewUserDetailActivity theirs = ProfileRun.profileOf(myId, NewUserDetailActivity.TAB_HONOR);
        CollectionCardDetailActivity card = openCard(cardsOf(theirs),
                theirs.fragments.get(NewUserDetailActivity.TAB_HONOR).requireView(), "Rose Garden");
        TextView progress = card.findViewById(R.id.tv_card_progress);
        // Progress reads gifts lit over gifts needed: 0/1 before lighting, 1/1 after.
        assertTrue("not collected yet", AppRun.waitFor(() -> "0/1".contentEquals(progress.getText()), 10_000));
        View light = card.findViewById(R.id.more_button);
        assertTrue("the card offers to light its gifts", AppRun.waitFor(light::isShown, 10_000));
        light.performClick();
        Dialog gifts = AppRun.latestShowing(CollectionLightGiftDialog.class);
        View offered = gifts.getWindow().getDecorView();
        assertTrue("the gift panel's Rose is offered",
                AppRun.waitFor(() -> AppRun.findText(offered, "Rose", true) != null, 10_000));
        offered.findViewById(R.id.pay_button).performClick();
        // Paying asks for confirmation; its determine button completes the purchase.
        Dialog confirm = AppRun.latestShowing(TwoButtonDialog.class);
        confirm.findViewById(R.id.tvDetermine).performClick();
        assertTrue("the card shows the Rose received", AppRun.waitFor(() -> "1/1".contentEquals(progress.getText()), 10_000));
        assertEquals("paid for", 1000 - 10, server.shop.balance(friend, ShopApi.GREEN_DIAMONDS));
        // Both of the friend's screens are finished before the test switches to my login.
        card.finish();
        theirs.finish();

        // My own cards list it collected, and Claim takes the first level's reward into my backpack.
        User me = ProfileRun.logIn(server, "13800000082");
        NewUserDetailActivity page = ProfileRun.ownProfile();
        assertEquals("the own-profile entry opens the honours", NewUserDetailActivity.TAB_HONOR,
                page.binding.viewPager.getCurrentItem());
        UserHonorFragment honor = (UserHonorFragment) page.fragments.get(NewUserDetailActivity.TAB_HONOR);
        CollectionCardListFragment cards = cardsOf(page);
        // My own list shows the cards still to collect first, then the collected ones.
        assertTrue("both sections are listed", AppRun.waitFor(() -> cards.mAdapter.getItemCount() == 3, 10_000));
        CollectionCardDetailActivity detail = openCard(cards, honor.requireView(), "Rose Garden");
        // The honour tab's collected count reads 1, for the one card collected.
        assertEquals("1", honor.binding.tvCollectCardCount.getText().toString());
        TextView mine = detail.findViewById(R.id.tv_card_progress);
        assertTrue("the detail shows the progress", AppRun.waitFor(() -> "1/1".contentEquals(mine.getText()), 10_000));

        // Claim opens the collection levels, each named from the level table; the first one's reward is taken.
        assertTrue("a reward waits", AppRun.waitFor(honor.binding.tvDrawDown::isShown, 10_000));
        honor.binding.tvDrawDown.performClick();
        Dialog grades = AppRun.latestShowing(CollectionGradeDialog.class);
        View levels = grades.getWindow().getDecorView();
        assertTrue("the first level is named", AppRun.waitFor(() -> AppRun.findText(levels,
                honor.getString(R.string.text_collect_level_s, "1", "Collector 1"), true) != null, 10_000));
        // An enabled tvState is a level whose reward can be claimed.
        View take = AppRun.find(levels, TextView.class, true, view -> view.getId() == R.id.tvState && view.isEnabled());
        assertNotNull("the first level's reward can be taken", take);
        View name = AppRun.findText(levels, honor.getString(R.string.text_collect_level_s, "1", "Collector 1"), true);
        int[] nameAt = new int[2];
        int[] takeAt = new int[2];
        name.getLocationInWindow(nameAt);
        take.getLocationInWindow(takeAt);
        // A height under twice the button's serves as the one-line check for the name.
        assertTrue("the name takes room on one line", name.getWidth() > 0 && name.getHeight() < 2 * take.getHeight());
        // Claim's left edge must be at or past the name's right edge, and its right edge within
        // the dialog's width.
        assertTrue("Claim lies clear of the level's name, in the dialog", takeAt[0] >= nameAt[0] + name.getWidth()
                && takeAt[0] + take.getWidth() <= levels.getWidth());
        take.performClick();
        // The app's backpack is polled first; then the server's count for the reward goods must be
        // exactly one.
        assertTrue("its Rocket lands in my backpack", AppRun.waitFor(() -> BackpackManager.getInstance().copyPackages()
                .stream().anyMatch(goods -> goods.getGoodsId() == ProfileApi.COLLECTION_REWARD_GOODS_ID), 10_000));
        assertEquals(1, server.shop.owned(me.userId, ProfileApi.COLLECTION_REWARD_GOODS_ID).num);
    }

    @Test
    public void claimStaysOfferedWhileALevelIsLeft() {
        int myId = ShopRun.userId(server, "13800000282");
        int friend = ShopRun.userId(server, "13800000382");
        // Two gifts with different ids are delivered through the backend with no UI, which leaves
        // two rewards to claim.
        server.profile.receiveGift(myId, friend, 9101, 1, 10);
        server.profile.receiveGift(myId, friend, 9102, 1, 10);
        ProfileRun.logIn(server, "13800000282");
        NewUserDetailActivity page = ProfileRun.ownProfile();
        UserHonorFragment honor = (UserHonorFragment) page.fragments.get(NewUserDetailActivity.TAB_HONOR);
        assertTrue("two rewards wait", AppRun.waitFor(honor.binding.tvDrawDown::isShown, 10_000));
        honor.binding.tvDrawDown.performClick();
        View levels = AppRun.latestShowing(CollectionGradeDialog.class).getWindow().getDecorView();
        assertTrue("a level's reward can be taken", AppRun.waitFor(() -> AppRun.find(levels, TextView.class, true,
                view -> view.getId() == R.id.tvState && view.isEnabled()) != null, 10_000));
        // Clicks any enabled Claim; which level it belongs to does not matter, only that one
        // reward is taken.
        AppRun.find(levels, TextView.class, true, view -> view.getId() == R.id.tvState && view.isEnabled()).performClick();
        assertTrue("the first is taken", AppRun.waitFor(
                () -> server.shop.owned(myId, ProfileApi.COLLECTION_REWARD_GOODS_ID) != null, 10_000));
        // Waits a second after the server holds the reward, so any refresh of the honour tab has
        // run before Claim is checked.
        AppRun.run(1000);
        assertTrue("Claim stays offered for the other", honor.binding.tvDrawDown.isShown());
    }
}
