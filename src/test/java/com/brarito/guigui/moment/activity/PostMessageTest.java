/*
 * Runs one scenario against a backend started fresh for each test and stopped after it: a post is
 * published, the IM connects, then a second account likes it and comments on it twice. The unread
 * count is read first on the home screen's moments entry, then on the feed's banner. Opening the
 * banner lists the notices, and the count must clear on both screens. Opening a listed notice must
 * show the post. The home activity, the feed and the notice list stay alive together, so the views
 * held from earlier screens are checked again after later screens open.
 */
package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.rongcloud.RongCloudManager;
import backend.AccountApi;
import backend.BackendServer;
import backend.MomentApi;
import testsupport.AppRun;

/**
 * A friend's like and comment arrive as notices; the Messages tab's moments entry and the feed count them, and
 * the feed opens the list, then the post.
 */
@RunWith(RobolectricTestRunner.class)
public class PostMessageTest {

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
    public void noticesAreCountedListedAndOpenThePost() {
        AccountApi.User me = MomentScreens.account(server, "13800000001");
        // The friend's id is derived from the logged-in account's id. If that id were 5, the
        // friend would be 6 and be named "user6".
        int friend = me.userId + 1;
        MomentApi.Post post = server.moments.publishAs(me.userId, "my cat");
        HomeActivity home = MomentScreens.messagesTab(server, "13800000001");
        // The friendship and the server-side like and comment are set up only after this wait. The
        // wait returns false after ten seconds, so a connection that never comes fails the
        // assertion instead of hanging.
        assertTrue("the IM connects", AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 10_000));
        MomentScreens.befriend(friend, "user" + friend);
        server.moments.likeAs(friend, post.postId);
        server.moments.commentAs(friend, post.postId, 0, "so cute");
        TextView count = home.findViewById(R.id.tvCircleNum);
        // The count must be visible and read exactly "2", one for the like and one for the
        // comment.
        assertTrue("the moments entry counts two new notices",
                AppRun.waitFor(() -> count.isShown() && "2".contentEquals(count.getText()), 5_000));

        home.findViewById(R.id.clRing).performClick();
        MomentListActivity feed = MomentScreens.startNext(MomentListActivity.class);
        assertTrue("the feed counts two new notices", MomentScreens.waitForText(feed.messageLayout,
                feed.getString(R.string.text_no_read_post_message, 2)));
        // A further comment while the feed is open must raise its banner to 3 without reopening
        // the feed.
        server.moments.commentAs(friend, post.postId, 0, "again");
        assertTrue("the open feed counts a third", MomentScreens.waitForText(feed.messageLayout,
                feed.getString(R.string.text_no_read_post_message, 3)));
        feed.messageLayout.performClick();
        PostMessageActivity notices = MomentScreens.startNext(PostMessageActivity.class);
        // Queued work gets half a second to run so the notice list can load before it is read.
        AppRun.run(500);
        assertTrue("the comment is listed", MomentScreens.waitForText(notices.binding.recyclerView, "so cute"));
        // Three rows: the like and the two comments.
        assertEquals("the three notices are listed", 3, notices.getMessageAdapter().getData().size());
        MomentScreens.assertReadable(notices.binding.getRoot(),
                AppRun.findText(notices.binding.getRoot(), notices.getString(R.string.message), true));
        // Only the first two rows are checked, each for its name, time and content views.
        for (int i = 0; i < 2; i++) {
            for (int id : new int[] {R.id.tvUserName, R.id.tvTime, R.id.tvContent}) {
                MomentScreens.assertReadable(notices.binding.getRoot(),
                        notices.binding.recyclerView.getChildAt(i).findViewById(id));
            }
        }
        // The result of the wait is ignored here. The two assertions below report which screen
        // still shows the count.
        AppRun.waitFor(() -> !feed.messageLayout.isShown() && !count.isShown(), 5_000);
        assertFalse("the count is cleared", feed.messageLayout.isShown());
        assertFalse("on the moments entry too", count.isShown());

        // The row holding the first comment's text leads to the post's detail page.
        MomentScreens.rowWithText(notices.binding.recyclerView, "so cute").performClick();
        MomentDetailActivity detail = MomentScreens.startNext(MomentDetailActivity.class);
        assertTrue("the post opens", MomentScreens.waitForText(detail.getWindow().getDecorView(), "my cat"));
    }
}
