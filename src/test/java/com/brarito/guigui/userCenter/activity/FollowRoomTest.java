/*
 * Checks the Me tab's followed-rooms and recently-visited lists against rooms created on the
 * backend. The guest first sees the followed list empty, with a readable empty message over its
 * description. The guest then enters one room, enters a second, taps follow there, and waits for
 * the backend to record it. The followed list must then show only the followed room under its
 * toolbar, while the history shows both. The open helper taps a Me entry, finds the list screen
 * among the started intents, checks the list type it was given, and builds that screen.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;
import testsupport.Drawn;

/** A guest follows the room from its header; Me lists it under followed rooms and recently visited rooms. */
@RunWith(RobolectricTestRunner.class)
public class FollowRoomTest {

    /**
     * Backend started before the test and stopped after it; rooms and their followers are read
     * through it.
     */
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
    @Config(qualifiers = "w411dp-h891dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void followedAndVisitedRoomsAreListed() {
        User self = RoomRun.logIn(server, "13800000045");
        // Both rooms belong to other users, so the guest never owns either.
        RoomApi.Room followed = server.rooms.createRoom(RoomRun.otherUser(server, "13900000045"), "Sunday Songs", 4);
        RoomApi.Room visited = server.rooms.createRoom(RoomRun.otherUser(server, "13900000145"), "Quiet Corner", 4);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.rl_me).performClick();
        AppRun.run(500);
        // Opened before any follow, so the list shows its empty state.
        RecentlyBrowseActivity none = open(home, R.id.ll_my_follow_room, RecentlyBrowseActivity.TYPE_FOLLOW);
        TextView empty = AppRun.findText(none.getWindow().getDecorView(), none.getString(R.string.label_empty), true);
        TextView desc = AppRun.findText(none.getWindow().getDecorView(),
                none.getString(R.string.follow_room_no_data_desc), true);
        assertTrue("with no room followed, 'Nothing here yet' over its description, both read", Drawn.readable(empty)
                && Drawn.readable(desc) && AppRun.bottom(empty) <= AppRun.top(desc));
        none.finish();
        // Only entered, never followed, so it must appear in the history but not in the followed
        // list.
        RoomRun.enter(home, visited);
        RoomActivity room = RoomRun.enter(home, followed).get();

        RoomRun.tap(room.findViewById(R.id.id_tv_follow));
        // The room's follower set on the backend must contain the guest's id.
        assertTrue("the stand-in stores the follow",
                AppRun.waitFor(() -> followed.followers.contains(self.userId), 5_000));

        home.get().findViewById(R.id.rl_me).performClick();
        AppRun.run(500);
        RecentlyBrowseActivity follows = open(home, R.id.ll_my_follow_room, RecentlyBrowseActivity.TYPE_FOLLOW);
        assertFalse(RoomRun.texts(follows.getWindow().getDecorView(), "Sunday Songs").isEmpty());
        View bar = follows.findViewById(R.id.toolbar);
        assertTrue("the toolbar names the list first, above it",
                AppRun.findText(bar, follows.getString(R.string.my_follow), true) != null
                        && bar.getBottom() <= follows.findViewById(R.id.act_rv).getTop());
        // The visited room must not be listed among followed rooms.
        assertTrue(RoomRun.texts(follows.getWindow().getDecorView(), "Quiet Corner").isEmpty());

        RecentlyBrowseActivity history = open(home, R.id.ll_recently_view, RecentlyBrowseActivity.TYPE_HISTORY);
        assertFalse(RoomRun.texts(history.getWindow().getDecorView(), "Sunday Songs").isEmpty());
        assertFalse(RoomRun.texts(history.getWindow().getDecorView(), "Quiet Corner").isEmpty());
    }

    /** Taps an entry of the Me tab and builds the list screen it starts, once its rooms are shown. */
    private static RecentlyBrowseActivity open(ActivityController<HomeActivity> home, int entry, int type) {
        RoomRun.tap(home.get().findViewById(entry));
        Intent next = AppRun.nextStartedActivity();
        // Skips started intents until one for the list screen, ending on null if none is left.
        while (next != null && !RecentlyBrowseActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = AppRun.nextStartedActivity();
        }
        assertNotNull("the list screen starts", next);
        Bundle extras = next.getBundleExtra("route_data");
        // The type is read from the "route_data" bundle when present, else from a plain extra
        // defaulting to -1, so a missing type fails the check.
        assertEquals(type, extras == null ? next.getIntExtra(RecentlyBrowseActivity.TYPE_KEY, -1)
                : extras.getInt(RecentlyBrowseActivity.TYPE_KEY));
        RecentlyBrowseActivity screen = Robolectric.buildActivity(RecentlyBrowseActivity.class, next).setup().get();
        // Gives the screen 1.5 s to load and show its rooms before it is returned.
        AppRun.run(1500);
        return screen;
    }
}
