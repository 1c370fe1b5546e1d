/*
 * Enters a matchmaking room through MatchRoomRun.enter (n = 53) and taps the clearing button,
 * expecting RoomMatchWheatClearingHomeownerDialog. The sheet must carry two tabs, the bottom-row
 * tab first and the top-row tab second, with its pager on page 0.
 */
package com.brarito.guigui.matchmakingroom.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * In a matchmaking room, "Clear mics" opens the owner's clearing sheet: a tab for each row of seats, the
 * lower row's page first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MatchRoomClearMicsTest {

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
    public void clearMicsShowsTheClearingSheet() {
        RoomActivity screen = MatchRoomRun.enter(server, 53);

        // tapForDialog throws an AssertionError if the screen lacks btn_clearing. It returns null
        // if no dialog of that class is showing, which the next line reports.
        Dialog sheet = MatchRoomRun.tapForDialog(screen, R.id.btn_clearing,
                RoomMatchWheatClearingHomeownerDialog.class);
        assertNotNull("the clearing sheet opens", sheet);
        TabLayout tabs = sheet.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(screen.getString(R.string.text_btm_tab), tabs.getTabAt(0).getText().toString());
        assertEquals(screen.getString(R.string.text_top_tab), tabs.getTabAt(1).getText().toString());
        // Page 0 pairs with tab 0, the lower row; a pager opening on the top row would report 1.
        assertEquals("the lower row's page shows first", 0, ((ViewPager2) sheet.findViewById(R.id.viewPager2)).getCurrentItem());
    }
}
