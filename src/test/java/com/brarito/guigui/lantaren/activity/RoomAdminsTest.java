/*
 * Checks adding room managers under Robolectric against a BackendServer started fresh for each
 * test. The owner opens RoomManagerAndHostActivity from the room's more menu, and its toolbar must
 * show the title. Each Add opens RoomAddManagerActivity, checked for its title above the list, and
 * picking a guest by name must add that user to room.managers and to the list on the managers
 * page, which stays open underneath. started ties each step to the class of the activity that was
 * requested.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/**
 * The owner opens the room's managers (titled) from the room menu and makes two users in the room managers;
 * the list shows each as it is added.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomAdminsTest {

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
    public void ownerAddsAManager() {
        // otherUser registers the owner, and the logIn below uses the same number, so the
        // logged-in user owns this room.
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13800000039"), "Managed", 4);
        AccountApi.User guest = RoomRun.otherUser(server, "13900000039");
        AccountApi.User second = RoomRun.otherUser(server, "13900000139");
        server.rooms.enter(room, guest);
        server.rooms.enter(room, second);
        RoomRun.logIn(server, "13800000039");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.manager_room));
        // Each screen is built from the intent the app asked for, after started has checked its
        // class.
        RoomManagerAndHostActivity managers = Robolectric.buildActivity(RoomManagerAndHostActivity.class,
                started(RoomManagerAndHostActivity.class)).setup().get();
        assertTrue("the managers page's bar shows its title",
                AppRun.findText(managers.findViewById(R.id.toolbar), string(R.string.manager_room), true) != null);
        RoomRun.clickMenu(managers, string(R.string.text_add));
        RoomAddManagerActivity add = Robolectric.buildActivity(RoomAddManagerActivity.class,
                started(RoomAddManagerActivity.class)).setup().get();
        AppRun.run(300);
        View bar = add.findViewById(R.id.toolbar);
        // The toolbar must carry the title and its bottom edge must not go below the list's top
        // edge.
        assertTrue("the toolbar names the screen first, above the list",
                AppRun.findText(bar, string(R.string.room_add_manager_title), true) != null
                        && bar.getBottom() <= add.findViewById(R.id.recycler_view).getTop());
        RoomRun.clickMenu(add, guest.nickName);
        AppRun.waitFor(() -> room.managers.contains(guest.userId), 5_000);
        assertTrue("the stand-in made the guest a manager", room.managers.contains(guest.userId));
        // The managers page is still alive under the add page, so its list must update without
        // being reopened.
        AppRun.waitFor(() -> !RoomRun.texts(managers.getWindow().getDecorView(), guest.nickName).isEmpty(), 5_000);
        assertEquals("the managers list shows the new manager",
                1, RoomRun.texts(managers.getWindow().getDecorView(), guest.nickName).size());
        // Closing the first add page before the second Add keeps just one add page open at a time.
        add.finish();

        // A second manager joins the list below the first.
        RoomRun.clickMenu(managers, string(R.string.text_add));
        RoomAddManagerActivity addSecond = Robolectric.buildActivity(RoomAddManagerActivity.class,
                started(RoomAddManagerActivity.class)).setup().get();
        AppRun.run(300);
        RoomRun.clickMenu(addSecond, second.nickName);
        AppRun.waitFor(() -> room.managers.contains(second.userId), 5_000);
        assertTrue("the managers list shows the second manager", AppRun.waitFor(
                () -> !RoomRun.texts(managers.getWindow().getDecorView(), second.nickName).isEmpty(), 5_000));
    }

    private static Intent started(Class<?> screen) {
        Intent next = AppRun.nextStartedActivity();
        // A missing intent is compared as null, so the failure names the expected class instead of
        // throwing a NullPointerException.
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }

    private static String string(int id) {
        // Resolves a string resource through the Robolectric application, so menu entries are
        // matched by the text the app shows.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
