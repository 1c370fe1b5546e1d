package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.bean.User;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.download.ResourceDownloadManager;
import app.util.RouteHelper;
import backend.BackendServer;

import testsupport.AppRun;

/** The ways a user reaches the profile screens. */
public final class ProfileRun {

    private ProfileRun() {
    }

    /**
     * Begins as a logged-in user (AppRun.logIn) whose launch has gone past the agreement and the splash: the splash
     * runs App.onUserAgree, which sets up what every screen uses (shape backgrounds, network receiver, device token),
     * and downloads the static resources (labels, goods, levels).
     */
    public static User logIn(BackendServer server, String mobile) {
        User user = AppRun.logIn(server, mobile);
        ((App) RuntimeEnvironment.getApplication()).onUserAgree("splash");
        ResourceDownloadManager.getInstance().downloadAllResourceKeys();
        AppRun.waitFor(() -> server.calls().stream().filter("resource"::equals).count() >= 40, 10_000);
        AppRun.waitFor(() -> server.calls().contains("user_self"), 5_000);
        AppRun.run(300);
        return user;
    }

    /**
     * A start of the app with a stored login of this number (LoginRun.startLoggedIn), then Home's Me tab: the home screen,
     * showing the Me page.
     */
    public static com.brarito.guigui.main.activity.HomeActivity meFromHome(BackendServer server, String mobile) {
        com.brarito.guigui.main.activity.HomeActivity home =
                com.brarito.guigui.login.activity.LoginRun.startLoggedIn(server, mobile);
        AppRun.waitFor(() -> home.getSupportFragmentManager().getFragments().size() >= 3, 10_000);
        home.findViewById(com.brarito.guigui.R.id.rl_me).performClick();
        AppRun.waitFor(() -> home.findViewById(com.brarito.guigui.R.id.ll_my_wallet) != null, 5_000);
        AppRun.run(300);
        return home;
    }

    /**
     * Home's Me tab: the plugin's Me page (what HomeActivity shows for that tab), shown in an activity of its own.
     */
    public static androidx.fragment.app.Fragment meTab() {
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(MeHostActivity.class).setup().get();
        androidx.fragment.app.Fragment me = plugin.loader.PluginLoader.getInstance().getPlugin().createMeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        AppRun.run(500);
        return me;
    }

    /** Home -> Me tab -> own profile header: the profile screen that opens. */
    public static NewUserDetailActivity ownProfileFromMe() {
        androidx.fragment.app.Fragment me = meTab();
        me.requireView().findViewById(com.brarito.guigui.R.id.rl_user_info).performClick();
        return open(NewUserDetailActivity.class, started(NewUserDetailActivity.class));
    }

    /** A link the app opens in place (banners, web pages, pushes: RouteHelper.handleDeepLink), from an open screen. */
    public static void openLink(String link) {
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(MeHostActivity.class).setup().get();
        RouteHelper.handleDeepLink(screen, link);
    }

    /** An activity with the app's theme that holds a page of Home. */
    public static class MeHostActivity extends androidx.appcompat.app.AppCompatActivity {
        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            setTheme(com.brarito.guigui.R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }

    /**
     * The own profile, opened through the app's own entry (RouteHelper.openOwnProfile, which the backpack and the gift
     * panel use): the screen that opens. Home's Me tab reaches the same start method (NewUserDetailActivity).
     */
    public static NewUserDetailActivity ownProfile() {
        RouteHelper.openOwnProfile(RuntimeEnvironment.getApplication());
        return open(NewUserDetailActivity.class, started(NewUserDetailActivity.class));
    }

    /** Another user's profile, opened the way every user list does (NewUserDetailActivity.start). */
    public static NewUserDetailActivity profileOf(int userId, int typePosition) {
        NewUserDetailActivity.start(RuntimeEnvironment.getApplication(), userId, typePosition);
        return open(NewUserDetailActivity.class, started(NewUserDetailActivity.class));
    }

    /** The next activity the app starts of this class (others started before it are passed over). */
    public static Intent started(Class<? extends Activity> type) {
        for (int i = 0; i < 10; i++) {
            Intent next = AppRun.nextStartedActivity();
            assertNotNull(type.getSimpleName() + " is started", next);
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(type.getSimpleName() + " is not started");
    }

    /** Builds a started activity from its intent, the way the system would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppRun.run(300);
        return activity;
    }
}
