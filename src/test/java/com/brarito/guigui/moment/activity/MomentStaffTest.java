/*
 * The first test makes an account staff on the backend and follows a post's avatar to the poster's
 * profile and post list. There it checks layout and text contrast, then bans the poster for seven
 * days through two list dialogs. The second test makes the logged-in user staff in the app's
 * session as well and sets a post's state to MomentApi.STATE_REVIEWING. It passes the post on its
 * detail page, then deletes it with a reason and expects the page to close. Both tests read their
 * results straight from the backend's moment store.
 */
package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.TimeUtils;
import backend.AccountApi;
import backend.BackendServer;
import backend.MomentApi;
import testsupport.AppRun;

/** Staff on a user's moments: they ban the user from posting, pass a post in review and delete one. */
@RunWith(RobolectricTestRunner.class)
public class MomentStaffTest {

    /**
     * One day in milliseconds, 86,400,000; the 24L literal keeps this value, and 7 * DAY, in long
     * arithmetic.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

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
    public void staffBanUserFromPosting() {
        // A staff account (its type, as the room's staff calls read it), whose app reads the ban lengths from the
        // global settings the stand-in serves.
        AccountApi.User me = MomentScreens.account(server, "13800000001");
        server.roomEvents.makeStaff(me, 1);
        int user = MomentScreens.account(server, "13800000002").userId;
        // The post carries one picture path, so the profile's picture block has one item to wait
        // for.
        server.moments.publishAs(user, "spam spam", "moment/a.png");

        // The feed, the poster's profile from the post's avatar, then the profile's post entrance.
        MomentListActivity feed = MomentScreens.feedFromMessages(server, "13800000001");
        assertTrue(MomentScreens.waitForText(feed.binding.rvFriendRingList, "spam spam"));
        MomentScreens.rowWithText(feed.binding.rvFriendRingList, "spam spam").findViewById(R.id.ivUserHeader)
                .performClick();
        NewUserDetailActivity profile = MomentScreens.startNext(NewUserDetailActivity.class);
        assertTrue(AppRun.waitFor(() -> profile.binding.includeUserInfo.postImages.getAdapter().getItemCount() == 1,
                5_000));
        View entrance = profile.binding.includeUserInfo.viewPost;
        View block = profile.binding.includeUserInfo.postImages;
        // The entrance must lie exactly over the picture block: same top, height and width. The
        // nonzero height check keeps a view that is not yet laid out from passing.
        assertTrue("the post entrance covers the post pictures", AppRun.waitFor(() -> entrance.getHeight() > 0
                && entrance.getTop() == block.getTop() && entrance.getHeight() == block.getHeight()
                && entrance.getWidth() == block.getWidth(), 5_000));
        entrance.performClick();
        PostListActivity posts = MomentScreens.startNext(PostListActivity.class);
        assertTrue(MomentScreens.waitForText(posts.binding.recyclerView, "spam spam"));
        MomentScreens.assertReadable(posts.binding.supertubeLayout, posts.binding.banPostText);
        // Where a stranger's posts end: the limit, and the owner's link to the range setting, read on the page.
        MomentScreens.assertReadable(posts.binding.supertubeLayout, posts.findViewById(R.id.limit_text));
        MomentScreens.assertReadable(posts.binding.supertubeLayout, posts.findViewById(R.id.action_text));
        posts.binding.banPostText.performClick();
        // The first dialog lists ban lengths as TimeUtils.formatDuration writes them, so seven
        // days is picked by that text; the second dialog lists the reasons.
        MomentScreens.chooseListItem(TimeUtils.formatDuration(7 * DAY));
        MomentScreens.chooseListItem(posts.getString(R.string.yonghu_ban_reasons_2));
        assertTrue("the ban is stored", AppRun.waitFor(() -> server.moments.ban(user) != null, 5_000));
        MomentApi.Ban ban = server.moments.ban(user);
        assertEquals(posts.getString(R.string.yonghu_ban_reasons_2), ban.reason);
        // endTime minus startTime is the ban length: 7 × 86,400,000 = 604,800,000 ms.
        assertEquals("for the length chosen", 7 * DAY, ban.endTime - ban.startTime);
        // operateId must be the staff account that made the ban.
        assertEquals(me.userId, ban.operateId);
    }

    @Test
    public void staffPassPostInReviewThenDeleteIt() {
        User me = AppRun.logIn(server, "13800000001");
        // makeStaff sets userType 1 on the backend account, in the app's session and in the
        // account manager.
        MomentScreens.makeStaff(server, me);
        int user = me.userId + 1;
        MomentApi.Post post = server.moments.publishAs(user, "new here");
        // The state is set on the backend's post object before any page loads, so the list and
        // detail pages get it when they fetch.
        post.postState = MomentApi.STATE_REVIEWING;

        // The post list is opened directly for that user through EXTRA_USER_ID, without passing
        // through the feed or a profile.
        PostListActivity posts = Robolectric.buildActivity(PostListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostListActivity.class)
                        .putExtra(PostListActivity.EXTRA_USER_ID, user)).setup().get();
        assertTrue(MomentScreens.waitForText(posts.binding.recyclerView, "new here"));
        // The tap goes to the content_layout that holds the text, found upward from the text by
        // ancestor.
        MomentScreens.ancestor(AppRun.findText(posts.binding.recyclerView, "new here", true), R.id.content_layout)
                .performClick();
        MomentDetailActivity detail = MomentScreens.startNext(MomentDetailActivity.class);
        assertTrue(MomentScreens.waitForText(detail.getWindow().getDecorView(), "new here"));

        View pass = detail.findViewById(R.id.tv_Pass_the_audit);
        assertTrue("staff may pass a post in review", pass.isShown());
        pass.performClick();
        // postState is polled on the same post object that the backend holds.
        assertTrue("the post passes review", AppRun.waitFor(() -> post.postState == MomentApi.STATE_PASSED, 5_000));

        detail.findViewById(R.id.tv_supper_del).performClick();
        // Deleting asks for a reason in a list dialog, and the third reason string is picked.
        MomentScreens.chooseListItem(detail.getString(R.string.yonghu_ban_reasons_3));
        // post(postId) returns null once the post has been removed from the store.
        assertTrue("the post is deleted", AppRun.waitFor(() -> server.moments.post(post.postId) == null, 5_000));
        assertTrue("and its page closes", AppRun.waitFor(detail::isFinishing, 3_000));
    }
}
