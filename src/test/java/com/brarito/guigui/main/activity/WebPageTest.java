package com.brarito.guigui.main.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.activity.SettingActivity;
import com.brarito.guigui.userCenter.activity.SettingsRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** A web page opens the stand-in's page for the signed-in user, and its app links act in the app. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = BackendServer.start();
        AppRun.logIn(server, "13800000104");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** The page follows a link, as its script does for the app's chilli:// actions. */
    private static boolean follow(WebViewActivity page, String url) {
        // The client the activity installed is taken from Robolectric's shadow of the web view,
        // since no page script runs.
        WebViewClient client = shadowOf(page.binding.webView).getWebViewClient();
        // Only the URL varies; main frame, no redirect, a user gesture and GET describe a plain
        // link click. The result is true when the client handled the link itself.
        return client.shouldOverrideUrlLoading(page.binding.webView, new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return true;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        });
    }

    private static String action(String handler) {
        return "chilli://" + URLEncoder.encode("{\"handler\":\"" + handler + "\"}", StandardCharsets.UTF_8);
    }

    @Test
    public void opensTheSafetyGuideAndFollowsItsAppLinks() throws Exception {
        SettingActivity settings = SettingsRun.openSettings();
        SettingsRun.tap(settings.binding.llSafeGuide);
        WebViewActivity page = SettingsRun.follow(WebViewActivity.class);
        String loaded = shadowOf(page.binding.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "/api/safe_guide?"));
        // The token comes after other query parameters, hence the leading &.
        assertTrue("signed in as the session's user: " + loaded,
                loaded.contains("&_token=" + UserSession.getInstance().getToken()));
        String text;
        // The URL is read with plain Java networking outside the app, so the check covers what the
        // server serves for that exact address; try-with-resources closes the stream.
        try (java.io.InputStream in = new java.net.URL(loaded).openStream()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(text, text.startsWith("<!DOCTYPE html>") && text.contains("<h1>Safety Guide</h1>"));

        assertTrue(follow(page, action("recharge")));
        // The recharge link is expected to start the wallet screen.
        SettingsRun.started(MyWalletActivity.class);

        assertTrue(follow(page, action("back")));
        assertTrue("the page's back link closes it", page.isFinishing());
    }
}
