package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.UpgradeInfoItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * The full-screen upgrade page (nothing in the app starts it yet): started as UpgradeForceActivity.start does, a
 * mandatory upgrade shows its notes without a close button, and "update now" downloads the package through the
 * app and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeForcePageTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        HomeRun.logIn(server, "13800000231");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void mandatoryUpgradeDownloadsAndInstalls() {
        UpgradeInfoItem item = new UpgradeInfoItem(10903, "9.0.3", "Faster rooms\\nNew gifts",
                server.baseUrl() + "/img/guigui-9.0.3.apk", 2);
        UpgradeForceActivity.start(RuntimeEnvironment.getApplication(), item, true);
        Intent start = AppRun.nextStartedActivity();
        assertEquals(UpgradeForceActivity.class.getName(), start.getComponent().getClassName());

        UpgradeForceActivity page = Robolectric.buildActivity(UpgradeForceActivity.class, start).setup().get();
        assertEquals("Faster rooms\nNew gifts", ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("a mandatory upgrade can't be closed", View.GONE, page.findViewById(R.id.close_layout).getVisibility());
        page.getOnBackPressedDispatcher().onBackPressed();
        assertFalse("nor left with back", page.isFinishing());

        // The downloader checks the free space of the target directory, which Robolectric reports as 0 unless told.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        page.findViewById(R.id.btn_upgrade).performClick();
        Intent install = AppRun.nextStartedActivity();
        assertNotNull("the package goes to the installer: " + AppRun.latestToast(), install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }
}
