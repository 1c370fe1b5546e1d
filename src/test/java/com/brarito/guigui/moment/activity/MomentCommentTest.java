/*
 * Exercises moment comments on three screens: the feed reached from Messages, a profile with its
 * post list, and a post's detail page. The first test comments on a friend's post through the
 * like/comment popup, replies by tapping the friend's comment, then comments on the detail page.
 * After each step it checks both the shown text and the Comment stored on the backend post, and it
 * checks readability on the dark pages. The second test taps the user's own comment on the user's
 * own post page. It then checks that the next comment stays on the post with toUserId 0.
 */
package com.brarito.guigui.moment.activity;

import static com.brarito.guigui.moment.activity.MomentScreens.assertReadable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.AccountApi;
import backend.BackendServer;
import backend.MomentApi;
import testsupport.AppRun;

/**
 * Comment on a moment in the feed, reply to a friend's comment, and comment on the moment's own page; at phone
 * size their texts and comment boxes are readable on the dark pages.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MomentCommentTest {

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
    public void commentAndReplyAreStoredAndShown() {
        AccountApi.User me = MomentScreens.account(server, "13800000001");
        AccountApi.User nina = MomentScreens.account(server, "13800000002");
        // The nickname is set on the backend account before the feed loads, so the seeded comment
        // shows as "Nina: finally".
        nina.nickName = "Nina";
        int friend = nina.userId;
        MomentScreens.befriend(friend, "Nina");
        MomentApi.Post post = server.moments.publishAs(friend, "new bike");
        // This seeded comment becomes post.comments index 0, so the user's comment is read at
        // index 1 and the reply at index 2.
        server.moments.commentAs(friend, post.postId, 0, "finally");
        MomentListActivity feed = MomentScreens.feedFromMessages(server, "13800000001");
        assertTrue("the comment carries its writer's own name",
                MomentScreens.waitForText(feed.binding.rvFriendRingList, "Nina: finally"));
        assertReadable(feed.binding.getRoot(), AppRun.findText(feed.binding.rvFriendRingList, "Nina", true));
        assertReadable(feed.binding.getRoot(), AppRun.findText(feed.binding.rvFriendRingList, "new bike", true));

        // Comment: the like/comment bar, then "Comment" opens the comment bar.
        MomentLikeTest.row(feed).findViewById(R.id.iv_comment_like).performClick();
        // The popup is the latest one Robolectric's shadow application recorded, the bar opened by
        // the tap above.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.ll_comment).performClick();
        AppRun.run(200);
        assertTrue("the comment bar opens", feed.binding.llEditComment.isShown());
        feed.binding.etComment.setText("looks fast");
        assertReadable(feed.binding.getRoot(), feed.binding.etComment);
        feed.binding.tvSendComment.performClick();
        // The user's side of the line comes from the backend account's nickName, as "<nickName>:
        // looks fast".
        assertTrue("the comment is shown", MomentScreens.waitForText(feed.binding.rvFriendRingList,
                me.nickName + ": looks fast"));
        MomentApi.Comment comment = post.comments.get(1);
        assertEquals("looks fast", comment.commentText);
        assertEquals(me.userId, comment.userId);
        assertEquals("a comment on the post itself", 0, comment.toUserId);

        // Reply: a tap on the friend's comment.
        AppRun.run(1_000);
        // After a 1 s pause, the tap lands on the text view showing the friend's comment, which
        // opens the bar for a reply.
        AppRun.findText(MomentLikeTest.row(feed), "Nina: finally", true).performClick();
        AppRun.run(400);
        assertTrue("the comment bar opens for the reply", feed.binding.llEditComment.isShown());
        feed.binding.etComment.setText("want one");
        feed.binding.tvSendComment.performClick();
        // A reply shows as "<own name> reply <friend>: text".
        assertTrue("the reply is shown", MomentScreens.waitForText(feed.binding.rvFriendRingList,
                me.nickName + " reply Nina: want one"));
        // toUserId set to the friend's id is what marks this comment as a reply rather than a
        // comment on the post.
        assertEquals("the reply is stored for the friend", friend, post.comments.get(2).toUserId);

        // The post's own page, from the friend's posts (the feed avatar's profile; the list reads light on its dark
        // page): a new comment shows at once.
        AppRun.run(1_000);
        // The avatar in the feed row opens the friend's profile.
        MomentLikeTest.row(feed).findViewById(R.id.ivUserHeader).performClick();
        NewUserDetailActivity profile = MomentScreens.startNext(NewUserDetailActivity.class);
        AppRun.run(1_000);
        PostListActivity posts = MomentScreens.posts(profile, "new bike");
        assertReadable(posts.binding.getRoot(), AppRun.findText(posts.binding.recyclerView, "new bike", true));
        assertReadable(posts.binding.getRoot(), posts.findViewById(R.id.day_text));
        MomentDetailActivity detail = MomentScreens.postPage(posts, "new bike");
        // The comment made from the feed must already be on the detail page, since both screens
        // write the same backend post.
        assertTrue(MomentScreens.waitForText(detail.binding.rlCommentList, "looks fast"));
        detail.binding.etComment.setText("see you there");
        assertReadable(detail.binding.getRoot(), AppRun.findText(detail.binding.getRoot(), "new bike", true));
        assertReadable(detail.binding.getRoot(), detail.binding.etComment);
        detail.binding.tvSendComment.performClick();
        // The detail page must show its own new comment without being reopened.
        assertTrue("the detail's new comment shows", MomentScreens.waitForText(detail.binding.rlCommentList, "see you there"));
    }

    @Test
    public void aTapOnOwnCommentLeavesTheNextCommentOnThePost() {
        AccountApi.User me = MomentScreens.account(server, "13800000001");
        // Both the post and its single comment belong to the user, so the comment tapped below is
        // the user's own.
        MomentApi.Post post = server.moments.publishAs(me.userId, "my bike");
        server.moments.commentAs(me.userId, post.postId, 0, "first ride");
        MomentListActivity feed = MomentScreens.feedFromMessages(server, "13800000001");
        assertTrue(MomentScreens.waitForText(feed.binding.rvFriendRingList, "my bike"));
        // userHeaderImage on the feed opens the user's own profile.
        feed.userHeaderImage.performClick();
        NewUserDetailActivity profile = MomentScreens.startNext(NewUserDetailActivity.class);
        MomentDetailActivity detail = MomentScreens.postPage(profile, "my bike");
        assertTrue(AppRun.waitFor(() -> AppRun.find(detail.binding.rlCommentList, TextView.class, true,
                v -> v.getText().toString().contains("first ride")) != null, 5_000));

        // A tap on the own comment's text: no reply is offered.
        TextView own = AppRun.find(detail.binding.rlCommentList, TextView.class, true,
                v -> v.getText().toString().contains("first ride"));
        // The span covering the comment text's first character is fetched and clicked directly;
        // index [0] fails if no ClickableSpan covers it.
        int at = own.getText().toString().indexOf("first ride");
        ((Spanned) own.getText()).getSpans(at, at + 1, ClickableSpan.class)[0].onClick(own);
        AppRun.run(300);
        detail.binding.etComment.setText("second ride");
        detail.binding.tvSendComment.performClick();
        // A size of 2 means the seeded comment plus this one.
        assertTrue("the comment is stored", AppRun.waitFor(() -> post.comments.size() == 2, 5_000));
        assertEquals("second ride", post.comments.get(1).commentText);
        assertEquals("a comment on the post itself, not a reply to myself", 0, post.comments.get(1).toUserId);
    }
}
