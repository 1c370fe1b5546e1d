package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * Job 78: contractDetail:// lists my relations from the server; editing and finishing stores their order. My
 * profile's relations tab shows them too.
 */
@RunWith(RobolectricTestRunner.class)
public class RelationsTest {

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
    public void relationsAreListedAndOrdered() {
        User me = ProfileRun.logIn(server, "13800000078");
        server.accounts.registeredLogin("13800000178");
        server.accounts.registeredLogin("13800000278");
        int partner = server.accounts.user("13800000178").userId;
        int buddy = server.accounts.user("13800000278").userId;
        server.profile.profile(partner).nickName = "Sweetheart";
        server.profile.profile(buddy).nickName = "Buddy";
        int cp = server.profile.makeContract(me.userId, partner, 1);
        int friends = server.profile.makeContract(buddy, me.userId, 4);

        ProfileRun.openLink("contractDetail://");
        ContractDetailActivity detail = ProfileRun.open(ContractDetailActivity.class,
                ProfileRun.started(ContractDetailActivity.class));
        assertTrue("my relations are listed", AppRun.waitFor(
                () -> AppRun.findText(detail.getWindow().getDecorView(), "Sweetheart", false) != null
                        && AppRun.findText(detail.getWindow().getDecorView(), "Buddy", false) != null, 10_000));

        TextView edit = detail.findViewById(R.id.tv_edit);
        assertNotNull(edit);
        edit.performClick();
        // Taps within a second count once (ViewClicks).
        AppRun.run(1_200);
        edit.performClick();
        assertTrue("finishing the edit stores the order", AppRun.waitFor(
                () -> server.profile.profile(me.userId).contractOrder.size() == 2, 10_000));
        assertEquals(Arrays.asList(cp, friends), server.profile.profile(me.userId).contractOrder);

        NewUserDetailActivity page = ProfileRun.profileOf(me.userId, NewUserDetailActivity.TAB_RELATION);
        assertTrue("the relations tab shows them", AppRun.waitFor(
                () -> AppRun.findText(page.fragments.get(NewUserDetailActivity.TAB_RELATION).getView(), "Sweetheart", false) != null,
                10_000));
    }
}
