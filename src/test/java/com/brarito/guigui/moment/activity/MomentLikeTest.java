/*
 * One test likes a friend's post from the feed's pop-up bar and checks the like on the backend and
 * in the row's like list. It then takes the like back. Next it repeats like and un-like on the
 * post's own page, reached through the poster's profile. The two static helpers are shared with
 * the other moment tests: row finds the first post's row, and openLikeMenu taps a button and
 * returns the like label of the bar that opens. That label's parent is the part that is tapped.
 */
package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.AccountApi;
import backend.BackendServer;
import backend.MomentApi;
import testsupport.AppRun;

/** Like a moment in the feed, and take the like back; the same on the post's own page. */
@RunWith(RobolectricTestRunner.class)
public class MomentLikeTest {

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
    public void likeIsStoredAndListedThenTakenBack() {
        AccountApi.User me = MomentScreens.account(server, "13800000001");
        MomentApi.Post post = server.moments.publishAs(me.userId + 1, "sunset");
        MomentListActivity feed = MomentScreens.feedFromMessages(server, "13800000001");
        assertTrue(MomentScreens.waitForText(feed.binding.rvFriendRingList, "sunset"));

        TextView likeLabel = openLikeMenu(row(feed).findViewById(R.id.iv_comment_like));
        assertEquals(feed.getString(R.string.praise), likeLabel.getText().toString());
        ((View) likeLabel.getParent()).performClick();
        // likerIds is read from the backend's post object, so this waits until the like request
        // has been stored.
        assertTrue("the like is stored", AppRun.waitFor(() -> post.likerIds().contains(me.userId), 5_000));
        AppRun.run(300);
        // rv_like is read as a TextView that holds the likers' names.
        View likes = row(feed).findViewById(R.id.rv_like);
        assertTrue("the post lists the like", likes.isShown()
                && ((TextView) likes).getText().toString().contains(me.nickName));

        AppRun.run(1_000); // taps closer than a second apart count as one (ViewClicks)
        likeLabel = openLikeMenu(row(feed).findViewById(R.id.iv_comment_like));
        assertEquals("a liked post offers to take it back", feed.getString(R.string.cancel), likeLabel.getText().toString());
        ((View) likeLabel.getParent()).performClick();
        assertTrue("the like is gone", AppRun.waitFor(() -> post.likerIds().isEmpty(), 5_000));
        AppRun.run(300);
        assertFalse("the like list is hidden again", row(feed).findViewById(R.id.rv_like).isShown());

        // The post's own page, once the poster (a friend) liked it too: one's own like and un-like show at once.
        int friend = me.userId + 1;
        MomentScreens.befriend(friend, "user" + friend);
        // The friend's like is made directly on the backend, so the post page fetched later starts
        // with one liker.
        server.moments.likeAs(friend, post.postId);
        AppRun.run(1_000);
        row(feed).findViewById(R.id.ivUserHeader).performClick();
        NewUserDetailActivity profile = MomentScreens.startNext(NewUserDetailActivity.class);
        AppRun.run(1_000);
        // postPage opens the profile's post list, then the page of the post showing "sunset".
        MomentDetailActivity detail = MomentScreens.postPage(profile, "sunset");
        RecyclerView likers = detail.binding.rlLikeList;
        // The likers list's child count stands for the likers shown: 1 for the friend, then 2 once
        // my like is added.
        assertTrue("the friend's like", AppRun.waitFor(() -> likers.getChildCount() == 1, 5_000));
        ((View) openLikeMenu(detail.binding.ivCommentLike).getParent()).performClick();
        assertTrue("one's own like shows", AppRun.waitFor(() -> likers.getChildCount() == 2, 5_000));
        AppRun.run(1_000);
        ((View) openLikeMenu(detail.binding.ivCommentLike).getParent()).performClick();
        // Both must agree: the backend keeps only the friend's like, and the list is back to one
        // row.
        assertTrue("and goes", AppRun.waitFor(() -> post.likerIds().size() == 1 && likers.getChildCount() == 1, 5_000));
    }

    /** The first post's row. */
    static View row(MomentListActivity feed) {
        // Asking for the adapter position equal to getHeaderLayoutCount skips the header rows; if
        // that row is not laid out, the holder is null and itemView throws.
        return feed.binding.rvFriendRingList.findViewHolderForAdapterPosition(feed.adapter.getHeaderLayoutCount()).itemView;
    }

    /** Taps a post's like/comment button; returns the like label of the bar that opens. */
    static TextView openLikeMenu(View button) {
        button.performClick();
        // The 200 ms lets the pop-up show before getLatestPopupWindow reads it; a missing or
        // hidden pop-up then fails the assertion rather than a later null access.
        AppRun.run(200);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("the like/comment bar opens", popup != null && popup.isShowing());
        return popup.getContentView().findViewById(R.id.tv_like);
    }
}
