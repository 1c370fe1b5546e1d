package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.userdetail.ProfileListFragment;
import backend.BackendServer;
import testsupport.AppRun;

/** Job 80: Me -> My medals shows how many medals the server says I own, and lists them. */
@RunWith(RobolectricTestRunner.class)
public class MedalsTest {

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
    public void ownedMedalsAreCountedAndListed() {
        User me = ProfileRun.logIn(server, "13800000080");
        server.profile.awardMedal(me.userId, 7001, true);
        server.profile.awardMedal(me.userId, 7003, false);

        Fragment meTab = ProfileRun.meTab();
        meTab.requireView().findViewById(R.id.ll_medal).performClick();
        MyMedalActivity medals = ProfileRun.open(MyMedalActivity.class, ProfileRun.started(MyMedalActivity.class));
        assertTrue("the owned count is shown", AppRun.waitFor(
                () -> medals.binding.textTitleSub.getText().toString().contains("2"), 10_000));
        ProfileListFragment owned = (ProfileListFragment) medals.getSupportFragmentManager().getFragments().get(0);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) owned.requireView();
        // Two title rows (worn, unused) and the two medals.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
