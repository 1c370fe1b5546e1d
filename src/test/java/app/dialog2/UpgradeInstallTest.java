/*
 * Publishes an upgrade on the backend and logs in so Home shows it. It then checks that clicking
 * update now both starts an activity for the package and closes the dialog. The payload has the
 * same fields as the forced-upgrade test. Storage stats are registered before the click so the
 * download directory reports free space.
 */
package app.dialog2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.PathUtils;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * Apart from ForcedUpgradeTest because a finished upgrade is stored for the rest of the run: the package
 * goes to the installer once its download has ended, and the upgrade then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeInstallTest {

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
    public void theUpgradeClosesOnceTheDownloadHasEnded() {
        // A LinkedHashMap keeps the fields in insertion order. It is published under the resource
        // key the app fetches.
        Map<String, Object> upgrade = new LinkedHashMap<>();
        upgrade.put("versionCode", 10903);
        upgrade.put("versionName", "9.0.3");
        upgrade.put("versionDesc", "Faster rooms");
        upgrade.put("appUrl", server.baseUrl() + "/img/guigui-9.0.3.apk");
        upgrade.put("versionState", 2);
        server.accounts.publishResource("app_android", upgrade);
        LoginRun.startLoggedIn(server, "13100001235");
        AppRun.waitFor(() -> AppRun.showing(UpgradeDialog.class) != null, 10_000);
        Dialog dialog = AppRun.showing(UpgradeDialog.class);
        // The total, free and available block counts are each set to 1000 for the download
        // directory.
        ShadowStatFs.registerStats(PathUtils.getDownloadDir(), 1_000, 1_000, 1_000);

        dialog.findViewById(R.id.tv_update_now).performClick();
        // nextStartedActivity returns the next intent that was started; a non-null result means
        // the installer was called.
        assertNotNull("the package goes to the installer", AppRun.nextStartedActivity());
        assertTrue("the upgrade closes", AppRun.waitFor(() -> !dialog.isShowing(), 5_000));
    }
}
