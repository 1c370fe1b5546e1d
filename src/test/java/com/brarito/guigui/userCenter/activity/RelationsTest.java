package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.userCenter.dialog.DetailOrKeepsakeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * Job 78: my profile's relations tab (Home, Me) shows my CP from the server, and the CP's card opens its detail or
 * keepsake dialog; contractDetail:// lists all my relations, and editing and finishing stores their order.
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
    public void relationsOnMyProfileOpenTheirCardsAndAreOrdered() {
        server.accounts.registeredLogin("13800000078");
        server.accounts.registeredLogin("13800000178");
        server.accounts.registeredLogin("13800000278");
        int me = server.accounts.user("13800000078").userId;
        int partner = server.accounts.user("13800000178").userId;
        int buddy = server.accounts.user("13800000278").userId;
        server.profile.profile(partner).nickName = "Sweetheart";
        server.profile.profile(buddy).nickName = "Buddy";
        int cp = server.profile.makeContract(me, partner, 1);
        int friends = server.profile.makeContract(buddy, me, 4);

        // Home -> Me -> my profile -> its relations tab; a tap on the CP card offers its detail or keepsake.
        HomeActivity home = LoginRun.startLoggedIn(server, "13800000078");
        home.findViewById(R.id.rl_me).performClick();
        AppRun.run(500);
        home.findViewById(R.id.rl_user_info).performClick();
        NewUserDetailActivity page = ProfileRun.open(NewUserDetailActivity.class, ProfileRun.started(NewUserDetailActivity.class));
        assertTrue(AppRun.waitFor(() -> page.userDetail != null, 10_000));
        page.binding.viewPager.setCurrentItem(NewUserDetailActivity.TAB_RELATION, false);
        View tab = page.fragments.get(NewUserDetailActivity.TAB_RELATION).getView();
        assertTrue("the relations tab shows the CP",
                AppRun.waitFor(() -> AppRun.findText(tab, "Sweetheart", false) != null, 10_000));
        View card = AppRun.findText(tab, "Sweetheart", false);
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        card.performClick();
        AppRun.run(300);
        DetailOrKeepsakeDialog dialog = AppRun.find(
                AppRun.latestShowing(DetailOrKeepsakeDialog.class).getWindow().getDecorView(),
                DetailOrKeepsakeDialog.class, true, shown -> true);
        assertNotNull("the card's dialog shows", dialog);
        dialog.binding.tvUserDetail.performClick();
        NewUserDetailActivity partnerPage = ProfileRun.open(NewUserDetailActivity.class,
                ProfileRun.started(NewUserDetailActivity.class));
        assertEquals(partner, partnerPage.userId);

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
                () -> server.profile.profile(me).contractOrder.size() == 2, 10_000));
        assertEquals(Arrays.asList(cp, friends), server.profile.profile(me).contractOrder);
    }
}
