/*
 * Runs one personality-label edit end to end against a BackendServer started fresh before and
 * stopped after each test. A logged-in user opens their own profile from the Me tab and then the
 * edit screen. The label picker is opened for a result, "Gentle" is picked and saved, and the
 * picker's result intent is handed back to the edit screen by hand. The edit is then submitted and
 * checked on the server and on the still-open profile page.
 */
package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import testsupport.AppRun;

/** Edit -> personality -> pick labels -> save -> submit: the server stores the label ids, the profile shows them. */
@RunWith(RobolectricTestRunner.class)
public class PersonalityLabelsTest {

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
    public void pickedLabelsAreStoredAndShown() {
        User me = ProfileRun.logIn(server, "13800000075");
        NewUserDetailActivity page = ProfileRun.ownProfileFromMe();
        // The profile fetches its detail after opening, so this waits up to ten seconds before the
        // toolbar menu is tapped.
        AppRun.waitFor(() -> page.userDetail != null, 10_000);
        page.binding.toolbar.binding.toolBarMenu.performClick();
        // Robolectric only records started activities, so started() takes the recorded intent and
        // open() builds the edit screen from it.
        EditUserInfoActivity edit = ProfileRun.open(EditUserInfoActivity.class, ProfileRun.started(EditUserInfoActivity.class));

        edit.findViewById(R.id.rl_personality_characteristics).performClick();
        AppRun.run(300);
        // The picker is started for a result; the recorded intent is kept so the same one can be
        // passed back to receiveResult below.
        ShadowActivity.IntentForResult forLabels = shadowOf(edit).getNextStartedActivityForResult();
        PersonalityCharacteristicsActivity labels = ProfileRun.open(PersonalityCharacteristicsActivity.class, forLabels.intent);
        TextView gentle = AppRun.findText(labels.getWindow().getDecorView(), "Gentle", false);
        assertNotNull("the server's personality labels are offered", gentle);
        ((View) gentle.getParent()).performClick();
        AppRun.run(300);
        labels.findViewById(R.id.toolbar).findViewById(R.id.toolBarMenu).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(labels).getResultCode());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent are fed into the edit screen here.
        shadowOf(edit).receiveResult(forLabels.intent, Activity.RESULT_OK, shadowOf(labels).getResultIntent());
        AppRun.run(300);

        edit.findViewById(R.id.toolbar).findViewById(R.id.toolBarMenu).performClick();
        // The label id the server stored for the picked label; it is checked through the server's
        // profile, not the app.
        assertTrue("the server stores the label id",
                AppRun.waitFor(() -> server.profile.profile(me.userId).labels.contains("1001"), 10_000));
        // The profile page opened at the start is still the one checked, through its first
        // fragment's view.
        assertTrue("the profile shows the label", AppRun.waitFor(
                () -> AppRun.findText(page.fragments.get(0).getView(), "Gentle", false) != null, 10_000));
    }
}
