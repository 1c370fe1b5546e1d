package com.brarito.guigui.lantaren.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import account.AccountManager;
import app.session.UserSession;
import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import testsupport.AppRun;

/** Job 50: an official patrolling a room opens the room's inspection list: the staff now in the room. */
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
    public void officialSeesTheStaffInTheRoom() {
        User self = RoomRun.logIn(server, "13800000050");
        server.roomEvents.makeStaff(server.accounts.user("13800000050"), 1);
        // The account stand-in (AccountApi) sends no user type: the official's type is set as its login gives it.
        UserSession.getInstance().getUser().userType = 1;
        AccountManager.getInstance().setUserType(1);
        AccountApi.User patrol = RoomRun.otherUser(server, "13700000050");
        server.roomEvents.makeStaff(patrol, 97);
        RoomApi.Room room = server.rooms.createRoom(RoomRun.otherUser(server, "13900000050"), "Watched Room", 4);
        server.rooms.enter(room, patrol);
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        RoomRun.tap(screen.findViewById(R.id.id_iv_more));
        RoomRun.clickMenu(screen, string(R.string.system_permission));
        chooseListItem(ShadowDialog.getLatestDialog(), string(R.string.inspection_room));
        Intent next = AppRun.nextStartedActivity();
        assertEquals(InspectionActivity.class.getName(), next.getComponent().getClassName());
        InspectionActivity inspection = Robolectric.buildActivity(InspectionActivity.class, next).setup().get();

        EasyRecyclerAndHolderView list = inspection.findViewById(R.id.recycler_view);
        AppRun.waitFor(() -> list.getList().size() == 2, 5_000);
        assertEquals("the staff in the room, officials first", 2, list.getList().size());
        UserInfo first = (UserInfo) list.getList().get(0);
        UserInfo second = (UserInfo) list.getList().get(1);
        assertEquals(self.userId, first.getUserId());
        assertEquals(1, first.getUserType());
        assertEquals(patrol.userId, second.getUserId());
        assertEquals(97, second.getUserType());
        String patrolName = (String) server.rooms.userJson(patrol.userId).get("nickName");
        list.getRecyclerView().scrollToPosition(1);
        AppRun.waitFor(() -> !RoomRun.texts(list, patrolName).isEmpty(), 5_000);
        assertFalse("the patrol's row is shown", RoomRun.texts(list, patrolName).isEmpty());
    }

    /** Taps the entry with this text in a ListDialog. */
    static void chooseListItem(Dialog dialog, String text) {
        ListView list = dialog.findViewById(R.id.lv_content_dialog);
        List<TextView> labels = RoomRun.texts(list, text);
        View row = labels.get(0);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        list.performItemClick(row, list.getPositionForView(row), 0);
        AppRun.run(300);
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
