package app.userdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.activity.CollectionCardDetailActivity;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.activity.ProfileRun;
import com.brarito.guigui.userCenter.dialog.CollectionGradeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * Job 82: my profile's honours -> collection cards lists the cards the server counts as collected (all their gifts
 * received); a card opens its detail with the progress; Claim lists the collection levels by name.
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

    @Test
    public void collectedCardIsListedWithItsProgress() {
        User me = ProfileRun.logIn(server, "13800000082");
        server.accounts.registeredLogin("13800000182");
        int friend = server.accounts.user("13800000182").userId;
        server.profile.receiveGift(me.userId, friend, 5001, 1, 10);
        server.profile.receiveGift(me.userId, friend, 5002, 1, 10);

        NewUserDetailActivity page = ProfileRun.ownProfile();
        assertEquals("the own-profile entry opens the honours", NewUserDetailActivity.TAB_HONOR,
                page.binding.viewPager.getCurrentItem());
        UserHonorFragment honor = (UserHonorFragment) page.fragments.get(NewUserDetailActivity.TAB_HONOR);
        AppRun.waitFor(honor::isResumed, 10_000);
        honor.binding.tabCollectionCard.performClick();
        assertTrue("the collection card page opens", AppRun.waitFor(
                () -> honor.getChildFragmentManager().getFragments().stream().anyMatch(
                        f -> f instanceof CollectionCardListFragment && f.isResumed()), 10_000));
        CollectionCardListFragment cards = (CollectionCardListFragment) honor.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof CollectionCardListFragment).findFirst().get();
        // My own list shows the cards still to collect first, then the collected ones.
        assertTrue("both sections are listed", AppRun.waitFor(() -> cards.mAdapter.getItemCount() == 3, 10_000));
        assertTrue("the collected card is listed", AppRun.waitFor(() -> {
            cards.binding.recyclerView.scrollToPosition(cards.mAdapter.getItemCount() - 1);
            return AppRun.findText(honor.requireView(), "Rose Garden", false) != null;
        }, 10_000));
        assertEquals("1", honor.binding.tvCollectCardCount.getText().toString());

        TextView card = AppRun.findText(honor.requireView(), "Rose Garden", false);
        View item = card;
        while (!item.hasOnClickListeners() && item.getParent() instanceof View) {
            item = (View) item.getParent();
        }
        // The card is one cell of its section's grid, with the section's title above the grid.
        assertTrue("the card takes less than half the screen: " + item.getHeight(),
                item.getHeight() < page.getWindow().getDecorView().getHeight() / 2);
        View section = cards.binding.recyclerView.findContainingItemView(item);
        int[] titleAt = new int[2];
        int[] gridAt = new int[2];
        section.findViewById(R.id.tvTitle).getLocationInWindow(titleAt);
        section.findViewById(R.id.rvList).getLocationInWindow(gridAt);
        assertTrue("the section's title lies above its cards",
                titleAt[1] + section.findViewById(R.id.tvTitle).getHeight() <= gridAt[1]);
        item.performClick();
        CollectionCardDetailActivity detail = ProfileRun.open(CollectionCardDetailActivity.class,
                ProfileRun.started(CollectionCardDetailActivity.class));
        TextView progress = detail.findViewById(R.id.tv_card_progress);
        assertNotNull(progress);
        assertTrue("the detail shows the progress", AppRun.waitFor(
                () -> "2/2".equals(progress.getText().toString()), 10_000));

        // Claim opens the collection levels, each named from the level table.
        assertTrue("a reward waits", AppRun.waitFor(honor.binding.tvDrawDown::isShown, 10_000));
        honor.binding.tvDrawDown.performClick();
        Dialog grades = AppRun.latestShowing(CollectionGradeDialog.class);
        assertTrue("the first level is named", AppRun.waitFor(() -> AppRun.findText(grades.getWindow().getDecorView(),
                honor.getString(R.string.text_collect_level_s, "1", "Collector 1"), true) != null, 10_000));
    }
}
