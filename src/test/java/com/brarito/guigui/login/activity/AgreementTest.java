/*
 * Runs a first launch of SplashActivity against a fresh backend and checks the privacy-agreement
 * dialog. App setup must wait, the title must show, and both links must open WebViewActivity on
 * pages the backend serves. Declining must show a new dialog, and agreeing must store a preference
 * and run setup. A second launch must then add no dialog. Each step reads Robolectric's record of
 * dialogs and started intents.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.main.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import testsupport.AppRun;

/** The privacy agreement on first launch. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start();
        // Done before the splash is built, so the launch below runs against this server.
        AppRun.pointAt(server);
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void firstLaunchAsksUntilAgreedAndNotAgain() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null, 3_000);
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull("privacy agreement shown on first launch", first);
        // App.initialized must still be false while the dialog waits for an answer.
        assertTrue("setup waits for the agreement", !App.getInstance().initialized);

        TextView title = first.findViewById(R.id.tv_title);
        assertEquals("it has a title", first.getContext().getString(R.string.label_risk_statement_title),
                title.getText().toString());
        assertTrue("the title takes room", AppRun.waitFor(() -> title.getWidth() > 0, 3_000));

        // Its two links open the user agreement and the privacy policy, pages the backend serves.
        TextView content = first.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString(), content.getText().toString().contains("《User Agreement》 and 《Privacy Policy》"));
        List<String> pages = new ArrayList<>();
        // Each link is clicked directly through its ClickableSpan. The intent it starts is built
        // into a WebViewActivity, whose last loaded URL is then fetched.
        for (ClickableSpan link : ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)) {
            link.onClick(content);
            Intent next = AppRun.nextStartedActivity();
            ActivityController<WebViewActivity> web = Robolectric.buildActivity(WebViewActivity.class, next).setup();
            assertFalse("the page stays open (the phone has a WebView)", web.get().isFinishing());
            String url = Shadows.shadowOf(web.get().binding.webView).getLastLoadedUrl();
            // The shadow WebView only records the URL, so the page body is read with
            // URL.openStream, and try-with-resources closes the stream.
            try (InputStream page = new URL(url).openStream()) {
                pages.add(new String(page.readAllBytes(), StandardCharsets.UTF_8));
            }
            // Each web activity is paused, stopped and destroyed before the next link is clicked.
            web.pause().stop().destroy();
        }
        // Two pages means both links opened one. The first must be the agreement and the second
        // the policy.
        assertEquals(2, pages.size());
        assertTrue(pages.get(0), pages.get(0).startsWith("<!DOCTYPE html>") && pages.get(0).contains("User Agreement"));
        assertTrue(pages.get(1), pages.get(1).startsWith("<!DOCTYPE html>") && pages.get(1).contains("Privacy Policy"));

        first.findViewById(R.id.id_tv_cancel).performClick();
        // A decline must produce a different dialog object, not re-show the same one.
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != first, 3_000);
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame("declining shows the agreement again", first, again);
        assertTrue(again.isShowing());

        again.findViewById(R.id.id_tv_confirm).performClick();
        AppRun.run(500);
        // The flag is read from the app's preferences with false as the default, so a missing key
        // fails the check.
        assertTrue("agreement stored", AppRun.prefs().getBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", false));
        assertTrue("setup ran after the agreement", App.getInstance().initialized);

        // The count of shown dialogs is taken before the second launch, so an equal count
        // afterwards means no new agreement dialog opened.
        int shown = ShadowDialog.getShownDialogs().size();
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppRun.run(1_000);
        assertEquals("no agreement on the next launch", shown, ShadowDialog.getShownDialogs().size());
    }
}
