package ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.NickPendantView;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.ResourceDownloadManager;
import app.session.UserSession;
import backend.BackendServer;
import backend.HomeApi;
import testsupport.AppRun;

/**
 * Job 24: Home's first-recharge entry opens the offer of the stand-in's record for the user; an offer not yet used
 * can be bought (recharge button, then the pay channels).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstRechargeTest {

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
    public void homeEntryOffersTheUnusedFirstRecharge() {
        server.home.addActivityEntry(HomeApi.ACTIVITY_PLACE_HOME, "First recharge", "recharge://1", "recharge_100");
        HomeRun.logIn(server, "13800000124");
        assertTrue("the user's first-recharge records are loaded at login",
                AppRun.waitFor(() -> UserSession.getInstance().findRechargeRecord("recharge_100") != null, 5_000));
        ResourceDownloadManager.getInstance().downloadAllResourceKeys(); // as the splash does
        assertTrue(AppRun.waitFor(() -> ResourceDownloadManager.getInstance().getFirstActivity() != null, 5_000));
        HomeActivity home = HomeRun.openHome();
        assertTrue("Home shows the entry",
                AppRun.waitFor(() -> AppRun.find(home.binding.idHomeEnter, NickPendantView.class, false, View::isShown) != null, 5_000));
        ((View) AppRun.find(home.binding.idHomeEnter, NickPendantView.class, false, View::isShown).getParent()).performClick();

        assertTrue("the offer opens", AppRun.waitFor(
                () -> AppRun.showing(FirstRechargePopup.class) != null, 10_000));
        Dialog offer = AppRun.showing(FirstRechargePopup.class);
        View buy = offer.findViewById(R.id.iv_recharge_go);
        assertEquals("the unused offer can be bought", View.VISIBLE, buy.getVisibility());
        buy.performClick();
        String alipay = home.getString(R.string.alipay_pay);
        assertTrue("the pay channels are offered", AppRun.waitFor(() -> HomeRun.dialogShowing(alipay) != null, 5_000));
    }
}
