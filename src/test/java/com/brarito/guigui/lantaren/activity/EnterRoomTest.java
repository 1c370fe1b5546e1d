package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.gift2.LantaRenManager;
import app.storage.DatabaseManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** Job 26: a shared room link opens the app, which enters the room: server join, voice engine, IM chat room. */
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
    public void roomLinkEntersTheRoom() {
        User self = RoomRun.logIn(server, "13800000026");
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000026"), "Night Talk", 4);

        // An earlier start of the app has stored the host table (the link opens an installed app).
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNotNull(AppRun.nextStartedActivity());
        AppRun.waitFor(() -> DatabaseManager.getInstance().getDaoSession().getHostUrlDataDao().count() > 0, 5_000);

        Intent link = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .setData(Uri.parse("yutang://roomId=" + room.roomId));
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        Intent next = AppRun.nextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, next).setup();

        RoomActivity screen = RoomRun.openRoomScreen().get();
        assertEquals("Night Talk", ((TextView) screen.findViewById(R.id.id_tv_room_name)).getText().toString());
        assertEquals(room.roomId, LantaRenManager.getInstance().getCurrentRoomId());
        assertEquals(10, LantaRenManager.getInstance().getMicInfoList().size());
        assertTrue("the stand-in counts the user in the room", room.members.contains(self.userId));
    }
}
