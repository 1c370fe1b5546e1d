/*
 * Each test starts its own BackendServer and stops it afterwards, logs in, and drives the moment
 * screens under Robolectric. It then checks what the screen shows, a toast or a dialog, and also
 * what the backend did or did not store. The first test refuses a post from a banned user. The
 * second refuses a blank comment. The third opens a notice about a post whose limit changed to
 * private after the notice came in.
 */
package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.PopupWindow;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.rongcloud.RongCloudManager;
import backend.BackendServer;
import backend.MomentApi;
import dialog.ConfirmDialog;
import io.rong.imlib.RongIMClient;
import testsupport.AppRun;

/** The refusals the moment tests rest on: a banned user's post, an empty comment, a post that became hidden. */
@RunWith(RobolectricTestRunner.class)
public class MomentErrorsTest {

    /**
     * A new server for each test, so posts, bans and recorded calls from one test never reach the
     * next.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // Runs before each test; if start throws, the test fails before any screen is built.
        server = BackendServer.start();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void bannedUserIsToldAndNothingIsPosted() {
        User me = AppRun.logIn(server, "13800000001");
        // The ban is stored on the backend before any screen exists; its length is one day in
        // milliseconds, 24 × 60 × 60 × 1000 = 86,400,000.
        server.moments.banUser(me.userId + 9, me.userId, 24L * 60 * 60 * 1000, "spam");
        MomentListActivity feed = Robolectric.buildActivity(MomentListActivity.class).setup().get();
        AppRun.run(300);
        // A long press on the post button opens the text-only send page.
        feed.binding.ivPutOut.performLongClick();
        // startNext asserts that the app asked for PostSendActivity, then builds that activity
        // from the intent the app used.
        PostSendActivity send = MomentScreens.startNext(PostSendActivity.class);
        AppRun.run(300);
        send.binding.etContent.setText("buy now");
        // The toolbar's menu button acts as the send action on this page.
        send.binding.toolbar.binding.toolBarMenu.performClick();
        // The boolean that waitFor returns is not checked here, so the assertEquals below is what
        // fails if the blocked message never shows within 5 s.
        AppRun.waitFor(() -> feed.getString(R.string.text_your_moments_feature_has_been_blocked)
                .equals(MomentScreens.latestToast()), 5_000);
        assertEquals(feed.getString(R.string.text_your_moments_feature_has_been_blocked), MomentScreens.latestToast());
        assertFalse("the text stays for another try", send.isFinishing());
        // An empty posts() list shows the backend kept nothing from the refused send.
        assertTrue("nothing is stored", server.moments.posts().isEmpty());
    }

    @Test
    public void emptyCommentIsNotSent() {
        User me = AppRun.logIn(server, "13800000001");
        // The post is by a different user (my id + 1), so it shows in my feed.
        server.moments.publishAs(me.userId + 1, "quiet day");
        MomentListActivity feed = Robolectric.buildActivity(MomentListActivity.class).setup().get();
        assertTrue(MomentScreens.waitForText(feed.binding.rvFriendRingList, "quiet day"));
        // row(feed) is the first post's row after any header rows; its like/comment button opens a
        // pop-up bar.
        MomentLikeTest.row(feed).findViewById(R.id.iv_comment_like).performClick();
        // Robolectric keeps the pop-up shown most recently, which is the bar just opened.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing comment opens the comment input; nothing is typed, so the send tap below meets
        // an empty box.
        popup.getContentView().findViewById(R.id.ll_comment).performClick();
        AppRun.run(200);
        feed.binding.tvSendComment.performClick();
        AppRun.run(500);
        assertEquals(feed.getString(R.string.please_enter_a_comment), MomentScreens.latestToast());
        // calls() lists the backend endpoints that were hit; the absence of publish_comment shows
        // the app refused before sending.
        assertFalse("no comment is sent", server.calls().contains("publish_comment"));
    }

    @Test
    public void noticeOfAPostMadePrivateSaysItIsHidden() {
        User me = AppRun.logIn(server, "13800000001");
        // The IM client is set up and connected before the comment is made; the wait below then
        // sees the stored notice count reach 1.
        RongCloudManager.getInstance().init();
        RongIMClient.connect(me.userId + ":app", null);
        AppRun.run(200);
        int friend = me.userId + 1;
        // The nickname "user" + id is the text by which the notice row is found below.
        MomentScreens.befriend(friend, "user" + friend);
        MomentApi.Post post = server.moments.publishAs(friend, "party tonight");
        server.moments.commentAs(friend, post.postId, me.userId, "you coming?");
        AppRun.waitFor(() -> AppRun.prefs().getInt("POST_MESSAGE_NUM" + me.userId, 0) == 1, 5_000);
        // Changed only after the notice is counted, so the notice exists while the post behind it
        // is now private.
        post.limit = MomentApi.LIMIT_PRIVATE;

        PostMessageActivity notices = Robolectric.buildActivity(PostMessageActivity.class).setup().get();
        assertTrue("the reply is listed", MomentScreens.waitForText(notices.binding.recyclerView, "user" + friend));
        MomentScreens.rowWithText(notices.binding.recyclerView, "user" + friend).performClick();
        MomentDetailActivity detail = MomentScreens.startNext(MomentDetailActivity.class);
        // ShadowDialog keeps the latest dialog shown; the wait ends once that dialog is a
        // ConfirmDialog.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog, 5_000);
        Dialog shown = ShadowDialog.getLatestDialog();
        // texts() gathers the visible text of the dialog's view tree, so the check needs the
        // dialog showing and holding the invisible-post string.
        assertTrue("the post is said to be hidden", shown instanceof ConfirmDialog && shown.isShowing()
                && MomentScreens.texts(shown.getWindow().getDecorView()).contains(detail.getString(R.string.text_post_invisible)));
    }
}
