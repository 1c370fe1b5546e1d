/*
 * Logs in with one number, then twice opens the account chooser through SettingActivity's
 * change-account row. The first time, the list has one account and the create row is visible;
 * creating must start Home on a new second account with the token unchanged. The second time, the
 * list has two rows with the second tagged as current, and clicking the first must switch back
 * while the backend again maps the token to the first account. The helpers build each screen from
 * its recorded intent and check that Home was requested.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;
import com.brarito.guigui.userCenter.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.session.UserSession;
import app.util.GuiHelper;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * From Settings: "change account" lists the number's accounts; the user creates a second account, which the
 * app switches to, then switches back to the first.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitchTest {

    private static final String MOBILE = "13600003333";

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
    public void createASecondAccountThenSwitchBack() {
        User first = LoginRun.logIn(server, MOBILE);
        // Kept for comparison: both the creation and the switch back must leave this same token in
        // the session.
        String token = UserSession.getInstance().getToken();

        AccountSelectActivity select = openChooserFromSettings();
        // The tip is the change variant here, not the login variant shown after a code login.
        assertEquals(GuiHelper.getAppString(R.string.login_user_select_tip_change),
                ((TextView) select.findViewById(R.id.tv_tip)).getText().toString());
        RecyclerView list = select.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        View create = select.findViewById(R.id.clCreateAnAccount);
        assertEquals("a number with one account may create another", View.VISIBLE, create.getVisibility());
        create.performClick();
        // Only the request for Home is checked; the session and the backend are read directly
        // instead of building Home.
        assertHomeStarted();
        assertEquals("the number now has two accounts", 2, server.accounts.accountsOf(MOBILE).size());
        // Index 1 is taken as the created account, index 0 being the one logged in at the start.
        int created = server.accounts.accountsOf(MOBILE).get(1).userId;
        assertEquals("the app uses the new account", created, UserSession.getInstance().getUser().userId);
        assertEquals("on the same login", token, UserSession.getInstance().getToken());

        select = openChooserFromSettings();
        list = select.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        // Laid out at 1000x1000 so both rows bind and getChildAt(1) can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // After the creation, the second row carries the current-account tag because the session
        // moved to the new account.
        assertEquals(GuiHelper.getAppString(R.string.current_account),
                ((TextView) list.getChildAt(1).findViewById(R.id.tv_account_tag)).getText().toString());
        list.getChildAt(0).performClick();
        assertHomeStarted();
        assertEquals("switched back", first.userId, UserSession.getInstance().getUser().userId);
        // The backend must map the unchanged token back to the first account, not only the app
        // session.
        assertEquals(first.userId, server.accounts.userOf(token).userId);
    }

    /** Settings, started as the Me tab's settings row starts it, then its "change account" row. */
    private AccountSelectActivity openChooserFromSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        AppRun.run(300);
        settings.findViewById(R.id.ll_change_account).performClick();
        // The chooser is built from the intent Settings asked for, and run(300) follows each build
        // before any view is read.
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the account chooser opens: " + server.calls(), next);
        assertEquals(AccountSelectActivity.class.getName(), next.getComponent().getClassName());
        AccountSelectActivity select = Robolectric.buildActivity(AccountSelectActivity.class, next).setup().get();
        AppRun.run(300);
        return select;
    }

    private void assertHomeStarted() {
        // Fails with the backend's calls and the latest toast in the message when nothing was
        // started, then checks that the started screen is HomeActivity.
        Intent home = AppRun.nextStartedActivity();
        assertNotNull("Home follows: " + server.calls() + " " + AppRun.latestToast(), home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
