/*
 * Runs the one-to-one chat against an in-process backend and a simulated IM phone for the other
 * user, on a phone-sized screen with real rendering. The first test follows an incoming message
 * from its notification, through the splash's route, into the chat. It then checks text sizes, row
 * layout, bubble contrast and the face panel, counting server messages as it goes: one received,
 * one sent, one more each way, then the sticker as the fifth. The second test holds the voice
 * button, slides off to cancel and lets the minute pass before lifting. It then expects no new row
 * and the recording file gone.
 */
package com.brarito.guigui.chat.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import audio.AudioRecordManager;
import backend.BackendServer;
import io.rong.imlib.RongIMClient;
import testsupport.AppRun;
import testsupport.AssetFolders;

/**
 * A message from Lily arrives while the app is in the background; its notification opens the chat through
 * the splash, which shows her message, and what this user types reaches her phone; two texts each way read dark on
 * light bubbles; a GIF sticker from the face panel is sent too; at phone size the face panel shows its tab row and each sticker fits its cell.
 * A voice recording slid off to cancel is dropped, not sent, when its minute runs out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = AssetFolders.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrivateChatTest {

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
    public void notificationOpensChatThatShowsAndSendsMessages() throws Exception {
        // Logs in before any chat is open, so the incoming message arrives while the app shows no
        // chat screen.
        User me = ChatRun.logIn(server, "13800000001");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        RongIMClient lilyPhone = ChatRun.phoneOf(lily);
        // This is the first message on the server, which is why the text typed later is expected
        // at index 1.
        server.friends.sendText(lily, me.userId, "hello there");

        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls the shadow notification manager until the app has posted a notification for the
        // message.
        assertTrue("a notification for the message",
                AppRun.waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty(), 5_000));
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Lily", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Firing the content intent only records the splash start; the splash is then built and
        // the route it chose is read, since the notification goes through the splash and not
        // straight to the chat.
        notification.contentIntent.send();
        Intent splash = AppRun.nextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        // A null route would mean the splash never forwarded anywhere.
        Intent intent = AppRun.splashRoute();
        assertNotNull(intent);
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertTrue(AppRun.waitFor(() -> ChatRun.texts(chat.binding.recyclerView).contains("hello there"), 5_000));
        assertTrue(AppRun.waitFor(() -> "Lily".contentEquals(chat.binding.toolBarTitle.getText()), 5_000));
        // The name is at its title size (16sp), not smaller than the last-active line under it.
        float nameSize = AppRun.findText(chat.binding.toolBarTitle, "Lily", true).getTextSize();
        float lineSize = chat.binding.toolBarSubTitle.getTextSize();
        // Converts 16sp to pixels for this screen; with a scale of 2 that is 32 px. The int cast
        // truncates, so a name size a fraction of a pixel under the exact value still passes.
        float titleSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, chat.getResources().getDisplayMetrics());
        assertTrue("the name (" + nameSize + " px) at 16sp (" + titleSize + " px), not smaller than the line under it ("
                + lineSize + " px)", nameSize >= (int) titleSize && nameSize >= lineSize);

        chat.binding.etInputContent.setText("hi Lily");
        chat.binding.tvSendMessage.performClick();
        assertTrue(AppRun.waitFor(() -> server.friends.messages().size() == 2, 5_000));
        assertEquals("hi Lily", server.friends.messages().get(1).message);
        // The other phone's history from this user holds exactly this one text, so nothing was
        // duplicated or lost on the way.
        assertEquals("[hi Lily]", ChatRun.messageTexts(lilyPhone, me.userId).toString());
        assertTrue(ChatRun.texts(chat.binding.recyclerView).contains("hi Lily"));
        // My message is one row: its text beside my avatar, far shorter than the list.
        RecyclerView list = chat.binding.recyclerView;
        View text = AppRun.findText(list, "hi Lily", true);
        View row = list.findContainingItemView(text);
        View avatar = row.findViewById(R.id.user_pic_view);
        // Both positions are taken in window coordinates so they compare directly. The text's
        // right edge must not pass the avatar's left edge, and the text must start above the
        // avatar's bottom.
        int[] textAt = new int[2];
        int[] avatarAt = new int[2];
        text.getLocationInWindow(textAt);
        avatar.getLocationInWindow(avatarAt);
        assertTrue("my row (" + row.getHeight() + " px) takes less than half the list (" + list.getHeight() + " px)",
                row.getHeight() < list.getHeight() / 2);
        assertTrue("my text lies beside my avatar", textAt[0] + text.getWidth() <= avatarAt[0]
                && textAt[1] < avatarAt[1] + avatar.getHeight());
        // A second text each way; all four read dark on light bubbles on the chat's light page.
        server.friends.sendText(lily, me.userId, "see you at 7");
        assertTrue(AppRun.waitFor(() -> ChatRun.texts(list).contains("see you at 7"), 5_000));
        AppRun.run(1_000); // the send button takes one tap a second
        ChatRun.typeAndSend(chat, "see you");
        assertTrue(AppRun.waitFor(() -> ChatRun.texts(list).contains("see you"), 5_000));
        for (String line : new String[] {"hello there", "hi Lily", "see you at 7", "see you"}) {
            TextView bubble = AppRun.findText(list, line, true);
            // Each bubble's background is a solid-color GradientDrawable. Background luminance
            // over text luminance, each plus 0.05, gives the WCAG contrast ratio, which must reach
            // 4.5 with a fully opaque background. Black text on white gives (1.0 + 0.05) / (0.0 +
            // 0.05) = 21. Light text on a dark bubble gives a ratio below 1 and fails.
            int back = ((GradientDrawable) bubble.getBackground()).getColor().getDefaultColor();
            double contrast = (Color.luminance(back) + 0.05) / (Color.luminance(bubble.getCurrentTextColor()) + 0.05);
            assertTrue("'" + line + "' dark on an opaque light bubble: contrast " + contrast,
                    Color.alpha(back) == 255 && contrast >= 4.5);
        }

        // The face panel's GIF tab sends a sticker, which the server gets by its id.
        chat.binding.ivOpenFace.performClick();
        AppRun.run(500);
        View tabs = chat.binding.llChatFace.tabLayoutFace;
        // The decor view's height is the window's; the tab row must have a height and end inside
        // the window, so it is not pushed off screen.
        int window = chat.getWindow().getDecorView().getHeight();
        assertTrue("the emoji / GIF tabs show (" + tabs.getHeight() + " px at " + AppRun.bottom(tabs) + " of " + window + ")",
                tabs.getHeight() > 0 && AppRun.bottom(tabs) <= window);
        // Tab index 1 is the second tab, the GIF one; index 0 is the emoji tab.
        chat.binding.llChatFace.tabLayoutFace.getTabAt(1).select();
        View gifs = chat.emojiPagerAdapter.gifPanel;
        assertTrue("stickers listed", AppRun.waitFor(() -> AppRun.findText(gifs, "Smile", true) != null, 5_000));
        View cell = (View) AppRun.findText(gifs, "Smile", true).getParent();
        // The tabs' top is their bottom minus their height, so the sticker cell must end at or
        // above the tab row.
        assertTrue("a sticker fits its cell (" + cell.getHeight() + " px) above the tabs", AppRun.bottom(cell) <= AppRun.bottom(tabs) - tabs.getHeight());
        ChatRun.clickText(gifs, "Smile");
        assertTrue(AppRun.waitFor(() -> server.friends.messages().size() == 5, 5_000));
        // Index 4 is the fifth message; its body is the sticker id "1", not the "Smile" label that
        // was tapped.
        assertEquals("1", server.friends.messages().get(4).message);
        assertFalse("the chat stays open", chat.isFinishing());
    }

    @Test
    public void aRecordingSlidOffToCancelIsNotSentWhenTheMinuteRunsOut() throws Exception {
        ChatRun.logIn(server, "13800000001");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        // Granted before the chat opens, so holding the voice button can start recording without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // A plain host activity starts the chat through ChatActivity.start, so the chat receives
        // the intent the app itself builds from the user id string.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ChatActivity.start(host.get(), String.valueOf(lily));
        ActivityController<ChatActivity> shown =
                Robolectric.buildActivity(ChatActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup();
        ChatActivity chat = shown.get();
        AppRun.run(500);
        chat.binding.ivChangeVoiceKeyboard.performClick();
        AppRun.run(300);
        View hold = chat.binding.tvSendVoice;
        // Row count before recording; the cancelled recording must leave it unchanged.
        int rows = chat.binding.recyclerView.getAdapter().getItemCount();
        int[] at = new int[2];
        hold.getLocationOnScreen(at);
        // The down event starts recording, after which the recorder's file is set.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        File recorded = AudioRecordManager.getInstance(chat).recordFile;
        assertNotNull("recording started", recorded);
        // Robolectric's recorder writes nothing; these bytes stand for what the microphone recorded.
        java.nio.file.Files.write(recorded.toPath(), new byte[] {1, 2, 3});
        // Moving 300 px above the press point is the slide off to cancel. Event times of 0, 100
        // and 61,000 ms keep the gesture in order.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_MOVE, at[0] + 10, at[1] - 300, 0));
        // Advances the main looper 61 seconds, one past the minute, while the finger is still slid
        // off the button.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61));
        // Lifting after the minute has run out must not send the cancelled recording.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 61_000, MotionEvent.ACTION_UP, at[0] + 10, at[1] - 300, 0));
        AppRun.run(1_000);
        assertEquals("no voice row for the cancelled recording", rows, chat.binding.recyclerView.getAdapter().getItemCount());
        assertFalse("the cancelled recording is deleted", recorded.exists());
        // Leaves the app in the background again for the other case.
        shown.pause().stop().destroy();
        host.pause().stop().destroy();
    }
}
