/*
 * Opens feedback from Home's Me tab: the entry shows a confirm dialog, and confirming starts a web
 * view that loads the backend's feedback address. The test then fetches that address over HTTP
 * itself and checks that an HTML page titled Feedback comes back.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import dialog.TwoButtonDialog;

/**
 * Home's Me tab -> Feedback, confirmed, opens the feedback page that the global settings name (feedback_url).
 * IdeaBackActivity, the old feedback screen, is an empty page nothing starts; every feedback entry goes through
 * FeedbackOpener.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    /**
     * Backend started before the test and stopped after it; its base URL is what the loaded
     * address must start with.
     */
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
    public void opensTheFeedbackPageOfTheGlobalSettings() throws Exception {
        HomeActivity home = ProfileRun.meFromHome(server, "13800000103");
        home.findViewById(R.id.ll_idea_back).performClick();
        TwoButtonDialog confirm = ShopRun.waitForDialog(TwoButtonDialog.class);
        assertNotNull("the feedback notice", confirm);
        // Clears activities started so far, so that the screen built next is the one the confirm
        // starts.
        ShopRun.drainStarted();
        confirm.findViewById(R.id.tvDetermine).performClick();
        WebViewActivity feedback = ShopRun.build(WebViewActivity.class);
        String loaded = shadowOf(feedback.binding.webView).getLastLoadedUrl();
        // The assertion message is the loaded URL itself, shown when it does not match.
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "/api/feedback?"));
        String page;
        // Reads the page the web view was given, straight from the backend, decoding it as UTF-8.
        try (java.io.InputStream in = new java.net.URL(loaded).openStream()) {
            page = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        assertTrue(page, page.startsWith("<!DOCTYPE html>") && page.contains("<h1>Feedback</h1>"));
    }
}
