package com.brarito.guigui.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.login.bean.User;

import java.util.ArrayList;
import java.util.List;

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
     * Begins as a logged-in user whose IM is set up the way the splash's initSdks sets it up
     * (RongCloudManager.init) and connected by the login (onLoginSuccess).
     */
    public static User logIn(BackendServer server, String mobile) {
        RongCloudManager.getInstance().init();
        User user = AppRun.logIn(server, mobile);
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

    /** The shown text view under a view whose text is this, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown text view with this text; fails when there is none. */
    public static void clickText(View root, String text) {
        TextView view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" among " + texts(root));
        }
        view.performClick();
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
