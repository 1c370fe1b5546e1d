package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
 * The server publishes a forced upgrade; once the app has fetched it, Home shows it at start with its notes and no close button,
 * and "update now" downloads the package and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpgradeTest {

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
    public void homeShowsTheForcedUpgradeAndInstallsIt() {
        Map<String, Object> upgrade = new LinkedHashMap<>();
        upgrade.put("versionCode", 10903);
        upgrade.put("versionName", "9.0.3");
        upgrade.put("versionDesc", "Faster rooms\\nNew gifts");
        upgrade.put("appUrl", server.baseUrl() + "/img/guigui-9.0.3.apk");
        upgrade.put("versionState", 2);
        server.accounts.publishResource("app_android", upgrade);

        // The splash downloads the upgrade info; Home checks it.
        LoginRun.startLoggedIn(server, "13100001234");
        AppRun.waitFor(() -> AppRun.showing(UpgradeDialog.class) != null, 10_000);
        Dialog dialog = AppRun.showing(UpgradeDialog.class);
        assertNotNull("Home shows the upgrade", dialog);
        assertEquals("Faster rooms\nNew gifts", ((TextView) dialog.findViewById(R.id.tv_update_desc)).getText().toString());
        assertEquals("a forced upgrade can't be closed", View.GONE, dialog.findViewById(R.id.iv_close).getVisibility());

        // The device has room for the package (Robolectric's file system reports no free space unless told).
        ShadowStatFs.registerStats(PathUtils.getDownloadDir(), 1_000, 1_000, 1_000);
        dialog.findViewById(R.id.tv_update_now).performClick();
        Intent install = AppRun.nextStartedActivity();
        assertNotNull("the package goes to the installer", install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
