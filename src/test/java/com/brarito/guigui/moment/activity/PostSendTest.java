/*
 * Drives the post composer from the feed: album pictures are handed back as a picker result, the
 * post is published, and the server's stored post and uploads are checked. The composer's result
 * is then fed back to the feed, which must show the new post at its head. The phone-size qualifier
 * and native graphics give real layout sizes and drawn colours, which the readability and position
 * checks rely on. A second test opens the who-can-see friend picker directly and checks what it
 * returns.
 */
package com.brarito.guigui.moment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.Manifest;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.activity.ChatLocalPicListActivity;
import com.brarito.guigui.photos.album.entity.Photo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.MomentApi;
import testsupport.AppRun;

/**
 * Post a moment with pictures from the feed (Messages tab, moments); it is stored and heads the feed. At phone
 * size the post page's text, hint and location read light on its dark page. The friend picker of who can see a post
 * returns the friend picked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PostSendTest {

    /**
     * Started and stopped around each test, so the post list and upload map start empty every
     * time.
     */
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
    public void postWithPicturesAppearsInFeed() throws Exception {
        // Media and storage permissions are granted up front so choosing the album leads straight
        // to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MomentListActivity feed = MomentScreens.feedFromMessages(server, "13800000001");
        feed.findViewById(R.id.ivPutOut).performClick();
        MomentScreens.chooseListItem(feed.getString(R.string.from_album));
        // The next started activity must be the album picker.
        Intent picker = AppRun.nextStartedActivity();
        assertEquals("the album picker opens", ChatLocalPicListActivity.class.getName(),
                picker.getComponent().getClassName());
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(MomentScreens.picture("a.png").getPath()));
        picked.add(new Photo(MomentScreens.picture("b.png").getPath()));
        // The picker's result is faked: two local picture paths under the extra key the feed
        // reads.
        Intent result = new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked);
        // Delivered as RESULT_OK to the feed, which answers by starting the composer with those
        // pictures.
        shadowOf(feed).receiveResult(picker, Activity.RESULT_OK, result);
        Intent sendIntent = MomentScreens.next(PostSendActivity.class);
        // The composer is built by the test from the intent the feed started, so its fields can be
        // reached directly.
        PostSendActivity send = Robolectric.buildActivity(PostSendActivity.class, sendIntent).setup().get();
        AppRun.run(500);
        // Both the row's label and its state are compared in one assertion; a new post defaults to
        // public.
        assertEquals("who can see the post: public", List.of("Who can see", send.getString(R.string.post_open)),
                List.of(send.binding.tvSeePermission.getText().toString(),
                        send.binding.tvSeePermissionState.getText().toString()));
        // The hint is checked with its own current hint colour against the page behind it.
        MomentScreens.assertReadable(send.binding.getRoot(), send.binding.etContent.getHint(),
                send.binding.etContent.getCurrentHintTextColor());
        send.binding.etContent.setText("at the sea");
        MomentScreens.assertReadable(send.binding.getRoot(), send.binding.etContent);
        MomentScreens.assertReadable(send.binding.getRoot(), send.binding.tvLocation);
        // The settings rows must start at or below the bottom edge of the picture grid, so they do
        // not overlap.
        assertTrue("the rows lie below the pictures", AppRun.top(send.binding.llSettingContainer)
                >= AppRun.bottom(send.binding.recyclerViewPic));
        // The toolbar's menu button publishes the post. The composer finishes only after
        // publishing, so the wait on isFinishing covers the upload.
        send.binding.toolbar.binding.toolBarMenu.performClick();
        AppRun.waitFor(send::isFinishing, 10_000);
        assertTrue("the send screen closes after publishing", send.isFinishing());
        // Only one post exists, so index 0 is the one just sent.
        MomentApi.Post post = server.moments.posts().get(0);
        assertEquals("at the sea", post.contentText);
        assertEquals("both pictures uploaded and published", 2, post.contentMedias.size());
        assertEquals(2, server.moments.uploads().size());
        // Each medium in the published post must be one of the two stored uploads.
        assertTrue(server.moments.uploads().keySet().containsAll(post.contentMedias));

        // The composer's result code and intent are handed back to the feed by hand, as its
        // onActivityResult would receive them.
        shadowOf(feed).receiveResult(sendIntent, shadowOf(send).getResultCode(), shadowOf(send).getResultIntent());
        assertTrue("the new post heads the feed", MomentScreens.waitForText(feed.binding.rvFriendRingList, "at the sea"));
        assertTrue("its author sees it is under review",
                MomentScreens.texts(feed.binding.rvFriendRingList).contains(feed.getString(R.string.moment_under_review)));
    }

    @Test
    public void friendPickerReturnsThePickedFriend() {
        MomentScreens.messagesTab(server, "13800000001");
        MomentScreens.befriend(4242, "Lily");
        // Opened directly with permission type 1 and an empty list of already-picked ids.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PostFriendActivity.class)
                .putExtra(PostFriendActivity.KEY_PERMISSION_TYPE, 1).putExtra(PostFriendActivity.KEY_PERMISSION_UIDS, "");
        PostFriendActivity pick = Robolectric.buildActivity(PostFriendActivity.class, open).setup().get();
        AppRun.run(300);
        MomentScreens.rowWithText(pick.findViewById(R.id.friend_list), "Lily").performClick();
        pick.findViewById(R.id.submit_button).performClick();
        AppRun.run(300);
        assertTrue("submit closes the picker", pick.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // The "names" extra carries the picked friend's id, "4242", not the display name.
        assertEquals("4242", shadowOf(pick).getResultIntent().getStringExtra("names"));
    }
}
