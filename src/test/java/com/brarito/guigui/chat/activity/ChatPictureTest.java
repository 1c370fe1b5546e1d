package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import app.gift2.FriendManager2;
import app.util.PathUtils;
import backend.BackendServer;
import backend.FriendApi;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.telvavan.yindui.main.activity.PicPreviewActivity;
import io.rong.imlib.RongIMClient;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import testsupport.AppRun;

/**
 * Job 55: a picture taken with the camera from the chat, looked at in the preview and sent, goes up with the
 * message and reaches Lily's phone as a picture message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatPictureTest {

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
    public void cameraPictureIsUploadedAndSent() throws Exception {
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        server.friends.makeFriends(me, lily);
        ChatRun.logIn(server, "13800000001");
        assertTrue(AppRun.waitFor(() -> FriendManager2.getInstance().hasFriend(lily), 5_000));
        RongIMClient lilyPhone = ChatRun.phoneOf(lily);
        ChatActivity chat = ChatRun.openChat(lily);

        // The phone has a camera app, and the user allows the camera and the pictures.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_MEDIA_IMAGES");
        chat.binding.ivMenuCamera.performClick();
        AppRun.run(500);
        ShadowActivity.IntentForResult capture = shadowOf(chat).getNextStartedActivityForResult();
        assertTrue("the camera opens; toasts " + ChatRun.toasts(), capture != null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());

        // The camera app takes the picture into the file the chat gave it.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File shot = new File(PathUtils.getPicturesDir(), output.getLastPathSegment());
        Files.copy(ChatRun.albumPicture("beach.png").toPath(), shot.toPath());
        shadowOf(chat).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        AppRun.run(300);

        // The picture is shown for a look before it goes; the user taps send.
        ShadowActivity.IntentForResult preview = shadowOf(chat).getNextStartedActivityForResult();
        assertTrue("the preview opens", preview != null);
        assertEquals(PicPreviewActivity.class.getName(), preview.intent.getComponent().getClassName());
        PicPreviewActivity look = Robolectric.buildActivity(PicPreviewActivity.class, preview.intent).setup().get();
        look.binding.tvSend.performClick();
        assertTrue(AppRun.waitFor(look::isFinishing, 2_000));
        shadowOf(chat).receiveResult(preview.intent, shadowOf(look).getResultCode(), shadowOf(look).getResultIntent());

        assertTrue("sent: " + server.calls(), AppRun.waitFor(() -> server.friends.messages().size() == 1, 10_000));
        FriendApi.ChatMessage sent = server.friends.messages().get(0);
        assertEquals(CustomChatHistoryBean.MESSAGE_TYPE_IMG, sent.messageType);
        assertTrue("the picture file went up: " + sent.message, sent.message.startsWith("chat/"));
        assertTrue("Lily's phone gets it", AppRun.waitFor(() -> ChatRun.history(lilyPhone, me).size() == 1, 10_000));
        assertEquals(sent.message, ChatRun.messageTexts(lilyPhone, me).get(0));
    }
}
