/*
 * Checks the official-only room actions under Robolectric against a BackendServer started fresh
 * for each test. Two accounts are made staff with user types 1 and 97; the second is put into the
 * room on the server, and the first enters it through the UI. The inspection list opened from the
 * room's more menu must show both, the type-1 user first, and the second user's row must be drawn
 * by name. The same menu's warning entry must then show the success toast, and the server must
 * record a warning for this room. chooseListItem picks ListDialog entries by their text for both
 * flows.
 */
package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;
import com.brarito.guigui.shop.activity.ShopRun;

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
import dialog.ListDialog;
import testsupport.AppRun;

/**
 * An official patrolling a room opens the room's inspection list (the staff now in the room) and warns the
 * room.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionTest {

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
    public void officialSeesTheStaffInTheRoomAndWarnsIt() {
        AccountApi.User self = RoomRun.otherUser(server, "13800000050");
        // makeStaff is given 1 here and 97 for the patrol; the list assertions below expect these
        // same types back, in this order.
        server.roomEvents.makeStaff(self, 1);
        AccountApi.User patrol = RoomRun.otherUser(server, "13700000050");
        server.roomEvents.makeStaff(patrol, 97);
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000050"), "Watched Room", 4);
        // Only the patrol is put in the room on the server; the user enters through the UI below,
        // so both staff are present when the list loads.
        server.rooms.enter(room, patrol);
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000050");
        RoomActivity screen = RoomRun.enterFromHome(home, "Watched Room").get();

        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.system_permission));
        chooseListItem(ShopRun.waitForDialog(ListDialog.class), string(R.string.inspection_room));
        // The inspection screen is only requested by intent, so the test builds the activity from
        // that intent itself.
        Intent next = AppRun.nextStartedActivity();
        assertEquals(InspectionActivity.class.getName(), next.getComponent().getClassName());
        InspectionActivity inspection = Robolectric.buildActivity(InspectionActivity.class, next).setup().get();

        EasyRecyclerAndHolderView list = inspection.findViewById(R.id.recycler_view);
        // The waitFor result is ignored here; the assertEquals below reports the real size if the
        // list never reaches two.
        AppRun.waitFor(() -> list.getList().size() == 2, 5_000);
        assertEquals("the staff in the room, officials first", 2, list.getList().size());
        UserInfo first = (UserInfo) list.getList().get(0);
        UserInfo second = (UserInfo) list.getList().get(1);
        assertEquals(self.userId, first.getUserId());
        assertEquals(1, first.getUserType());
        assertEquals(patrol.userId, second.getUserId());
        assertEquals(97, second.getUserType());
        // The nickname is read from the server's user JSON, so the text search matches the name
        // the app received.
        String patrolName = (String) server.rooms.userJson(patrol.userId).get("nickName");
        // Rows below the fold are not laid out, so the second row is scrolled into view before its
        // text is looked for.
        list.getRecyclerView().scrollToPosition(1);
        AppRun.waitFor(() -> !RoomRun.texts(list, patrolName).isEmpty(), 5_000);
        assertFalse("the patrol's row is shown", RoomRun.texts(list, patrolName).isEmpty());
        // Finishing the inspection screen hands control back to the room screen for the warning
        // flow.
        inspection.finish();

        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.system_permission));
        chooseListItem(ShopRun.waitForDialog(ListDialog.class), string(R.string.room_warning));
        String done = string(R.string.text_room_op_success);
        assertTrue("the warning is done", AppRun.waitFor(() -> HomeRun.toastShown(done), 5_000));
        // Index 0 is the first warning the server recorded in this test.
        assertEquals("the stand-in keeps the warning", room.roomId, server.roomEvents.roomWarnings.get(0).roomId);
    }

    /** Taps the entry with this text in a ListDialog, scrolled to it (rows below the fold are not laid out). */
    static void chooseListItem(Dialog dialog, String text) {
        ListView list = dialog.findViewById(R.id.lv_content_dialog);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Only ListItem entries are compared by their text; items of any other type are
            // skipped.
            if (item instanceof ListDialog.ListItem && text.equals(((ListDialog.ListItem) item).text)) {
                // setSelection scrolls the row into view; getChildAt counts from the first visible
                // row, so with i = 7 and first visible 4 the child is at 3.
                list.setSelection(i);
                AppRun.run(300);
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, 0);
                AppRun.run(300);
                return;
            }
        }
        // Reached only when no entry matches; the message names the text that was looked for.
        throw new AssertionError("no entry \"" + text + "\"");
    }

    private static String string(int id) {
        // Resolves a string resource through the Robolectric application, so the same text the app
        // shows is used.
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
