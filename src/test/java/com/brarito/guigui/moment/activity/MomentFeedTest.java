/*
 * One test logs an account in, has a friend publish twelve posts, then opens the home screen's
 * Messages tab and follows its moments entry into the feed. It checks the entry's red dot, the
 * order and size of the first page, and the second page loaded after scrolling. Last, it checks
 * that the dot is gone once the feed has been opened.
 */
package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.moment.bean.MomentPostsListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.AccountApi;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * The Messages tab's moments entry shows a followed user's new post and opens the feed, which lists the posts
 * of others, newest first, and loads older ones page by page; the new post is seen then.
 */
@RunWith(RobolectricTestRunner.class)
public class MomentFeedTest {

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
    public void feedShowsPostsNewestFirstAndPagesOn() {
        AccountApi.User me = MomentScreens.account(server, "13800000001");
        int friend = me.userId + 1;
        // Published in order, so "post 12" is the newest, and twelve is two more than the ten-item
        // first page.
        for (int i = 1; i <= 12; i++) {
            server.moments.publishAs(friend, "post " + i);
        }
        HomeActivity home = MomentScreens.messagesTab(server, "13800000001");
        View newPost = home.findViewById(R.id.vRedPoint);
        // waitFor returns whether the view became shown within 5 s, and that result is asserted
        // here.
        assertTrue("the entry shows the new post", AppRun.waitFor(newPost::isShown, 5_000));
        home.findViewById(R.id.clRing).performClick();
        MomentListActivity feed = MomentScreens.startNext(MomentListActivity.class);
        assertTrue("the newest post is shown", MomentScreens.waitForText(feed.binding.rvFriendRingList, "post 12"));
        List<String> shown = MomentScreens.texts(feed.binding.rvFriendRingList);
        assertTrue("own name in the head", shown.contains(me.nickName));
        assertTrue("newest first", shown.indexOf("post 12") < shown.indexOf("post 11"));
        // getData holds posts only, not the head row with my name, so its size is the page size,
        // 10.
        assertEquals("one page", 10, feed.adapter.getData().size());

        // Scrolling to the end loads the next page after the last post shown.
        feed.binding.rvFriendRingList.scrollToPosition(feed.adapter.getItemCount() - 1);
        // The ten posts shown plus the two that are left make 12.
        AppRun.waitFor(() -> feed.adapter.getData().size() == 12, 5_000);
        List<String> texts = new ArrayList<>();
        for (MomentPostsListBean item : feed.adapter.getData()) {
            texts.add(item.getPost().getContentText());
        }
        assertEquals("the older posts follow, each once", List.of("post 12", "post 11", "post 10", "post 9", "post 8",
                "post 7", "post 6", "post 5", "post 4", "post 3", "post 2", "post 1"), texts);
        // newPost is the home screen's view fetched before the feed opened; seeing the feed must
        // have hidden it.
        assertFalse("the new post is seen", newPost.isShown());
    }
}
