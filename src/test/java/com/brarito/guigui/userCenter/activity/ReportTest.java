/*
 * Drives the full report flow against a local backend server, which is started fresh before each
 * test and stopped after it. The test logs in as Ann, opens the chat with Lily and taps the
 * toolbar menu. Robolectric only records each activity start, so the test builds the settings
 * screen and then the report screen from the recorded intents. On the report screen it picks the
 * second reason, types a description, and attaches an album picture through the chooser dialog. It
 * waits for the upload, checks how the submit button and the reason marks are drawn, then submits.
 * Last, it checks the fields of the report the server received and that the screen finishes.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.ChatRun;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.chat.activity.ChatSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendServer;
import backend.FriendApi;
import testsupport.AppRun;
import testsupport.Drawn;

/** From a chat's settings the user reports Lily with a reason, a description and a screenshot. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportTest {

    /**
     * Shared by the test and userReport, so userReport reads the reports of this test's own
     * server.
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

    /** The report of a user (type 1); the app sends its event reports under the same key with other types. */
    private FriendApi.Report userReport() {
        // Returns the first report of type 1, or null while none has arrived; waitFor relies on
        // that null to keep polling.
        for (FriendApi.Report report : server.friends.reports()) {
            if (report.type == 1) {
                return report;
            }
        }
        return null;
    }

    @Test
    public void reportFromChatSettingsReachesServer() throws Exception {
        // Ann's id is checked against the report's reporterId, and Lily's against its user_id.
        int me = ChatRun.otherUser(server, "13800000001", "Ann");
        int lily = ChatRun.otherUser(server, "13800000002", "Lily");
        ChatRun.logIn(server, "13800000001");
        // Granted up front so that picking a picture isn't held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatActivity chat = ChatRun.openChat(lily);
        chat.binding.toolBarMenuIcon.performClick();
        // The settings screen is started for a result, so it is read from the for-result queue
        // rather than the plain started queue.
        ShadowActivity.IntentForResult forResult = shadowOf(chat).getNextStartedActivityForResult();
        ChatSettingActivity settings = Robolectric.buildActivity(ChatSettingActivity.class, forResult.intent).setup().get();
        AppRun.run(500);
        settings.binding.llReport.performClick();
        Intent reportIntent = shadowOf(settings).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), reportIntent.getComponent().getClassName());
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, reportIntent).setup().get();
        AppRun.run(300);

        // Index 1 is the second reason; the report is expected to carry report_type "2", one more
        // than the index.
        ChatRun.clickText(report.binding.recyclerView, ReportActivity.REPORT_REASONS[1]);
        AppRun.run(300);
        // The description field is looked up inside the recycler view, so it sits among the list's
        // rows.
        android.widget.EditText content = (android.widget.EditText) report.binding.recyclerView.findViewById(R.id.et_content);
        content.setText("She sends me ads");
        report.binding.recyclerView.findViewById(R.id.fl_add_photo).performClick();
        AppRun.run(300);
        // Tapping add photo shows a chooser dialog; its album entry is what starts the pick.
        Dialog picker = ShadowDialog.getLatestDialog();
        ChatRun.clickText(picker.getWindow().getDecorView(), report.getString(R.string.from_album));
        AppRun.run(500);
        ShadowActivity.IntentForResult pick = shadowOf(report).getNextStartedActivityForResult();
        // Skips any other activities started for a result until the ACTION_PICK one comes up.
        while (pick != null && !Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            pick = shadowOf(report).getNextStartedActivityForResult();
        }
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File picture = ChatRun.albumPicture("screenshot.png");
        // Hands back the file's Uri as a RESULT_OK result, the way a gallery answers ACTION_PICK.
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // If nothing is uploaded within 5 seconds, the failure message lists the toasts shown.
        assertTrue("uploaded: " + ChatRun.toasts(), AppRun.waitFor(() -> !server.friends.uploads().isEmpty(), 5_000));
        AppRun.run(500);

        // Submit, now enabled, reads on its bar; the chosen reason shows its mark, which the others don't.
        TextView submit = report.binding.toolbar.binding.toolBarMenu;
        assertTrue("Submit enabled and readable: " + Drawn.textContrast(submit), submit.isEnabled() && Drawn.readable(submit));
        // One drawing of the list serves both checks; each reason's mark is found through its
        // text's parent row.
        Bitmap drawn = Drawn.window(report.binding.recyclerView);
        View chosen = ((View) AppRun.findText(report.binding.recyclerView, ReportActivity.REPORT_REASONS[1], true).getParent())
                .findViewById(R.id.iv_check);
        View other = ((View) AppRun.findText(report.binding.recyclerView, ReportActivity.REPORT_REASONS[0], true).getParent())
                .findViewById(R.id.iv_check);
        // The chosen mark's centre must reach a contrast of at least 3 against its row's backdrop.
        assertTrue("the chosen reason's mark shows", Drawn.contrast(Drawn.centre(drawn, chosen),
                Drawn.backdrop(drawn, (View) chosen.getParent())) >= 3);
        // Compares the centre pixels, so the two marks must actually be drawn differently.
        assertTrue("unlike the others'", Drawn.centre(drawn, chosen) != Drawn.centre(drawn, other));

        ChatRun.clickText(report.binding.toolbar, report.getString(R.string.submit));
        // Polls until a type-1 report arrives; event reports of other types don't count.
        assertTrue(AppRun.waitFor(() -> userReport() != null, 5_000));
        FriendApi.Report sent = userReport();
        assertEquals(me, sent.reporterId);
        assertEquals(String.valueOf(lily), sent.fields.get("user_id"));
        assertEquals("She sends me ads", sent.fields.get("content"));
        assertEquals("2", sent.fields.get("report_type"));
        // pic_list must name the first upload, which ties the screenshot to this report.
        assertTrue(sent.fields.get("pic_list").contains(server.friends.uploads().get(0)));
        // The report screen is expected to finish on its own after a successful submit.
        assertTrue(AppRun.waitFor(report::isFinishing, 5_000));
    }
}
