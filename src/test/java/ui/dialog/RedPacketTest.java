/*
 * Checks a red packet from another user end to end in a 411 by 891 dp phone window. The room's
 * owner, not the logged-in user, creates the room and sends a packet with the share list 66, 34
 * before the user enters. The test finds the packet's row by the sender's nickname and checks
 * where it lies. It then touches the row, waits for RedPacketDialog to reach status 2 and taps
 * Open. Last, it checks that the backend recorded 66 gold for the user and that the dialog shows
 * it on an opaque, readable box.
 */
package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import backend.AccountApi;
import backend.BackendServer;
import backend.RoomApi;
import backend.RoomEventsApi;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * A red packet waits in the room, its row (at phone size) below the room's name and inside the window; once
 * its countdown ends the user opens it and gets gold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedPacketTest {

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
    public void userOpensTheRoomsRedPacket() {
        User self = RoomRun.logIn(server, "13800000047");
        AccountApi.User owner = RoomRun.otherUser(server, "13900000047");
        RoomApi.Room room = server.rooms.createRoom(owner, "Lucky Room", 4);
        RoomEventsApi.RedPacket packet = server.roomEvents.sendRedPacket(room, owner, 1, 3_000, List.of(66, 34));
        // The nickname is read from the backend's own user JSON, since the packet row is located
        // by that text.
        String sender = (String) server.rooms.userJson(owner.userId).get("nickName");
        RoomActivity screen = RoomRun.enter(Robolectric.buildActivity(HomeActivity.class).setup(), room).get();

        // The packet bar fills in after the room loads, so its row is waited for before any layout
        // is measured.
        AppRun.waitFor(() -> packetRow(screen, sender) != null, 5_000);
        View row = packetRow(screen, sender);
        int below = AppRun.bottom(screen.findViewById(R.id.id_tv_room_name));
        // The row's top must be at or below the room name's bottom, and its bottom at or above the
        // decor view's height, so the row neither covers the name nor runs off the window.
        assertTrue("the row (" + AppRun.top(row) + "-" + AppRun.bottom(row) + ") lies below the room's name (" + below
                + ") and in the window", AppRun.top(row) >= below
                && AppRun.bottom(row) <= screen.getWindow().getDecorView().getHeight());
        AppRun.run(1_100);
        AppRun.touch(screen, row);
        RedPacketDialog dialog = ShopRun.waitForDialog(RedPacketDialog.class);
        // The layout check and the tap below wait until the dialog's slice reports status 2.
        AppRun.waitFor(() -> dialog.slice.status == 2, 5_000);
        assertTrue("Open lies below the sender's name", AppRun.top(dialog.binding.ivOpen) >= AppRun.bottom(dialog.binding.tvUserName));
        RoomRun.tap(dialog.binding.ivOpen);

        // The grab is recorded in the packet's map keyed by user id, so the test waits for the
        // user's entry.
        AppRun.waitFor(() -> packet.grabbed.containsKey(self.userId), 5_000);
        // The shares were given as 66 then 34, and the first grab gets 66.
        assertEquals("the stand-in gave the user the first share", Integer.valueOf(66), packet.grabbed.get(self.userId));
        TextView result = dialog.binding.tvResultTitle;
        // The title must equal the gold_d string filled with 66, the same amount the backend
        // handed out.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.gold_d, 66), result.getText().toString());
        View box = dialog.binding.getRoot();
        assertTrue("the box is opaque", Drawn.opaque(box));
        Drawn.assertReadable(result);
    }

    /** The row of the room's red packet bar that shows this sender's packet, or null. */
    static View packetRow(RoomActivity screen, String sender) {
        // Every TextView showing the sender's text is scanned, and only the first one with the
        // tv_name id counts, since other views may show the same text.
        for (TextView name : RoomRun.texts(screen.getWindow().getDecorView(), sender)) {
            if (name.getId() == R.id.tv_name) {
                View row = name;
                // Climbs from the name itself up to the first clickable view, which is taken as
                // the row; the name is the row if it is clickable itself.
                while (row != null && !row.isClickable()) {
                    // A parent that is not a View ends the climb with null, so a name with no
                    // clickable ancestor gives null.
                    row = row.getParent() instanceof View ? (View) row.getParent() : null;
                }
                return row;
            }
        }
        // Null also when no tv_name view shows the sender, which lets callers poll until the row
        // exists.
        return null;
    }
}
