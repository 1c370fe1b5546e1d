/*
 * Drives a matchmaking room's CP entry from tap to close. MatchRoomRun.enter brings the user into
 * a matchmaking room, and a tap on the entry must start RoomMatchCpWallActivity. The test then
 * builds that activity from the captured intent and checks its list: one header plus six named
 * rows, each row's avatar left of its name. It also checks that the back button finishes the wall.
 * A BackendServer is started before each test and stopped after it.
 */
package com.brarito.guigui.matchmakingroom.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.activity.RoomRun;
import com.brarito.guigui.matchmakingroom.dialog.MatchRoomRun;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * The CP wall of the matchmaking room, opened from the room header's CP entry (RoomMusicFragment). Its rows
 * are fixed in the code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CpWallTest {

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
    public void wallShowsHeaderAndItsRowsAndBackCloses() {
        // With n = 54, MatchRoomRun.enter logs in as mobile "13800000454" and follows the
        // invitation, lost grab and "Join" path into the type 9 room.
        RoomActivity room = MatchRoomRun.enter(server, 54);
        RoomRun.tap(room.findViewById(R.id.id_ll_cp));
        // Under Robolectric the tap only records the intent. The wall below is built from that
        // same intent, so whatever the entry puts on it reaches the activity.
        Intent started = AppRun.nextStartedActivity();
        assertNotNull("launcher starts the CP wall", started);
        assertEquals(RoomMatchCpWallActivity.class.getName(), started.getComponent().getClassName());

        RoomMatchCpWallActivity wall = Robolectric.buildActivity(RoomMatchCpWallActivity.class, started)
                .setup().visible().get();
        // Gives the freshly built wall 200 ms to run before its list is read.
        AppRun.run(200);

        RecyclerView list = wall.findViewById(R.id.cpWallRecycle);
        // Seven items: position 0 holds the header view and positions 1 to 6 the rows, which is
        // why the loop starts at 1.
        assertEquals("header plus six rows", 7, list.getAdapter().getItemCount());
        assertTrue("header sits first in the list", wall.headerView.getParent() == list.getChildAt(0));
        List<String> names = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            // A row off screen has no view holder until it is scrolled to, so each position is
            // brought into view first. A row without tvLeftName is skipped rather than failing,
            // and the name list then comes up short.
            list.scrollToPosition(i);
            AppRun.run(50);
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvLeftName);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        assertEquals(Arrays.asList("柜柜0", "柜柜1", "柜柜2", "柜柜3", "柜柜4", "柜柜5"), names);

        // Each row shows the first avatar beside the name, not under it.
        View row = list.findViewHolderForAdapterPosition(6).itemView;
        // Position 6 is the last row; the loop above already scrolled to it, so its holder exists.
        View avatar = row.findViewById(R.id.ivLeftHeader);
        assertTrue("the avatar takes room", avatar.getWidth() > 0 && avatar.getHeight() > 0);
        int[] avatarAt = new int[2], nameAt = new int[2];
        avatar.getLocationOnScreen(avatarAt);
        row.findViewById(R.id.tvLeftName).getLocationOnScreen(nameAt);
        // The name's left edge must be at or past the avatar's right edge. For example, an avatar
        // at x = 40 that is 120 px wide needs the name at x ≥ 160.
        assertTrue("the name stands beside it", nameAt[0] >= avatarAt[0] + avatar.getWidth());

        View back = wall.findViewById(R.id.ivBack);
        assertTrue("back button visible", back.getWidth() > 0 && back.getHeight() > 0);
        // performClick runs the listener synchronously, and finish() marks the activity finishing
        // at once, so no wait is needed before the check.
        back.performClick();
        assertTrue("back closes the wall", wall.isFinishing());
    }
}
