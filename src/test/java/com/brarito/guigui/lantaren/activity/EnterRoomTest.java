package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;

/** Job 26: a room card on Home enters the room: server join, voice engine, IM chat room. */
@RunWith(RobolectricTestRunner.class)
public class EnterRoomTest {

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
    public void roomCardEntersTheRoom() {
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000026"), "Night Talk", 4);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000026");

        RoomActivity screen = RoomRun.enterFromHome(home, "Night Talk").get();
        assertEquals("Night Talk", ((TextView) screen.findViewById(R.id.id_tv_room_name)).getText().toString());
        assertEquals(room.roomId, LantaRenManager.getInstance().getCurrentRoomId());
        assertEquals(10, LantaRenManager.getInstance().getMicInfoList().size());
        assertTrue("the stand-in counts the user in the room",
                room.members.contains(server.accounts.user("13800000026").userId));
    }
}
