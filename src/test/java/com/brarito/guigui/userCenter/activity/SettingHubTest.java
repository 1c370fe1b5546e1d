/*
 * Logs in a fresh account before each test and stops the server after it. The test first writes a
 * file into Glide's photo cache so the cache size can't read 0KB. It then opens settings and
 * checks the bind, youth-mode, version and cache labels. It clears the cache through the confirm
 * dialog and checks that the label and the file both change. Last, it follows the version row to
 * About us.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.brarito.guigui.R;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;
import testsupport.AppRun;

/** The settings hub shows the account's state, clears the image cache and opens About us. */
@RunWith(RobolectricTestRunner.class)
public class SettingHubTest {

    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = BackendServer.start();
        AppRun.logIn(server, "13800000097");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void showsStateClearsCacheAndOpensAbout() throws Exception {
        File cached = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "cached-image");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 64 KB of zeros is enough to make the shown cache size differ from "0KB".
            out.write(new byte[64 * 1024]);
        }
        SettingActivity settings = SettingsRun.openSettings();
        assertEquals("Bound", settings.binding.tvBindPhoneState.getText().toString());
        assertEquals("youth mode is off", "Off", settings.binding.tvOpenState.getText().toString());
        assertTrue(settings.binding.tvVersion.getText().toString().contains("9.0.2"));
        assertNotEquals("0KB", settings.binding.tvCacheSize.getText().toString());

        SettingsRun.tap(settings.binding.llClearCache);
        Dialog confirm = SettingsRun.latestDialog();
        SettingsRun.tap(confirm.findViewById(R.id.tv_confirm));
        // The result of waitFor is ignored here; the assertEquals that follows reports a timeout.
        AppRun.waitFor(() -> "0KB".contentEquals(settings.binding.tvCacheSize.getText()), 5_000);
        assertEquals("0KB", settings.binding.tvCacheSize.getText().toString());
        // Checks the file itself as well as the label, so a label that only resets would fail.
        assertFalse("the cached image is gone", cached.exists());

        // The version row starts About us, which must show the same version.
        SettingsRun.tap(settings.binding.rlVersion);
        AboutUsActivity about = SettingsRun.follow(AboutUsActivity.class);
        assertTrue(about.binding.tvVersion.getText().toString().contains("9.0.2"));
    }
}
