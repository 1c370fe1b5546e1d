package com.brarito.guigui.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.login.bean.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.ApiObserver;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.request.exception.ApiException;
import login.api.HostUrlApi;

import app.rongcloud.RongCloudManager;
import backend.BackendServer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import testsupport.AppRun;

/** Private chat runs: the logged-in user with the IM connected, and other users of the stand-in. */
public final class ChatRun {

    private ChatRun() {
    }

    /**
     * Begins as a logged-in user of an app started with the agreement stored (App.onUserAgree), whose
     * IM is set up the way the splash's initSdks sets it up (RongCloudManager.init) and connected by
     * the login (onLoginSuccess), with the host table kept where a splash keeps it.
     */
    @SuppressWarnings("unchecked")
    public static User logIn(BackendServer server, String mobile) {
        RongCloudManager.getInstance().init();
        User user = AppRun.logIn(server, mobile);
        // What App runs at its start when the agreement is stored.
        App.getInstance().onUserAgree("app create");
        // An earlier launch's splash also kept the host table in the database, where the next splash reads it.
        HostUrlApi hosts = new HostUrlApi();
        hosts.hostUrlVersion = "";
        boolean[] saved = new boolean[1];
        hosts.postRequest(BackendServer.NAV_VERSION, (Map<String, String>) server.hostTable().get("navs"),
                new ApiObserver<Object>() {
                    @Override
                    public void onSuccess(Object info) {
                        saved[0] = true;
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        throw new AssertionError("host table not saved: " + exception.getCode());
                    }
                });
        AppRun.waitFor(() -> saved[0], 5_000);
        if (!AppRun.waitFor(() -> RongCloudManager.getInstance().isConnected(), 10_000)) {
            throw new AssertionError("IM not connected; calls: " + server.calls());
        }
        return user;
    }

    /** Another registered user of the stand-in; returns the user id. */
    public static int otherUser(BackendServer server, String mobile, String nickName) {
        server.accounts.registeredLogin(mobile);
        server.accounts.user(mobile).nickName = nickName;
        return server.accounts.user(mobile).userId;
    }

    /** The other user's own IM client (another phone), connected as that user. */
    public static RongIMClient phoneOf(int userId) {
        RongIMClient client = RongIMClient.createPeer();
        client.open(userId + ":phone", null);
        AppRun.run(100);
        return client;
    }

