package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.StaticResourceBean;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.brarito.guigui.young.activity.YoungHomeActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.api.ApiObserver;
import app.bridge.StaticResourceUpdater;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * Job 103: feedback opens the feedback page that the global config names. IdeaBackActivity, the old feedback screen,
 * is an empty page nothing starts; every feedback entry goes through FeedbackOpener. The Me tab's entry sits on Home,
 * which can't be built here yet, so the walk takes the youth-mode home's Me page, which has the same entry.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {

    private BackendServer server;

    @Before
    public void logIn() throws Exception {
        server = BackendServer.start();
        AppRun.logIn(server, "13800000103");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Stores the global config as the static-resource download does with the server's "global" resource. */
    private void storeGlobalConfig(String json) {
        StaticResourceBean resource = new Gson().fromJson(json, StaticResourceBean.class);
        boolean[] saved = new boolean[1];
        new StaticResourceUpdater().saveResource("global", resource, new ApiObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean changed) {
                saved[0] = true;
            }

            @Override
            public void onFailure(ApiException exception) {
                throw new AssertionError(exception);
            }
        });
        AppRun.waitFor(() -> saved[0], 5_000);
    }

    @Test
    public void opensTheFeedbackPageOfTheGlobalConfig() {
        String page = server.baseUrl() + "/api/feedback";
        storeGlobalConfig("{\"global\":{\"version\":\"1\",\"data\":{\"feedback_url\":\"" + page + "\"}}}");

        YoungHomeActivity home = SettingsRun.open(new Intent(RuntimeEnvironment.getApplication(), YoungHomeActivity.class));
        SettingsRun.tap(home.binding.rlMe);
        SettingsRun.tap(home.fragmentMe.binding.llIdeaBack);
        WebViewActivity feedback = SettingsRun.follow(WebViewActivity.class);
        String loaded = shadowOf(feedback.binding.webView).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(page + "?"));
    }
}
