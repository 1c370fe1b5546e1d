/*
 * Drives the owner's change of room background end to end under Robolectric, against a
 * BackendServer started fresh before each test and stopped after it. A room is created and its
 * owner logs in and enters it from HomeActivity. The owner then opens the background item of the
 * function menu, and the test builds the RoomBgSelectActivity that was started from the captured
 * intent. Picking a grid cell and confirming must change the background the backend holds for the
 * room to the matching RoomApi.ROOM_BACKGROUNDS entry.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

import app.gift2.LantaRenManager;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** The owner picks another room background from the room's function menu. */
@RunWith(RobolectricTestRunner.class)
public class RoomBackgroundTest {

    /**
     * Replaced for each test by startBackend, so rooms and users made in one test are gone in the
     * next.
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
    public void ownerChangesTheBackground() {
        // The same number is given to logIn on the next line; the test relies on that user being
        // the room's owner, who sees the background item in the menu.
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13800000038"), "Scenery", 4);
        RoomRun.logIn(server, "13800000038");
        // setup() carries HomeActivity through create, start and resume, so it is live before
        // RoomRun.enter uses it.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();
        View picture = screen.findViewById(R.id.background_image), window = screen.getWindow().getDecorView();
        // Comparing "WxH" strings lets one failure message report both sizes at once.
        assertEquals("the background fills the room", window.getWidth() + "x" + window.getHeight(),
                picture.getWidth() + "x" + picture.getHeight());

        RoomRun.tap(screen.findViewById(R.id.iv_func));
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.room_bg));
        // Robolectric records the started intent but does not launch it, so the test reads it here
        // and builds the activity itself; a null intent fails the equality check below instead of
        // throwing.
        Intent next = AppRun.nextStartedActivity();
        assertEquals(RoomBgSelectActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        RoomBgSelectActivity select = Robolectric.buildActivity(RoomBgSelectActivity.class, next).setup().get();
        // Lets the selection screen's queued work run before its grid is read.
        AppRun.run(300);

        RecyclerView grid = select.findViewById(R.id.recycler_view);
        // Three offered backgrounds come first and the upload cell follows, so position 1 is the
        // second offered background, the one under key "2".
        assertEquals("three backgrounds and the upload cell", 4, grid.getAdapter().getItemCount());
        View second = grid.getLayoutManager().findViewByPosition(1);
        RoomRun.tap(second.findViewById(R.id.iv_background));
        RoomRun.tap(select.findViewById(R.id.tv_confirm));
        // Polls until the backend's room holds entry "2" or 5_000 runs out; the assertion that
        // follows gives the message if it timed out.
        AppRun.waitFor(() -> RoomApi.ROOM_BACKGROUNDS.get("2").equals(room.background), 5_000);
        assertEquals("the stand-in keeps the new background", RoomApi.ROOM_BACKGROUNDS.get("2"), room.background);
        assertEquals(RoomApi.ROOM_BACKGROUNDS.get("2"), LantaRenManager.getInstance().getCurrentRoom().getRoomBackground());
    }

    /** A room whose background was uploaded matches none on offer; the owner can still pick the first one. */
    @Test
    public void ownerPicksTheFirstBackgroundOverAnUploadedOne() {
        // The background is set to a path that no offered entry holds, so no cell starts out
        // matching the room's current one.
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13800000039"), "Own Picture", 4);
        room.background = "background/uploaded.png";
        RoomRun.logIn(server, "13800000039");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RoomActivity screen = RoomRun.enter(home, room).get();

        RoomRun.tap(screen.findViewById(R.id.iv_func));
        RoomRun.clickMenu(screen, RuntimeEnvironment.getApplication().getString(R.string.room_bg));
        Intent next = AppRun.nextStartedActivity();
        assertEquals(RoomBgSelectActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        RoomBgSelectActivity select = Robolectric.buildActivity(RoomBgSelectActivity.class, next).setup().get();
        AppRun.run(300);

        RecyclerView grid = select.findViewById(R.id.recycler_view);
        RoomRun.tap(grid.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_background));
        RoomRun.tap(select.findViewById(R.id.tv_confirm));
        // The first cell, position 0, maps to key "1".
        AppRun.waitFor(() -> RoomApi.ROOM_BACKGROUNDS.get("1").equals(room.background), 5_000);
        assertEquals("the first background on offer is taken", RoomApi.ROOM_BACKGROUNDS.get("1"), room.background);
    }
}
