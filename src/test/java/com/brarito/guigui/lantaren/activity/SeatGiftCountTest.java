package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brarito.guigui.R;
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
import chat.message2.MicrophoneIndexMapMessage;
import testsupport.AppRun;

/**
 * The seats' figures message (command 22) that carries gift counts and no fire entries still sets the seats' gift
 * counts. A class of its own: the room singletons keep the room a test entered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SeatGiftCountTest {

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
    public void giftCountsWithoutFireEntriesReachTheSeat() {
        RoomRun.logIn(server, "13800000034");
        AccountApi.User owner = RoomRun.otherUser(server, "13900000034");
        RoomApi.Room room = server.rooms.createRoom(owner, "Gift Room", 4);
        server.rooms.takeSeat(room, owner, -1);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        // As the room's dispatcher posts it: the owner's gift count, no fire entries.
        EventBus.getDefault().post(new MicrophoneIndexMapMessage("{\"microphoneIndexGiftMap\":{\"" + owner.userId + "\":3}}"));
        TextView count = RoomRun.seat(screen, -1).findViewById(R.id.ftv_gift_num);
        assertTrue("the owner's seat shows the count: " + count.getText(),
                AppRun.waitFor(() -> "3".contentEquals(count.getText()), 2_000));
    }
}
