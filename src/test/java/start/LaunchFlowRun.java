/*
 * Drives one Robolectric run through the app's launch. It points the app's host preference at a
 * local BackendServer, builds the splash, and confirms the agreement dialog. It then builds
 * whichever activity the splash's route names, passing that route's intent. Each screen goes to
 * show, which prints the visible texts that collectTexts gathers depth first and writes a PNG of
 * the drawn decor view. The server is started first and stopped in a finally block, so it closes
 * even when a step throws.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brarito.guigui.R;
import com.brarito.guigui.login.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import backend.BackendServer;
import testsupport.AppRun;

/**
 * The start (README): runs the app the way its host does, against the backend stand-in, and follows the launch flow
 * as far as a new user gets: the privacy agreement, then the login screen. Prints what each screen shows and saves a
 * screenshot of it under target/start/. Run with {@code mvn -o test -Dtest=LaunchFlowRun}; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchFlowRun {

    @Test
    public void launch() throws Exception {
        BackendServer server = BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Written with commit, which returns only once the value is stored, and before the splash
        // is built, as AppRun.pointAt does.
        app.getSharedPreferences("lamma_sp", Context.MODE_PRIVATE).edit()
                .putString("ACTIVE_HOST_URLguigui_product10902", server.navUrl()).commit();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Idling the main looper for 500 ms lets posted work run, so the agreement dialog is
            // shown before getLatestDialog reads it; if none showed, agreement is null and the
            // next use throws.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Dialog agreement = ShadowDialog.getLatestDialog();
            show("1 splash: " + splash.getClass().getSimpleName(), splash.getWindow().getDecorView(), "1-splash");
            show("2 privacy agreement", agreement.getWindow().getDecorView(), "2-agreement");

            agreement.findViewById(R.id.id_tv_confirm).performClick();
            // splashRoute waits up to 15 s and follows any splash the app starts anew; null means
            // no screen was started.
            Intent next = AppRun.splashRoute();
            if (next == null) {
                throw new AssertionError("the splash started no screen");
            }
            // The route's component names the screen class; building with that intent keeps its
            // extras for the new activity.
            Activity login = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            show("3 " + login.getClass().getSimpleName(), login.getWindow().getDecorView(), "3-login");
            System.out.println("backend calls: " + server.calls());
        } finally {
            server.stop();
        }
    }

    private static void show(String title, View root, String file) throws IOException {
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + title + " ==" + texts);
        // A root not yet laid out has width or height 0, which createBitmap rejects, so 1080 by
        // 1920 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start/" + file + ".png");
        // Creates target/start on the first run; the result is ignored when the folder already
        // exists.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot: " + out.getPath());
    }

    private static void collectTexts(View view, StringBuilder texts) {
        // A hidden or gone view is skipped with all its children, so no text of an unshown branch
        // is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so each printed line holds one indented, non-empty text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
