/*
 * Runs a new user's path from the splash's login to Home's nickname dialog. It then checks the
 * dialog's label chips, and checks that a saved nickname reaches both the backend account and the
 * app's session. Home is built from the exact intent the login screen launched, so it starts with
 * whatever the login passed along. The chip checks run over both chip rows, comparing each chip
 * with the one before it.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.session.UserSession;
import backend.AccountApi;
import backend.BackendServer;
import testsupport.AppRun;
import testsupport.Drawn;

/**
 * After a new user's first login, Home asks for a nickname; the one typed is saved to the account. At phone size
 * the dialog's label chips read light, apart, the picked one told apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NicknameAfterRegistrationTest {

    /**
     * Not registered beforehand, so the login below is this account's first.
     */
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
        // screenAfterLogin returns the intent the login screen launched; a null here means no next
        // screen was started.
        Intent next = LoginRun.screenAfterLogin();
        assertNotNull("Home follows the login", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // setup() runs Home through create, start and resume so it can show its dialogs.
        Robolectric.buildActivity(HomeActivity.class, next).setup();
        AppRun.waitFor(() -> AppRun.showing(NicknameDialog.class) != null, 5_000);
        Dialog dialog = AppRun.showing(NicknameDialog.class);
        assertNotNull("Home asks for a nickname", dialog);
        // The label chips read light on the dialog's dark card, stand apart, and the picked one is told apart.
        ViewGroup labels = dialog.findViewById(R.id.label_layout);
        ViewGroup kinds = dialog.findViewById(R.id.category_layout);
        // Each row needs at least two chips, because the spacing check and the picked-colour check
        // compare neighbours.
        assertTrue("labels are offered", AppRun.waitFor(() -> labels.getChildCount() > 1 && kinds.getChildCount() > 1, 5_000));
        // The card's colour as an opaque ARGB value; every chip's text colour is measured against
        // it.
        int card = 0xFF2B2D30;
        for (ViewGroup row : new ViewGroup[] {labels, kinds}) {
            for (int i = 0; i < row.getChildCount(); i++) {
                TextView word = row.getChildAt(i).findViewById(R.id.tv_label);
                // 4.5:1 is the usual minimum contrast ratio for normal-size text.
                assertTrue("'" + word.getText() + "' reads on the card", Drawn.contrast(word.getCurrentTextColor(), card) >= 4.5);
                assertEquals("'" + word.getText() + "' on one line", 1, word.getLineCount());
                if (i > 0) {
                    // The comparison is strict, so chips that touch, with one's left edge equal to
                    // the previous one's right edge, fail.
                    assertTrue("the chips stand apart", row.getChildAt(i).getLeft() > row.getChildAt(i - 1).getRight());
                }
            }
        }
        labels.getChildAt(0).performClick();
        // Lets the click's state change and redraw settle before the colours are read.
        AppRun.run(300);
        // Chip 0 was picked and chip 1 was not, so their text colours must differ.
        assertNotEquals("the picked label is told apart",
                ((TextView) labels.getChildAt(1).findViewById(R.id.tv_label)).getCurrentTextColor(),
                ((TextView) labels.getChildAt(0).findViewById(R.id.tv_label)).getCurrentTextColor());

        ((TextView) dialog.findViewById(R.id.et_nickname)).setText("Moonlight");
        dialog.findViewById(R.id.tv_confirm).performClick();
        AppRun.waitFor(() -> !dialog.isShowing(), 5_000);
        // The latest toast goes into the failure message, to show any error the app reported while
        // saving.
        assertFalse("the dialog closes once saved: " + AppRun.latestToast(), dialog.isShowing());
        AccountApi.User user = server.accounts.user(MOBILE);
        assertEquals("Moonlight", user.nickName);
        assertEquals("no more asking", 0, user.nickNameState);
        // The local session must carry the new name as well as the server's account.
        assertEquals("Moonlight", UserSession.getInstance().getUser().nickName);
    }
}