    /** Opens the chat with a user through ChatActivity.start from a screen of the app, and shows it. */
    public static com.brarito.guigui.chat.activity.ChatActivity openChat(int userId) {
        android.app.Activity host = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class)
                .setup().get();
        com.brarito.guigui.chat.activity.ChatActivity.start(host, String.valueOf(userId));
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(host).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("the chat did not start");
        }
        com.brarito.guigui.chat.activity.ChatActivity chat = org.robolectric.Robolectric
                .buildActivity(com.brarito.guigui.chat.activity.ChatActivity.class, intent).setup().get();
        AppRun.run(500);
        return chat;
    }

    /** Opens the chat with the conversation of this name from Home's Messages tab, and shows it. */
    public static com.brarito.guigui.chat.activity.ChatActivity openFromMessages(android.app.Activity home,
            String name) {
        home.findViewById(com.brarito.guigui.R.id.rl_message).performClick();
        View tab = home.getWindow().getDecorView();
        if (!AppRun.waitFor(() -> AppRun.findText(tab, name, true) != null, 5_000)) {
            throw new AssertionError("no conversation with " + name + " among " + texts(tab));
        }
        clickText(tab, name);
        com.brarito.guigui.chat.activity.ChatActivity chat = org.robolectric.Robolectric
                .buildActivity(com.brarito.guigui.chat.activity.ChatActivity.class, AppRun.nextStartedActivity())
                .setup().get();
        AppRun.run(500);
        return chat;
    }

    /** Types a text into the chat and taps send, then waits out the one-second window in which taps are ignored. */
    public static void typeAndSend(com.brarito.guigui.chat.activity.ChatActivity chat, String text) {
        chat.binding.etInputContent.setText(text);
        chat.binding.tvSendMessage.performClick();
        AppRun.run(1_100);
    }

    /** Taps the first clickable link in the shown text views under a view; fails when there is none. */
    public static void clickLink(View root) {
        android.text.style.ClickableSpan[] found = new android.text.style.ClickableSpan[1];
        TextView[] owner = new TextView[1];
        findLink(root, found, owner);
        if (found[0] == null) {
            throw new AssertionError("no link among " + texts(root));
        }
        found[0].onClick(owner[0]);
    }

    private static void findLink(View view, android.text.style.ClickableSpan[] found, TextView[] owner) {
        if (found[0] != null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText() instanceof android.text.Spanned) {
            android.text.Spanned text = (android.text.Spanned) ((TextView) view).getText();
            android.text.style.ClickableSpan[] spans = text.getSpans(0, text.length(), android.text.style.ClickableSpan.class);
            if (spans.length > 0) {
                found[0] = spans[0];
                owner[0] = (TextView) view;
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findLink(group.getChildAt(i), found, owner);
            }
        }
    }

    /**
     * Takes a picture with the chat's camera button, as a user does: the phone's camera app (allowed the camera)
     * shoots it into the file the chat gave it, the preview opens and the user taps send there.
     */
    public static void sendCameraPicture(com.brarito.guigui.chat.activity.ChatActivity chat, String name)
            throws java.io.IOException {
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new android.content.Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), camera);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.CAMERA", "android.permission.READ_MEDIA_IMAGES");
        chat.binding.ivMenuCamera.performClick();
        AppRun.run(500);
        org.robolectric.shadows.ShadowActivity shadowChat = org.robolectric.Shadows.shadowOf(chat);
        org.robolectric.shadows.ShadowActivity.IntentForResult capture = shadowChat.getNextStartedActivityForResult();
        if (capture == null || !android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(capture.intent.getAction())) {
            throw new AssertionError("the camera did not open; toasts " + toasts());
        }
        android.net.Uri output = capture.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.copy(albumPicture(name).toPath(),
                new java.io.File(app.util.PathUtils.getPicturesDir(), output.getLastPathSegment()).toPath());
        shadowChat.receiveResult(capture.intent, android.app.Activity.RESULT_OK, new android.content.Intent());
        AppRun.run(300);
        org.robolectric.shadows.ShadowActivity.IntentForResult preview = shadowChat.getNextStartedActivityForResult();
        if (preview == null) {
            throw new AssertionError("the preview did not open");
        }
        com.telvavan.yindui.main.activity.PicPreviewActivity look = org.robolectric.Robolectric
                .buildActivity(com.telvavan.yindui.main.activity.PicPreviewActivity.class, preview.intent).setup().get();
        look.binding.tvSend.performClick();
        AppRun.waitFor(look::isFinishing, 2_000);
        org.robolectric.shadows.ShadowActivity shadowLook = org.robolectric.Shadows.shadowOf(look);
        shadowChat.receiveResult(preview.intent, shadowLook.getResultCode(), shadowLook.getResultIntent());
    }

    /** A small PNG picture in the app's files, as one in the phone's album. */
    public static java.io.File albumPicture(String name) throws java.io.IOException {
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), name);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, 0xFF00FF);
            }
        }
        javax.imageio.ImageIO.write(image, "png", file);
        return file;
    }

    /** The private messages a client holds with one target, oldest first. */
    public static List<Message> history(RongIMClient client, int targetId) {
        List<Message> result = new ArrayList<>();
        boolean[] done = new boolean[1];
        client.getHistoryMessages(Conversation.ConversationType.PRIVATE, String.valueOf(targetId), -1, 100,
                new RongIMClient.ResultCallback<List<Message>>() {
                    @Override
                    public void onSuccess(List<Message> messages) {
                        for (Message message : messages) {
                            result.add(0, message);
                        }
                        done[0] = true;
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        done[0] = true;
                    }
                });
        AppRun.waitFor(() -> done[0], 5_000);
        return result;
    }

    /** The texts of the private messages a client holds with one target, oldest first ("message" of the app's JSON). */
    public static List<String> messageTexts(RongIMClient client, int targetId) {
        List<String> texts = new ArrayList<>();
        for (Message message : history(client, targetId)) {
            try {
                texts.add(new org.json.JSONObject(new String(message.getContent().encode(), "UTF-8")).optString("message"));
            } catch (Exception e) {
                texts.add(String.valueOf(message.getContent()));
            }
        }
        return texts;
    }

    /**
     * Clicks the shown text view with this text, as a finger does: its list row when it is in a list, else the
     * nearest view that listens for clicks; fails when there is none.
     */
    public static void clickText(View root, String text) {
        TextView view = AppRun.findText(root, text, true);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" among " + texts(root));
        }
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                View row = list.getChildAt(position - list.getFirstVisiblePosition());
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                return;
            }
        }
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View && target != root) {
            target = (View) target.getParent();
        }
        (target.hasOnClickListeners() ? target : view).performClick();
    }

    /** The notifications the app has posted, oldest first. */
    public static List<android.app.Notification> notifications() {
        android.app.NotificationManager manager = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        return org.robolectric.Shadows.shadowOf(manager).getAllNotifications();
    }

    /** The texts of the toasts shown so far, oldest first. */
    public static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (android.widget.Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts()) {
            View view = toast.getView();
            if (view != null) {
                texts.addAll(texts(view));
            } else {
                texts.add(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            }
        }
        return texts;
    }

    /** The texts of the shown text views under a view, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(String.valueOf(((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
