/*
 * Checks two actions on the user's own posts against the backend: deleting from the feed and
 * making a post private from its detail page. Three posts are published, and the feed row deleted
 * must be "old news", the last one published, because the test waits for exactly that post to
 * vanish. It then opens the own profile from the feed avatar and checks that the post entrance
 * shows the picture post's two images. Finally it opens "keep me" through the post list and sets
 * it private from the toolbar menu.
 */
package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AccountApi;
import backend.BackendServer;
import backend.MomentApi;
import testsupport.AppRun;

/**
 * Delete an own moment from the feed (Messages tab, moments); make an own moment private from its detail page,
 * reached through the own posts (the profile's post entrance).
 */
@RunWith(RobolectricTestRunner.class)
public class MomentDeleteTest {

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
    public void deleteFromFeedAndSetPrivateOnDetail() {
        AccountApi.User me = MomentScreens.account(server, "13800000001");
        // The only post with pictures; its two image paths are what the profile's picture strip
        // counts below.
        server.moments.publishAs(me.userId, "two pictures", "moment/a.png", "moment/b.png");
        MomentApi.Post kept = server.moments.publishAs(me.userId, "keep me");
        MomentApi.Post old = server.moments.publishAs(me.userId, "old news");
        MomentListActivity feed = MomentScreens.feedFromMessages(server, "13800000001");
        assertTrue(MomentScreens.waitForText(feed.binding.rvFriendRingList, "old news"));

        MomentLikeTest.row(feed).findViewById(R.id.tv_delete).performClick();
        MomentScreens.confirm();
        // server.moments.post returns null once the post is gone from the backend.
        assertTrue("the post is deleted", AppRun.waitFor(() -> server.moments.post(old.postId) == null, 5_000));
        // The feed can update after the backend, so a second wait covers the list before the
        // negative check.
        AppRun.waitFor(() -> !MomentScreens.texts(feed.binding.rvFriendRingList).contains("old news"), 5_000);
        assertFalse("and gone from the feed", MomentScreens.texts(feed.binding.rvFriendRingList).contains("old news"));
        // "keep me" must still be listed, showing that only one post went.
        assertTrue(MomentScreens.texts(feed.binding.rvFriendRingList).contains("keep me"));

        // The own posts, from the post entrance of the profile the feed's avatar opens; then the post's page and menu.
        feed.userHeaderImage.performClick();
        NewUserDetailActivity profile = MomentScreens.startNext(NewUserDetailActivity.class);
        RecyclerView pictures = profile.binding.includeUserInfo.postImages;
        // After the delete, two posts remain and only one has images, so 2 items means a.png and
        // b.png.
        assertTrue("the entrance shows the posts' pictures",
                AppRun.waitFor(() -> pictures.getAdapter().getItemCount() == 2, 5_000));
        PostListActivity posts = MomentScreens.posts(profile, "keep me");
        // The date, the prompt and the "+" text on the post list must all read on its background.
        for (TextView text : new TextView[] {posts.findViewById(R.id.tv_date), posts.findViewById(R.id.tvPrompt),
                AppRun.findText(posts.binding.recyclerView, "+", true)}) {
            MomentScreens.assertReadable(posts.binding.getRoot(), text);
        }
        MomentDetailActivity detail = MomentScreens.postPage(posts, "keep me");
        assertTrue(MomentScreens.waitForText(detail.getWindow().getDecorView(), "keep me"));
        detail.findViewById(R.id.toolBarMenuIcon).performClick();
        // The private option is picked from the menu's list by its label.
        MomentScreens.chooseDarkListItem(detail.getString(R.string.set_private));
        // kept.limit on the backend object is polled until it equals LIMIT_PRIVATE.
        assertTrue("the post is private now", AppRun.waitFor(() -> kept.limit == MomentApi.LIMIT_PRIVATE, 5_000));
    }
}
