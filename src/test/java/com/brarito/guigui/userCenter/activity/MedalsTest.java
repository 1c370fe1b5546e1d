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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.userdetail.ProfileListFragment;
import backend.BackendServer;
import testsupport.AppRun;

/** Job 80: Me -> My medals shows how many medals the server says I own, and lists them; so does my profile's Medal page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

        NewUserDetailActivity profile = ProfileRun.ownProfileFromMe();
        profile.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_HONOR, false);
        android.view.View honour = profile.fragments.get(NewUserDetailActivity.TAB_HONOR).requireView();
        honour.findViewById(R.id.tvTabMedal).performClick();
        assertTrue("the Medal page lists my two medals", AppRun.waitFor(() -> AppRun.find(honour,
                androidx.recyclerview.widget.RecyclerView.class, true, grid -> grid.getId() == R.id.rv_medal
                        && grid.getHeight() > 0 && grid.getAdapter().getItemCount() == 2) != null, 10_000));
    }
}
