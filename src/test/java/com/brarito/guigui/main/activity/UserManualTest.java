/*
 * Signs in, goes to the Me tab, taps the help row and builds the help-list activity it starts. It
 * then checks that the list holds one entry with the name the server publishes and that the entry
 * is laid out. Last, it checks that tapping the entry starts a WebViewActivity whose DATA_URL ends
 * with the safe-guide path.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.ProfileRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * The Me tab shows its help row while the operators publish a help page; it opens the list of them, whose
 * entry opens the page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserManualTest {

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
    public void meTabHelpRowOpensTheHelpList() {
        HomeActivity home = ProfileRun.meFromHome(server, "13800000097");
        View help = home.findViewById(R.id.ll_user_manual);
        assertTrue("the help row shows", help.isShown());
        help.performClick();
        // The click only queues an intent; ProfileRun.open builds the activity from that started
        // intent.
        UserManualActivity manual = ProfileRun.open(UserManualActivity.class, ProfileRun.started(UserManualActivity.class));
        assertEquals("the help page is listed", 1, manual.binding.recycleView.getAdapter().getItemCount());
        assertNotNull("the page shows its name", AppRun.findText(manual.getWindow().getDecorView(),
                manual.getString(R.string.label_user_manual), true));
        RecyclerView list = manual.binding.recycleView;
        // The adapter count is known before layout, so the child's height is polled separately to
        // be sure the row was measured before it is clicked.
        assertTrue("the entry takes room on the page", AppRun.waitFor(
                () -> list.getChildCount() == 1 && list.getChildAt(0).getHeight() > 0, 5_000));
        assertNotNull("the entry shows its name", AppRun.findText(list, "Safety guide", true));
        list.getChildAt(0).performClick();
        Intent page = ProfileRun.started(WebViewActivity.class);
        // Only the path suffix is checked, because the front of the URL is the server's base
        // address.
        assertTrue("the entry opens the help page", page.getStringExtra("DATA_URL").endsWith("/api/safe_guide"));
    }
}
