/*
 * Turns on the server's global identity-card setting, logs in, and taps Home's create-room button,
 * which must raise the identity dialog rather than create a room. The first number is refused,
 * leaving the dialog open behind the refusal toast. A second number that differs only in its last
 * character is accepted, after which the server's account, the dialog and the session all show the
 * verified state.
 */
package dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.session.UserSession;
import app.util.GuiHelper;
import backend.AccountApi;
import backend.BackendServer;
import testsupport.AppRun;

/**
 * Where the global settings ask for a verified identity, creating a room from Home first asks for the real
 * name and identity card; a malformed number is refused, a valid one is verified and the account marked.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerifyTest {

    private static final String MOBILE = "13900002468";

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
    public void creatingARoomAsksForTheIdentityFirst() {
        // The global setting is put on the server before Home starts.
        server.accounts.setGlobal("id_card_config", "1");
        HomeActivity home = LoginRun.startLoggedIn(server, MOBILE);
        // Waits until the session reports the account as not yet verified before the tap.
        AppRun.waitFor(() -> !UserSession.getInstance().isIdCardVerified(), 5_000);
        home.findViewById(R.id.tx_add_room).performClick();
        AppRun.waitFor(() -> AppRun.showing(IdentityVerifyDialog.class) != null, 3_000);
        Dialog dialog = AppRun.showing(IdentityVerifyDialog.class);
        assertNotNull("the identity is asked for", dialog);

        TextView name = dialog.findViewById(R.id.et_name);
        TextView number = dialog.findViewById(R.id.et_id_number);
        name.setText("Li Lei");
        number.setText("110105200501011235");
        // The confirm button must be enabled once the number has 18 characters.
        assertTrue("18 characters enable the button", dialog.findViewById(R.id.btn_confirm).isEnabled());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Waits for the check request and then for the refusal toast before asserting on it.
        AppRun.waitFor(() -> server.calls().contains("wy_check"), 5_000);
        AppRun.waitFor(() -> GuiHelper.getAppString(R.string.yonghu_id_20064).equals(AppRun.latestToast()), 5_000);
        assertEquals(GuiHelper.getAppString(R.string.yonghu_id_20064), AppRun.latestToast());
        assertTrue("a wrong check digit keeps the dialog", dialog.isShowing());

        // Only the last character changes, and this number passes the check.
        number.setText("110105200501011234");
        dialog.findViewById(R.id.btn_confirm).performClick();
        AccountApi.User user = server.accounts.user(MOBILE);
        // Polls the account's check status until it reads 1, the verified mark.
        assertTrue("the account is verified", AppRun.waitFor(() -> user.idCardCheckStatus == 1, 5_000));
        AppRun.waitFor(() -> !dialog.isShowing(), 3_000);
        assertFalse("the dialog closes", dialog.isShowing());
        assertEquals("Li Lei", user.realName);
        // The session must also learn of the verification, not just the server.
        assertTrue("the app knows it", AppRun.waitFor(() -> UserSession.getInstance().isIdCardVerified(), 5_000));
    }

}
