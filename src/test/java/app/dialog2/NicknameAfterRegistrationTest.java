package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginActivity;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;
import backend.AccountApi;
import backend.BackendServer;
import testsupport.AppRun;

/** Job 9: after a new user's first login, Home asks for a nickname; the one typed is saved to the account. */
@RunWith(RobolectricTestRunner.class)
public class NicknameAfterRegistrationTest {

    private static final String MOBILE = "13500004444";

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
    public void newUserChoosesANicknameOnHome() {
        LoginActivity login = LoginRun.openLoginFromSplash(server);
        LoginRun.logInWithCode(server, login, MOBILE);
        Intent next = LoginRun.screenAfterLogin();
        assertNotNull("Home follows the login", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        AppRun.waitFor(() -> AppRun.showing(NicknameDialog.class) != null, 5_000);
        Dialog dialog = AppRun.showing(NicknameDialog.class);
        assertNotNull("Home asks for a nickname", dialog);

        ((TextView) dialog.findViewById(R.id.et_nickname)).setText("Moonlight");
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppRun.waitFor(() -> !dialog.isShowing(), 5_000);
        assertFalse("the dialog closes once saved: " + AppRun.latestToast(), dialog.isShowing());
        AccountApi.User user = server.accounts.user(MOBILE);
        assertEquals("Moonlight", user.nickName);
        assertEquals("no more asking", 0, user.nickNameState);
        assertEquals("Moonlight", UserSession.getInstance().getUser().nickName);
    }

}
