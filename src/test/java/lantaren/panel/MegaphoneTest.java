package lantaren.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.friend.activity.FriendRun;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.lantaren.dialog.SpeakersAndMessagesDialog;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.shop.activity.MallActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import backend.RoomMediaApi;
import backend.ShopApi;
import contexts.ContextAndCode;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * In a room, a user who owns megaphones switches the input to megaphone mode (the mode popup), sends a
 * megaphone message, sends it again with the repeat button, and finds it in the megaphone list (opened from the
 * room's megaphone banner), where staff see each row's Delete and Ban: Delete takes that message down, Ban bans its
 * sender from megaphone messages for the length chosen; with none left, the next one offers the mall.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MegaphoneTest {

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
    public void sendAMegaphoneMessageAndSeeItListed() throws Exception {
        AccountApi.User account = RoomRun.otherUser(server, "13800000043");
        account.userType = 1;
        server.shop.give(account.userId, ShopApi.MEGAPHONE_GOODS_ID, 2);
        AccountApi.User owner = RoomRun.otherUser(server, "13900000043");
        AccountApi.User bea = RoomRun.otherUser(server, "13700000043");
        RoomApi.Room room = server.rooms.createRoom(owner, "Horn Room", 4);
        server.roomMedia.hornSent(bea, room.roomId, "hello from Bea");
        server.roomMedia.hornSent(owner, room.roomId, "hello from the owner");
        RoomActivity screen = RoomRun.enterFromHome(LoginRun.startLoggedIn(server, "13800000043"), "Horn Room").get();

        // The input opens over the keyboard; its mode popup switches it to megaphone messages.
        RoomRun.tap(screen.findViewById(R.id.tv_message));
        EventBus.getDefault().post(new ContextAndCode(screen, 600));
        AppRun.run(300);
        RoomRun.tap(screen.findViewById(R.id.llSelectMessage));
        PopupWindow modes = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("the mode popup is shown", modes);
        RoomRun.tap(modes.getContentView().findViewById(R.id.tvMegaphone));
        ((EditText) screen.findViewById(R.id.input_field)).setText("megaphone hello");
        RoomRun.tap(screen.findViewById(R.id.iv_send));

        AppRun.waitFor(() -> server.roomMedia.horns().size() == 3, 5_000);
        assertEquals("the stand-in kept the megaphone message", 3, server.roomMedia.horns().size());
        RoomMediaApi.Horn horn = server.roomMedia.horns().get(2);
        assertEquals("megaphone hello", horn.content);
        assertEquals(account.userId, horn.userId);

        // The repeat button sends it again; a touch away from it sends nothing.
        AppRun.run(1_100);
        AppRun.touch(screen, screen.findViewById(R.id.message_list));
        AppRun.run(1_000);
        assertEquals("a touch away from the repeat button sends nothing", 3, server.roomMedia.horns().size());
        AppRun.touch(screen, screen.findViewById(R.id.iv_horn_combo));
        assertTrue(AppRun.waitFor(() -> server.roomMedia.horns().size() == 4, 5_000));
        assertEquals("megaphone hello", server.roomMedia.horns().get(3).content);
        assertNull("the megaphones were used", server.shop.owned(account.userId, ShopApi.MEGAPHONE_GOODS_ID));

        // The room's megaphone banner opens the megaphone list, which lists the new message.
        RecyclerView banner = screen.findViewById(R.id.room_horn).findViewById(R.id.recycle_view);
        AppRun.waitFor(() -> banner.getLayoutManager().findViewByPosition(0) != null, 3_000);
        RoomRun.tap(banner.getLayoutManager().findViewByPosition(0));
        Dialog list = AppRun.latestShowing(SpeakersAndMessagesDialog.class);
        assertNotNull("the megaphone list is shown", list);
        View root = list.getWindow().getDecorView();
        AppRun.waitFor(() -> !RoomRun.texts(root, "megaphone hello").isEmpty(), 5_000);
        assertFalse("the megaphone list shows the message", RoomRun.texts(root, "megaphone hello").isEmpty());
        // The list lies on its own background (the room is not seen through it); names and texts read on their page.
        assertTrue("the megaphone list hides the room", AppRun.opaque(list));
        for (String text : new String[]{"hello from Bea", "megaphone hello"}) {
            View page = row(root, text);
            TextView name = page.findViewById(R.id.tvUserName), desc = page.findViewById(R.id.tvDesc);
            while (page.getBackground() == null) {
                page = (View) page.getParent();
            }
            int back = ((ColorDrawable) page.getBackground()).getColor();
            assertReadable(name.getText(), name.getCurrentTextColor(), back);
            assertReadable(text, ((Spanned) desc.getText()).getSpans(0, text.length(), ForegroundColorSpan.class)[0]
                    .getForegroundColor(), back);
        }

        // The user is staff: each row shows Delete and Ban, with their words.
        TextView delete = root.findViewById(R.id.tvDel), ban = root.findViewById(R.id.tvBannedToPost);
        assertTrue(delete.isShown() && screen.getString(R.string.label_megaphone_delete).contentEquals(delete.getText()));
        assertTrue(ban.isShown() && screen.getString(R.string.label_megaphone_ban).contentEquals(ban.getText()));

        // Delete on a middle message leaves the one before and the one after it listed, also where the
        // deletion notice (system message 110002, through the IM) arrives before the answer, as over a slow network.
        server.alsoOn("del_horn_message", request -> {
            java.util.concurrent.locks.LockSupport.parkNanos(1_000_000_000L);
            return null;
        });
        RoomRun.tap(row(root, "hello from the owner").findViewById(R.id.tvDel));
        assertTrue(AppRun.waitFor(() -> server.roomMedia.horns().size() == 3, 5_000));
        AppRun.run(2_000);
        assertTrue("the deleted message is gone", RoomRun.texts(root, "hello from the owner").isEmpty());
        assertFalse("the one before stays", RoomRun.texts(root, "hello from Bea").isEmpty());
        assertFalse("the one after stays", RoomRun.texts(root, "megaphone hello").isEmpty());

        // Ban on Bea's message, for a day (the picker's lengths): her next megaphone message is refused.
        RoomRun.tap(row(root, "hello from Bea").findViewById(R.id.tvBannedToPost));
        FriendRun.chooseListItem("1d");
        assertTrue(AppRun.waitFor(() -> server.roomMedia.hornBanEnd(bea.userId) > 0, 5_000));
        long left = server.roomMedia.hornBanEnd(bea.userId) - System.currentTimeMillis();
        assertTrue("for a day: " + left, left > 86_340_000L && left <= 86_400_000L);
        assertTrue(sendHorn("13700000043", room.roomId).contains("\"code\":" + RoomMediaApi.CODE_HORN_BANNED));

        // With none left, typing another megaphone message offers the mall.
        list.dismiss();
        ((EditText) screen.findViewById(R.id.input_field)).setText("one more");
        Dialog none = ShadowDialog.getLatestDialog();
        View mall = none.getWindow().getDecorView().findViewById(R.id.mall_text);
        assertEquals(screen.getString(R.string.text_go_to_mall), ((TextView) mall).getText().toString());
        RoomRun.tap(mall);
        assertEquals(MallActivity.class.getName(), AppRun.nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enterInTheMegaphoneListSendsOnce() throws Exception {
        AccountApi.User account = RoomRun.otherUser(server, "13800000143");
        server.shop.give(account.userId, ShopApi.MEGAPHONE_GOODS_ID, 3);
        AccountApi.User owner = RoomRun.otherUser(server, "13900000143");
        RoomApi.Room room = server.rooms.createRoom(owner, "Horn Room", 4);
        RoomActivity screen = RoomRun.enterFromHome(LoginRun.startLoggedIn(server, "13800000143"), "Horn Room").get();
        server.roomMedia.hornSent(owner, room.roomId, "hello from the owner");
        RecyclerView banner = screen.findViewById(R.id.room_horn).findViewById(R.id.recycle_view);
        AppRun.waitFor(() -> banner.getLayoutManager().findViewByPosition(0) != null, 3_000);
        RoomRun.tap(banner.getLayoutManager().findViewByPosition(0));
        Dialog list = AppRun.latestShowing(SpeakersAndMessagesDialog.class);
        assertNotNull("the megaphone list is shown", list);

        // Enter on a keyboard that delivers key events (a key down and a key up) sends one megaphone message.
        EditText input = list.getWindow().getDecorView().findViewById(R.id.edit_text);
        input.setText("sent once");
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(AppRun.waitFor(() -> server.roomMedia.horns().size() >= 2, 5_000));
        AppRun.run(1_000);
        assertEquals("one megaphone message", 2, server.roomMedia.horns().size());

        // So does Enter in the room's input in megaphone mode.
        list.dismiss();
        RoomRun.tap(screen.findViewById(R.id.tv_message));
        EventBus.getDefault().post(new ContextAndCode(screen, 600));
        AppRun.run(300);
        RoomRun.tap(screen.findViewById(R.id.llSelectMessage));
        PopupWindow modes = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RoomRun.tap(modes.getContentView().findViewById(R.id.tvMegaphone));
        EditText field = screen.findViewById(R.id.input_field);
        field.setText("sent once more");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertTrue(AppRun.waitFor(() -> server.roomMedia.horns().size() >= 3, 5_000));
        AppRun.run(1_000);
        assertEquals("one more megaphone message", 3, server.roomMedia.horns().size());
        assertNotNull("one megaphone is left", server.shop.owned(account.userId, ShopApi.MEGAPHONE_GOODS_ID));
    }

    /** The text's colour stands out from its page's (a contrast of at least 4.5). */
    private static void assertReadable(CharSequence text, int colour, int page) {
        assertTrue("'" + text + "' readable on its page: contrast " + Drawn.contrast(colour, page),
                Drawn.contrast(colour, page) >= 4.5);
    }

    /** The row of the megaphone list that shows this text. */
    private static View row(View root, String text) {
        View row = RoomRun.texts(root, text).get(0);
        while (row.findViewById(R.id.tvDel) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A megaphone message another user's app sends with their own login; the stand-in's answer. */
    private String sendHorn(String mobile, int roomId) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(server.baseUrl() + "/api/voice_horn_message?_token="
                + server.accounts.registeredLogin(mobile)).openConnection();
        call.setRequestMethod("POST");
        call.setDoOutput(true);
        call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        call.getOutputStream().write(("room_id=" + roomId + "&gift_id=" + ShopApi.MEGAPHONE_GOODS_ID + "&content=hi")
                .getBytes(StandardCharsets.UTF_8));
        try (InputStream in = call.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
