/*
 * Logs in before each test and stores a backend page as the liveDetection preference. It then
 * starts AuthenticationWebViewActivity with a HashMap of extra parameters. The web view placed as
 * the container's first child must load that page with a query carrying the session token and the
 * extra parameter. Finally, a canShare link passed straight to the page's WebViewClient must make
 * a button with the jump label appear.
 */
package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.HashMap;

import app.session.UserSession;
import app.util.PrefsStore;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * The live-detection page (nothing in the app starts it yet): it opens the stored liveDetection address with the
 * session's parameters and the caller's extra parameters, and a page's "canShare" link gives it a jump button.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationWebViewTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // The login runs before the activity is built, so the token read back in the URL checks is
        // the one saved here.
        AppRun.logIn(server, "13800000233");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void opensTheLiveDetectionPageWithTheSession() throws Exception {
        String page = server.baseUrl() + "/h5/live";
        PrefsStore.getInstance().putString("liveDetection", page);
        HashMap<String, String> params = new HashMap<>();
        params.put("scene_type", "2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthenticationWebViewActivity.class);
        intent.putExtra(AuthenticationWebViewActivity.DATA_PARAMS, params);

        AuthenticationWebViewActivity activity = Robolectric.buildActivity(AuthenticationWebViewActivity.class, intent).setup().get();
        WebView webView = (WebView) activity.binding.webContainer.getChildAt(0);
        String loaded = shadowOf(webView).getLastLoadedUrl();
        // The question mark checks that the parameters are appended as a query. The token and
        // scene_type checks below each expect a leading ampersand, so neither may be the query's
        // first parameter.
        assertTrue(loaded, loaded.startsWith(page + "?"));
        assertTrue(loaded, loaded.contains("&_token=" + UserSession.getInstance().getToken()));
        assertTrue(loaded, loaded.contains("&scene_type=2"));

        String link = "chilli://" + URLEncoder.encode("{\"handler\":\"canShare\"}", "UTF-8");
        // Calling the client directly feeds the encoded JSON link in as if the page had navigated
        // to it, without loading any page content.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link);
        assertTrue("the page gets a jump button", HomeRun.shows(activity, "跳转"));
    }
}
