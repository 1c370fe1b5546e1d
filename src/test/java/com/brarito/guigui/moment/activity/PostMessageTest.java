package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.rongcloud.RongCloudManager;
import backend.BackendServer;
import backend.MomentApi;
import io.rong.imlib.RongIMClient;
import testsupport.AppRun;

/** Job 70: a friend's like and comment arrive as notices; the feed counts them and opens the list, then the post. */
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
        User me = AppRun.logIn(server, "13800000001");
        // Connected to IM as the launch flow leaves the app (Splash registers the message kinds).
        RongCloudManager.getInstance().init();
        RongIMClient.connect(me.userId + ":app", null);
        AppRun.run(200);
        int friend = me.userId + 1;
        MomentScreens.befriend(friend, "user" + friend);
        MomentApi.Post post = server.moments.publishAs(me.userId, "my cat");
        server.moments.likeAs(friend, post.postId);
        server.moments.commentAs(friend, post.postId, 0, "so cute");
        AppRun.waitFor(() -> AppRun.prefs().getInt("POST_MESSAGE_NUM" + me.userId, 0) == 2, 5_000);

        MomentListActivity feed = Robolectric.buildActivity(MomentListActivity.class).setup().get();
        assertTrue("the feed counts two new notices", MomentScreens.waitForText(feed.messageLayout,
                feed.getString(R.string.text_no_read_post_message, 2)));
        feed.messageLayout.performClick();
        PostMessageActivity notices = MomentScreens.startNext(PostMessageActivity.class);
        AppRun.run(500);
        assertTrue("the comment is listed", MomentScreens.waitForText(notices.binding.recyclerView, "so cute"));
        assertEquals("both notices are listed", 2, notices.getMessageAdapter().getData().size());
        AppRun.run(300);
        assertFalse("the count is cleared", feed.messageLayout.isShown());

        MomentScreens.rowWithText(notices.binding.recyclerView, "so cute").performClick();
        MomentDetailActivity detail = MomentScreens.startNext(MomentDetailActivity.class);
        assertTrue("the post opens", MomentScreens.waitForText(detail.getWindow().getDecorView(), "my cat"));
    }
}
