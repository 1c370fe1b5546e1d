package com.brarito.guigui.main.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.login.activity.LoginRun;
import com.brarito.guigui.login.bean.User;

import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.download.ResourceDownloadManager;
import app.storage.DatabaseManager;
import backend.BackendServer;
import testsupport.AppRun;

/** Begins the home screen as a logged-in user sees it after a start with the agreement stored. */
public final class HomeRun {

    private HomeRun() {
    }

    /**
     * AppRun.logIn, plus the agreement-gated setup that App runs when it starts with the agreement stored
     * (App.onUserAgree("app create")): the start that leads a logged-in user to the home screen.
     */
    public static User logIn(BackendServer server, String mobile) {
        User user = AppRun.logIn(server, mobile);
        App.getInstance().onUserAgree("app create");
        return user;
    }

    /** Opens HomeActivity and waits until its tabs are set up (the version switches answered). */
    public static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppRun.waitFor(() -> home.getSupportFragmentManager().getFragments().size() >= 3, 10_000);
        AppRun.run(500);
        return home;
    }

    /**
     * A start of the app by a user who has started it before: Home's tabs show the static resources (home banners,
     * activity entries) stored when they open, which a start downloads; so the app is started once, left when they
     * are stored, and started again. Returns the second Home.
     */
    public static HomeActivity startAgain(BackendServer server, String mobile) {
        HomeActivity first = LoginRun.startLoggedIn(server, mobile);
        AppRun.waitFor(() -> ResourceDownloadManager.getInstance().getFirstActivity() != null
                && DatabaseManager.getInstance().getDaoSession().getHomeBannerItemBeanDao().count() > 0, 10_000);
        first.finish();
        return LoginRun.startLoggedIn(server, mobile);
    }

    /** Whether a toast with this text has been shown since the app started. */
    public static boolean toastShown(String text) {
        if (ShadowToast.showedToast(text)) {
            return true;
        }
        for (Toast toast : org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getShownToasts()) {
            TextView view = AppRun.findText(toast.getView(), null, false);
            if (view != null && text.equals(view.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The page of Home's activity entry (a banner of the entries shown) that leads to url, the banner stopped on it;
     * null while Home shows no such entry.
     */
    public static View activityEntry(HomeActivity home, String url) {
        com.youth.banner.Banner<?, ?> banner = AppRun.find(home.binding.idHomeEnter, com.youth.banner.Banner.class,
                false, shown -> true);
        if (banner == null || banner.getAdapter() == null) {
            return null;
        }
        banner.stop();
        androidx.recyclerview.widget.RecyclerView pages =
                (androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0);
        for (int position = 0; position < pages.getAdapter().getItemCount(); position++) {
            banner.setCurrentItem(position, false);
            AppRun.run(100);
            View page = pages.getLayoutManager().findViewByPosition(position);
            int entry = banner.getAdapter().getRealPosition(position);
            if (page != null && entry < home.binding.idHomeEnter.activityItems.size()
                    && url.equals(home.binding.idHomeEnter.activityItems.get(entry).url)) {
                return page;
            }
        }
        return null;
    }

    /** The root of the showing dialog that shows this text, or null. */
    public static View dialogShowing(String text) {
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The list row (the RecyclerView's child) that holds this view. */
    public static View rowOf(View view) {
        while (view != null && !(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The view tree with its texts, for failure messages. */
    public static String dump(View view) {
        StringBuilder out = new StringBuilder(view.getClass().getSimpleName());
        if (view.getVisibility() != View.VISIBLE) {
            out.append(view.getVisibility() == View.GONE ? "(gone)" : "(invisible)");
        }
        if (view instanceof TextView) {
            out.append('\'').append(((TextView) view).getText()).append('\'');
        }
        if (view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0) {
            out.append('[');
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(i == 0 ? "" : ", ").append(dump(((ViewGroup) view).getChildAt(i)));
            }
            out.append(']');
        }
        return out.toString();
    }

    /** Whether a shown TextView under root (its whole chain visible) holds exactly this text. */
    public static boolean shows(View root, String text) {
        return AppRun.findText(root, text, true) != null;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }
}
