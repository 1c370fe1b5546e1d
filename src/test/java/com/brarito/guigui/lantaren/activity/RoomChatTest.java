package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import backend.ShopApi;
import contexts.ContextAndCode;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * The room's chat shows what others say (through the IM chat room) and sends the user's own lines; it tells of
 * users coming in (the user's own first visit, another user's entry) and of levels a gift raises, in lines that read.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomChatTest {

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
    public void seeOthersAndSendOwnLines() throws Exception {
        User self = RoomRun.logIn(server, "13800000032");
        AccountApi.User owner = RoomRun.otherUser(server, "13900000032");
        RoomApi.Room room = server.rooms.createRoom(owner, "Chatter", 4);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();
        View chat = screen.findViewById(R.id.message_list);
        assertTrue("the chat lies between the online list and the bottom bar", AppRun.top(chat) >= AppRun.bottom(
                screen.findViewById(R.id.fragment_online)) && AppRun.top(chat) < AppRun.top(screen.findViewById(R.id.slice_room_tool_bar)));
        assertFalse("no level layer before a level change",
                ((ViewGroup) screen.findViewById(R.id.view_room_level_change)).getChildAt(0).isShown());
        String first = screen.getString(R.string.text_for_the_first_time);
        assertEquals("the user's first visit is told", 1, RoomRun.texts(chat, first).size());
        assertEquals(self.nickName, ((TextView) ((View) RoomRun.texts(chat, first).get(0).getParent())
                .findViewById(R.id.tvUserName)).getText().toString());

        server.rooms.say(room, owner, "welcome to my room");
        AppRun.waitFor(() -> !RoomRun.texts(screen.getWindow().getDecorView(), "welcome to my room").isEmpty(), 5_000);
        assertEquals("another user's line arrives through the chat room", 1,
                RoomRun.texts(screen.getWindow().getDecorView(), "welcome to my room").size());

        // The input opens over the keyboard (the window reports the keyboard's height).
        RoomRun.tap(screen.findViewById(R.id.tv_message));
        EventBus.getDefault().post(new ContextAndCode(screen, 600));
        AppRun.run(300);
        ((EditText) screen.findViewById(R.id.input_field)).setText("hi all");
        RoomRun.tap(screen.findViewById(R.id.iv_send));
        AppRun.waitFor(() -> room.chat.size() == 2, 5_000);
        assertEquals("the stand-in relayed the line", "hi all", room.chat.get(1).content);
        assertEquals(self.userId, room.chat.get(1).userId);
        AppRun.waitFor(() -> !RoomRun.texts(screen.getWindow().getDecorView(), "hi all").isEmpty(), 5_000);
        assertEquals("the own line is shown", 1, RoomRun.texts(screen.getWindow().getDecorView(), "hi all").size());
        assertEquals("the area above the input, which closes it, carries no word", 0,
                ((TextView) screen.findViewById(R.id.slice_room_send_msg)).length());
        // The emoji panel lies where the keyboard was, on its own opaque background down to the window's bottom.
        RoomRun.tap(screen.findViewById(R.id.iv_kb_emoj));
        View emoji = screen.findViewById(R.id.phrase_list);
        assertTrue("the emoji panel covers what lies under it", emoji.isShown() && emoji.getBackground() != null
                && emoji.getBackground().getOpacity() == PixelFormat.OPAQUE && AppRun.bottom(emoji) == screen.getWindow().getDecorView().getHeight());
        screen.onBackPressed();

        // A guest comes in and gives the owner a Rocket, each on their own phone: the chat tells of the guest coming in
        // and of the guest's wealth and the owner's charm rising to level 1.
        AccountApi.User guest = RoomRun.otherUser(server, "13900000132");
        SeatsSeenTest.phone(server, "13900000132", "voice_join", "room_id=" + room.roomId);
        assertTrue("the guest's coming in is told",
                AppRun.waitFor(() -> RoomRun.texts(chat, guest.nickName).size() == 1, 5_000));
        server.shop.setBalance(guest.userId, ShopApi.GREEN_DIAMONDS, 100);
        SeatsSeenTest.phone(server, "13900000132", "voice_gift",
                "room_id=" + room.roomId + "&gift_id=502&gift_num=1&user_id=" + owner.userId);
        String wealth = screen.getString(R.string.text_congratulations) + " " + guest.nickName + " "
                + screen.getString(R.string.text_the_wealth_level_was_raised_to) + " 1!";
        String charm = screen.getString(R.string.text_congratulations) + " " + owner.nickName + " "
                + screen.getString(R.string.text_charisma_level_increased_to) + " 1!";
        assertTrue("the levels raised are told", AppRun.waitFor(
                () -> RoomRun.texts(chat, wealth).size() == 1 && RoomRun.texts(chat, charm).size() == 1, 5_000));
        // Their white and green words read on their own dark backgrounds, one colour for wealth and one for charm.
        int[] backs = new int[2];
        for (int i = 0; i < 2; i++) {
            TextView line = RoomRun.texts(chat, i == 0 ? wealth : charm).get(0);
            assertTrue(line.getText() + " reads", Drawn.textContrast(line, Color.WHITE) >= 4.5
                    && Drawn.textContrast(line, screen.getColor(R.color.c_73EEB2)) >= 4.5);
            backs[i] = Drawn.backdrop(Drawn.window(line), line);
        }
        assertNotEquals("the wealth and charm lines are told apart", backs[0], backs[1]);
        // The new-messages tip, when shown over the rows, is a pill with its word on it.
        TextView tip = screen.findViewById(R.id.ll_new_message_tip);
        tip.setVisibility(View.VISIBLE);
        AppRun.run(300);
        assertTrue("the tip has a background of its own", tip.getBackground() != null);
        Drawn.assertReadable(tip);
    }
}
