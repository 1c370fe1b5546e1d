package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** Job 40: the owner opens the room's blacklist from the room menu and lets a kicked user back in. */
@RunWith(RobolectricTestRunner.class)
public class RoomBlacklistTest {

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
    public void ownerRemovesAKickedUserFromTheBlacklist() {
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13800000040"), "Strict", 4);
        AccountApi.User kicked = RoomRun.otherUser(server, "13900000040");
        kicked.surfing = "4040";
        server.rooms.enter(room, kicked);
        room.kicked.put(kicked.userId, System.currentTimeMillis() + 3_600_000L);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000040");
        RoomActivity screen = RoomRun.enterFromHome(home, "Strict").get();

        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.black));
        Intent next = AppRun.nextStartedActivity();
        assertEquals(RoomBlackListActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        RoomBlackListActivity blacklist = Robolectric.buildActivity(RoomBlackListActivity.class, next).setup().get();
        AppRun.waitFor(() -> !RoomRun.texts(blacklist.getWindow().getDecorView(), kicked.nickName).isEmpty(), 5_000);
        View row = HomeRun.rowOf(RoomRun.texts(blacklist.getWindow().getDecorView(), kicked.nickName).get(0));
        assertEquals("the user's ID number is shown", 1, RoomRun.texts(row, "ID: 4040").size());

        RoomRun.clickMenu(blacklist, kicked.nickName);
        RoomRun.clickMenu(blacklist, string(R.string.text_remove));
        AppRun.waitFor(() -> !room.kicked.containsKey(kicked.userId), 5_000);
        assertFalse("the stand-in lets the user back in", room.kicked.containsKey(kicked.userId));
        AppRun.waitFor(() -> RoomRun.texts(blacklist.getWindow().getDecorView(), kicked.nickName).isEmpty(), 5_000);
        assertEquals("the row is gone", 0, RoomRun.texts(blacklist.getWindow().getDecorView(), kicked.nickName).size());
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
