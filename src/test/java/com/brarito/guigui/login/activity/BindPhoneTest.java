/*
 * Drives a full bind-phone run against a local BackendServer. The server's switch list turns
 * binding on, and a logged-in start downloads it. The account's number is then cleared on the
 * server and the app restarted, so Home sees an empty number and shows BindPhoneDialog. Its
 * confirm button leads to BindPhoneActivity, where a new number and the SMS code the server
 * recorded complete the bind and close both the page and the dialog.
 */
package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import app.dialog.BindPhoneDialog;
import app.session.UserSession;
import app.util.FuncSwitchUtils;
import backend.AccountApi;
import backend.BackendServer;
import testsupport.AppRun;
import young.dialog.YoungModeTipDialog;

/** With the bind switch on, Home asks an account without a number to bind one; once bound, the ask closes. */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    /**
     * Created by the Before method and stopped by the After method, so each test begins from the
     * state BackendServer.start gives.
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

    @Test
    public void homeAsksForANumberUntilOneIsBound() {
        server.accounts.publishResource("list_switch", List.of(Map.of("key", "bind_mobile_switch", "state", 1)));
        LoginRun.startLoggedIn(server, "13000000151");
        // Home's first dialog is the teen-mode tip; the user taps "I know".
        assertTrue("the teen-mode tip shows", AppRun.waitFor(() -> AppRun.showing(YoungModeTipDialog.class) != null, 5_000));
        AppRun.showing(YoungModeTipDialog.class).findViewById(R.id.tv_know).performClick();
        assertTrue("the first start downloads the switch", AppRun.waitFor(FuncSwitchUtils::isBindMobileSwitchOpen, 8_000));
        // The account loses its number (as one made by a third-party sign-in has none); the app starts again.
        AccountApi.User user = server.accounts.user("13000000151");
        // Changed on the server's object only; the app keeps the old number until the splash below
        // reloads the user.
        user.mobile = null;
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The wait's result is not asserted; it only gives the restarted splash time to refresh
        // the session's user before Home is built.
        AppRun.waitFor(() -> TextUtils.isEmpty(UserSession.getInstance().getUser().mobile), 5_000);
        Robolectric.buildActivity(HomeActivity.class, AppRun.splashRoute()).setup();
        assertTrue("Home asks for a number", AppRun.waitFor(() -> AppRun.showing(BindPhoneDialog.class) != null, 8_000));
        BindPhoneDialog ask = AppRun.showing(BindPhoneDialog.class);

        // The confirm tap only records a started activity under Robolectric, so the next line
        // builds BindPhoneActivity from that intent by hand.
        ask.getConfirmView().performClick();
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, AppRun.nextStartedActivity())
                .setup().get();
        ((TextView) bind.findViewById(R.id.id_et_input_phone_num)).setText("13000000152");
        bind.findViewById(R.id.id_tv_get_code).performClick();
        assertTrue("a code is sent", AppRun.waitFor(() -> server.accounts.smsCode("13000000152") != null, 5_000));
        // The code page is page 1 of the view pager; typing the code below relies on the pager
        // having moved there.
        AppRun.waitFor(() -> bind.binding.viewPager.getCurrentItem() == 1, 3_000);
        ((TextView) bind.findViewById(R.id.et_code)).setText(server.accounts.smsCode("13000000152"));

        assertTrue("the bind page closes", AppRun.waitFor(bind::isFinishing, 5_000));
        // user is the same server object whose number was cleared, so this checks that the bind
        // reached the server.
        assertEquals("13000000152", user.mobile);
        assertTrue("the ask closes", AppRun.waitFor(() -> !ask.isShowing(), 3_000));
    }
}
