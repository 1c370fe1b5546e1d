/*
 * Robolectric test of the redeem dialog on the Me page: the server issues a code, the test types
 * an unknown code and then the issued one, and checks the error text, the success notice and the
 * goods the server records as owned. The screen is 411dp by 891dp with native graphics, so the
 * opaque and readable checks measure real drawing.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.activity.ShopRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;
import testsupport.AppRun;
import testsupport.Drawn;

/** A gift code typed on the Me page's redeem dialog puts its goods in the backpack. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedeemCdkTest {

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
    public void aWrongCodeShowsTheErrorAndAGoodOneRedeems() {
        int userId = ShopRun.userId(server, "13800000095");
        // Issues a code for goods 113001; the 2 matches the count of two asserted at the end.
        server.shop.issueCdk("SPRING2024", 113001, 2, 100);
        Activity me = ShopRun.logInToMe(server, "13800000095");

        me.findViewById(R.id.ll_exchange).performClick();
        VerifyCodeDialog dialog = ShopRun.waitForDialog(VerifyCodeDialog.class);
        assertNotNull("the redeem dialog", dialog);
        EditText input = dialog.findViewById(R.id.et_input);
        TextView error = dialog.findViewById(R.id.tv_error);
        // Lets the dialog settle before its drawing is checked.
        AppRun.run(500);
        assertTrue("the code's field and Redeem on the dialog's own opaque box", Drawn.opaque(input)
                && Drawn.readable(dialog.findViewById(R.id.btn_submit)));

        input.setText("WINTER");
        dialog.findViewById(R.id.btn_submit).performClick();
        AppRun.waitFor(() -> error.getVisibility() == View.VISIBLE, 5_000);
        assertEquals("an unknown code", me.getString(R.string.error_code_60053), error.getText().toString());

        // Typed in lower case while issued in upper case, and the redeem is expected to succeed,
        // so the test relies on the code matching without regard to case.
        input.setText("spring2024");
        AppRun.run(1_100); // the submit button takes one tap a second
        // Checked before submitting, so the count of two at the end can only come from this
        // redeem.
        assertNull("no goods before redeeming", server.shop.owned(userId, 113001));
        dialog.findViewById(R.id.btn_submit).performClick();
        DismissDialog done = ShopRun.waitForDialog(DismissDialog.class);
        assertNotNull("the success notice", done);
        AppRun.run(500);
        TextView word = done.findViewById(R.id.text);
        assertTrue("the notice's own opaque box: its picture, a success word, a worded Submit", Drawn.opaque(word)
                && done.findViewById(R.id.image).getHeight() > 0 && Drawn.readable(word)
                && Drawn.readable(done.findViewById(R.id.tv_submit)));
        // The server side must now hold exactly two of the issued goods.
        assertEquals("two rename cards", 2, server.shop.owned(userId, 113001).num);
    }
}
