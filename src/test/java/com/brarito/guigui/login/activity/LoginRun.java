package com.brarito.guigui.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** Test helper of the login tests: the way a new user reaches the login screen. */
public final class LoginRun {

    private LoginRun() {
    }

    /** A first launch after the agreement: the splash loads the host table and routes to the login screen. */
    public static LoginActivity openLoginFromSplash(BackendServer server) {
        AppRun.pointAt(server);
        AppRun.prefs().edit().putBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", true).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppRun.splashRoute();
        assertNotNull("an activity follows the splash", next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        AppRun.waitFor(() -> server.calls().contains("nav"), 5_000);
        AppRun.run(300);
        // A slow answer reported while the served host table replaced the bundled one restarts the splash, finishing the
        // screens (AppRun.splashRoute): the restarted splash's login screen is the one the user has.
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        while (app.peekNextStartedActivity() != null && SplashActivity.class.getName()
                .equals(app.peekNextStartedActivity().getComponent().getClassName())) {
            next = AppRun.splashRoute();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        AppRun.run(300);
        return login;
    }

    /**
     * AppRun.logIn, plus the agreement-gated setup that App runs when it starts with the agreement stored
     * (App.onUserAgree("app create")): the state a logged-in user starts the app in.
     */
    public static User logIn(BackendServer server, String mobile) {
        User user = AppRun.logIn(server, mobile);
        App.getInstance().onUserAgree("app create");
        return user;
    }

    /** Asks for a code for this number on the login screen (terms box ticked) and types the code the server sent. */
    public static void logInWithCode(BackendServer server, LoginActivity login, String mobile) {
        ((TextView) login.findViewById(R.id.et_phone)).setText(mobile);
        login.findViewById(R.id.check_view).performClick();
        login.findViewById(R.id.tv_get_code).performClick();
        assertTrue("an SMS code is sent", AppRun.waitFor(() -> server.accounts.smsCode(mobile) != null, 5_000));
        AppRun.waitFor(() -> login.binding.viewPager.getCurrentItem() == 1, 3_000);
        ((TextView) login.findViewById(R.id.et_code)).setText(server.accounts.smsCode(mobile));
    }

    /**
     * The screen the login leads to (Home, or the account chooser), waiting as AppRun.nextStartedActivity does. Where a
     * slow answer made the app start its splash again meanwhile (UrlManager.resolveUrlOrRelogin finishes the screens,
     * the login page among them, and starts SplashActivity), the login still logs the user in, but the finished page
     * starts no Home: that splash is built once the user is logged in and its route taken as AppRun.splashRoute takes
     * it, to Home with the login stored.
     */
    public static Intent screenAfterLogin() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        List<Intent> restarts = new ArrayList<>();
        Intent next = AppRun.nextStartedActivity();
        while (next != null && SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            restarts.add(next);
            AppRun.waitFor(() -> UserSession.getInstance().getUser().userId > 0
                    || app.peekNextStartedActivity() != null, 15_000);
            next = app.getNextStartedActivity();
        }
        for (Intent restart : restarts) {
            Robolectric.buildActivity(SplashActivity.class, restart).setup();
            Intent route = AppRun.splashRoute();
            assertNotNull("the restarted splash routes", route);
            if (next == null) {
                next = route;
            } else {
                assertEquals("the restarted splash's route", next.getComponent().getClassName(),
                        route.getComponent().getClassName());
            }
        }
        return next;
    }

    /**
     * A start of the app by a user who logged in before (a stored token of this number's account): the splash routes to
     * Home, which is built and returned.
     */
    public static HomeActivity startLoggedIn(BackendServer server, String mobile) {
        AppRun.pointAt(server);
        AppRun.prefs().edit().putBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", true).commit();
        UserSession.getInstance().saveToken(server.accounts.registeredLogin(mobile));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppRun.splashRoute();
        assertNotNull("an activity follows the splash", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        AppRun.run(500);
        return home;
    }
}
