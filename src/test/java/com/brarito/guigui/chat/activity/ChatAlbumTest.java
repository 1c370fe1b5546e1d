package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.brarito.guigui.chat.bean.RecentSendPhotosBean;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.photos.album.entity.Photo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import app.util.DbUtils;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * The album path: in the chat's photo panel, the tile after the recent photos opens the album picker, and the
 * picture picked there is sent; removing the only recent photo leaves the panel empty. (A class of its own: the IM
 * stand-in and the app's IM connection last as long as the JVM, one per test class, so ChatPictureTest's case would
 * see this one's messages.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatAlbumTest {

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
    public void addTileOfRecentPhotosOpensTheAlbum() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        Activity home = LoginRun.startLoggedIn(server, "13800000001");
        server.friends.sendText(lily, me, "hello there");
        // A picture sent before is among the chat's recent photos.
        RecentSendPhotosBean sentBefore = new RecentSendPhotosBean();
        sentBefore.setPath(ChatRun.albumPicture("beach.png").getPath());
        sentBefore.setTime(System.currentTimeMillis());
        DbUtils.insertRecentSendPhoto(sentBefore);
        ChatActivity chat = ChatRun.openFromMessages(home, "Lily");

        // The photo panel lists the recent picture and, after it, the tile that adds one from the album.
        chat.binding.ivMenuAlbum.performClick();
        AppRun.run(300);
        // The tiles are as wide as the list: a finger swipes it to its end.
        RecyclerView recent = chat.binding.historicalPhotosBinding.rvRecentPhotos;
        View window = chat.getWindow().getDecorView();
        float y = AppRun.top(recent) + recent.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, recent.getWidth() * 0.9f, y, 0));
        for (int i = 1; i <= 12; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE,
                    recent.getWidth() * (0.9f - 0.8f * i / 12), y, 0));
            AppRun.run(16);
        }
        AppRun.run(300);
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, recent.getWidth() * 0.1f, y, 0));
        AppRun.run(500);
        View add = recent.findViewById(R.id.fl_add_photo);
        assertTrue("the add tile shows", add != null && add.isShown());
        // The user allows the album.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE");
        add.performClick();
        AppRun.run(300);
        ShadowActivity shadowChat = Shadows.shadowOf(chat);
        ShadowActivity.IntentForResult picker = shadowChat.getNextStartedActivityForResult();
        assertTrue("the album picker opens", picker != null && picker.intent.getComponent() != null
                && ChatLocalPicListActivity.class.getName().equals(picker.intent.getComponent().getClassName()));
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(ChatRun.albumPicture("cat.png").getPath()));
        shadowChat.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
        assertTrue("the picked one is sent: " + server.calls(), AppRun.waitFor(() -> server.friends.messages().size() == 2, 10_000));
        assertEquals(CustomChatHistoryBean.MESSAGE_TYPE_IMG, server.friends.messages().get(1).messageType);
    }

    @Test
    public void removingTheOnlyRecentPhotoLeavesThePanelEmpty() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        Activity home = LoginRun.startLoggedIn(server, "13800000001");
        server.friends.sendText(lily, me, "hello there");
        RecentSendPhotosBean sentBefore = new RecentSendPhotosBean();
        sentBefore.setPath(ChatRun.albumPicture("beach.png").getPath());
        sentBefore.setTime(System.currentTimeMillis());
        DbUtils.insertRecentSendPhoto(sentBefore);
        ChatActivity chat = ChatRun.openFromMessages(home, "Lily");
        chat.binding.ivMenuAlbum.performClick();
        AppRun.run(300);
        RecyclerView recent = chat.binding.historicalPhotosBinding.rvRecentPhotos;
        assertEquals("the photo and the add tile", 2, recent.getAdapter().getItemCount());
        assertTrue("the photo shows", recent.getChildCount() > 0);

        // The only recent photo goes: with no photo the panel lists nothing, not even the add tile.
        chat.photoAdapter.removePhoto(0);
        AppRun.run(1_000);
        assertEquals(0, recent.getChildCount());
    }
}
