/*
 * Registers a number and adds a second account under it named Second, then logs in with a code
 * from the login screen the splash opens. The login must lead to AccountSelectActivity, which
 * shows its title and login tip and lists two accounts. Clicking the second row must start Home,
 * set the session user to that account, finish both the chooser and the login screen, and make the
 * backend map the session token to that account.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;
import app.util.GuiHelper;
import backend.AccountApi;
import backend.BackendServer;
import testsupport.AppRun;

/** A number with two accounts logs in; the app lists them, the user picks one and Home opens with it. */
@RunWith(RobolectricTestRunner.class)
public class AccountChooseTest {

    /**
     * Used for both registrations and the login, so both accounts sit under this one number.
     */
    private static final String MOBILE = "13700002222";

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
    public void loginWithTwoAccountsLetsTheUserChooseOne() {
        server.accounts.registeredLogin(MOBILE);
        AccountApi.User second = server.accounts.addAccount(MOBILE);
        second.nickName = "Second";
        LoginActivity login = LoginRun.openLoginFromSplash(server);
        LoginRun.logInWithCode(server, login, MOBILE);

        // Robolectric only records the intent the app asked for, so the chooser is built from it
        // by hand below.
        Intent next = LoginRun.screenAfterLogin();
        assertNotNull("a screen follows the login", next);
        assertEquals(AccountSelectActivity.class.getName(), next.getComponent().getClassName());
        AccountSelectActivity select = Robolectric.buildActivity(AccountSelectActivity.class, next).setup().get();
        AppRun.run(300);
        assertNotNull("the toolbar names the screen", AppRun.findText(select.findViewById(R.id.toolbar),
                select.getString(R.string.label_account_select_title), true));
        // This is the login variant of the tip; AccountSwitchTest opens the same screen and
        // expects the change variant.
        assertEquals(GuiHelper.getAppString(R.string.login_user_select_tip_login),
                ((TextView) select.findViewById(R.id.tv_tip)).getText().toString());
        RecyclerView list = select.findViewById(R.id.recycler_view);
        assertEquals("both accounts are listed", 2, list.getAdapter().getItemCount());
        // measure(0, 0) and a layout of 1000x1000 give the list room to bind both rows, so
        // getChildAt(1) exists.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        TextView secondName = list.getChildAt(1).findViewById(R.id.tv_nick_name);
        assertEquals("Second", secondName.getText().toString());

        // Row 1 is the account added second, the one named Second above.
        list.getChildAt(1).performClick();
        Intent home = LoginRun.screenAfterLogin();
        assertNotNull("Home follows the choice: " + server.calls() + " " + AppRun.latestToast(), home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(second.userId, UserSession.getInstance().getUser().userId);
        assertTrue("the chooser and the login page close", select.isFinishing() && login.isFinishing());
        // The backend maps the session token to an account. Equality with second shows the choice
        // reached the login, not only the app's session.
        assertEquals("the login uses the chosen account", second, server.accounts.userOf(UserSession.getInstance().getToken()));
    }
}
