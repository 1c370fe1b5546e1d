package com.brarito.guigui.userCenter.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.UserSession;
import backend.BackendServer;
import testsupport.AppRun;

/** Walks the settings screens the way a user does: opens a screen, taps its rows, follows what they start. */
public final class SettingsRun {

    private SettingsRun() {
    }

    /**
     * The settings screen, started as the Me tab's settings row starts it (an intent for SettingActivity). Home itself
     * can't be built here yet, so the walk begins one step after it.
     */
    public static SettingActivity openSettings() {
        return open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    /** Builds and shows the activity an intent names, and lets its first requests answer. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            AppRun.run(300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a view as a user does and lets the app answer. */
    public static void tap(View view) {
        assertNotNull("view to tap", view);
        view.performClick();
        AppRun.run(200);
    }

    /** Asserts that the app started this screen next and opens it. */
    public static <T extends Activity> T follow(Class<T> expected) {
        return open(started(expected));
    }

    /** Asserts that the app started this screen next; returns the intent. */
    public static Intent started(Class<? extends Activity> expected) {
        Intent next = AppRun.nextStartedActivity();
        assertNotNull("the app starts " + expected.getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The value the stand-in holds for this user attribute (user_update_attr) of the signed-in user, or null. */
    public static String storedAttribute(BackendServer server, String code) {
        return server.settings.attributes(UserSession.getInstance().getToken()).get(code);
    }

    /** The dialog showing on top, after waiting for it. */
    public static Dialog latestDialog() {
        AppRun.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(),
                3_000);
        return ShadowDialog.getLatestDialog();
    }
}
