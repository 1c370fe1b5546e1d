/*
 * Publishes one home-placed activity entry on the backend and logs in with the agreement setup. It
 * then forces the resource download and waits until the first activity is stored, before Home
 * reads it. Next it opens Home, finds the banner page that links to the entry's address, and taps
 * it. The recorded start intent must target WebViewActivity, and that activity, built from the
 * intent, must load a URL beginning with the page address and stay open.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.download.ResourceDownloadManager;
import backend.BackendServer;
import backend.HomeApi;
import testsupport.AppRun;

/** An activity the stand-in publishes shows as Home's activity entry, and a tap opens its web page. */
@RunWith(RobolectricTestRunner.class)
public class ActivityEntryTest {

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
    public void homeEntryOpensTheActivityPage() {
        // The page lives under the backend's base URL, and the final check is a prefix match, not
        // equality, so extra query text after the address still passes.
        String page = server.baseUrl() + "/web/spring_gala";
        server.home.addActivityEntry(HomeApi.ACTIVITY_PLACE_HOME, "Spring Gala", page, null);

        HomeRun.logIn(server, "13800000021");
        // The splash downloads the static resources, the activity entries among them, before Home opens.
        ResourceDownloadManager.getInstance().downloadAllResourceKeys();
        assertTrue(AppRun.waitFor(() -> ResourceDownloadManager.getInstance().getFirstActivity() != null, 5_000));
        HomeActivity home = HomeRun.openHome();
        assertTrue("Home shows the activity entry",
                AppRun.waitFor(() -> HomeRun.activityEntry(home, page) != null, 5_000));
        // activityEntry is called again rather than reusing the waited-for result, because it
        // stops the banner on the matching page and returns the view now at that position.
        HomeRun.activityEntry(home, page).performClick();

        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the entry opens a page", next);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, next).setup().get();
        String loaded = shadowOf(web.binding.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded != null && loaded.startsWith(page));
        assertFalse("the page stays open (the phone has a WebView)", web.isFinishing());
    }
}
