package app.dialog2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.NickPendantView;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import dialog.ConfirmDialog;
import dialog.FluentTipDialog;
import backend.HomeApi;
import testsupport.AppRun;

/**
 * Job 23: Home's activity entry to the daily sign-in (to://sign) opens the sign-in dialog, which signs today in and
 * marks the day received; a missed day's make-up asks for a confirm, which, with no diamonds, offers a recharge.
 */
@RunWith(RobolectricTestRunner.class)
public class DailySignTest {

    private static final String MOBILE = "13800000023";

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
    public void signsTodayIn() {
        server.accounts.registeredLogin(MOBILE);
        server.home.startSignWeek(MOBILE, 2); // today is day 3 of the sign-in week
        server.home.addActivityEntry(HomeApi.ACTIVITY_PLACE_HOME, "Daily Sign", "to://sign", null);
        HomeActivity home = LoginRun.startLoggedIn(server, MOBILE);
        assertTrue("Home shows the sign-in entry", AppRun.waitFor(() -> entry(home) != null, 10_000));
        entry(home).performClick();
        assertTrue("the week's rewards are shown: " + server.calls(),
                AppRun.waitFor(() -> HomeRun.dialogShowing("Day 3 gift") != null, 5_000));
        View dialog = HomeRun.dialogShowing("Day 3 gift");
        View today = HomeRun.rowOf(AppRun.findText(dialog, "Day 3 gift", true));
        assertNotNull(today);
        today.performClick();

        assertTrue("the stand-in holds the sign-in: " + server.calls(),
                AppRun.waitFor(() -> server.home.signWeek(MOBILE).signed.contains(3), 5_000));
        String received = home.getString(R.string.already_get);
        assertTrue("the day is shown as received", AppRun.waitFor(
                () -> !HomeRun.shows(dialog, "Day 3 gift") && HomeRun.shows(dialog, received), 5_000));

        HomeRun.rowOf(AppRun.findText(dialog, "Day 1 gift", true)).performClick();
        assertTrue("the make-up asks for a confirm",
                AppRun.waitFor(() -> AppRun.showing(FluentTipDialog.class) != null, 5_000));
        AppRun.showing(FluentTipDialog.class).getConfirmView().performClick();
        assertTrue("the confirm, with no diamonds, offers a recharge",
                AppRun.waitFor(() -> AppRun.showing(ConfirmDialog.class) != null, 5_000));
    }

    /** The page (banner item) of Home's activity entry, or null while it shows none. */
    private static View entry(HomeActivity home) {
        View icon = AppRun.find(home.binding.idHomeEnter, NickPendantView.class, false, View::isShown);
        return icon == null ? null : (View) icon.getParent();
    }
}
