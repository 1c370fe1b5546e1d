/*
 * Checks that a Home activity entry whose URL carries ishalf=1 opens WeekStarDialog instead of a
 * new page. The backend is given such an entry, the user logs in, and the resource download the
 * splash starts is run by hand. Home opens once the download manager holds a first activity.
 * Clicking the entry must show the dialog with a visible WebView loading that URL, while no
 * activity is started.
 */
package ui.dialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.HomeRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.ResourceDownloadManager;
import backend.BackendServer;
import backend.HomeApi;
import testsupport.AppRun;

/** A half-screen activity (ishalf=1) of Home's activity entry opens in the week-star dialog, not a page. */
@RunWith(RobolectricTestRunner.class)
public class WeekStarTest {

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
    public void halfScreenEntryOpensTheWeekStarDialog() {
        String url = server.baseUrl() + "/api/week_star?ishalf=1";
        server.home.addActivityEntry(HomeApi.ACTIVITY_PLACE_HOME, "Week star", url, null);
        HomeRun.logIn(server, "13800000221");
        ResourceDownloadManager.getInstance().downloadAllResourceKeys(); // as the splash does
        assertTrue(AppRun.waitFor(() -> ResourceDownloadManager.getInstance().getFirstActivity() != null, 5_000));
        HomeActivity home = HomeRun.openHome();
        assertTrue("Home shows the entry", AppRun.waitFor(() -> HomeRun.activityEntry(home, url) != null, 5_000));
        HomeRun.activityEntry(home, url).performClick();

        assertTrue("the half-screen dialog opens", AppRun.waitFor(
                () -> AppRun.showing(WeekStarDialog.class) != null, 10_000));
        WebView web = AppRun.find(AppRun.showing(WeekStarDialog.class).getWindow().getDecorView(), WebView.class, false,
                View::isShown);
        String loaded = web == null ? null : shadowOf(web).getLastLoadedUrl();
        // startsWith allows the app to append to the entry's URL; a missing WebView gives null and
        // fails with "null" in the message.
        assertTrue("it loads the activity: " + loaded, loaded != null && loaded.startsWith(url));
        // An empty started-activity queue on Home shows that the entry did not also open a page.
        assertTrue("no page is started", shadowOf(home).getNextStartedActivity() == null);
    }
}
