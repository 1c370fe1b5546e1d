package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.brarito.guigui.login.activity.SplashActivity;
import com.brarito.guigui.login.bean.User;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Map;

import app.image2.UrlManager;
import app.session.UserSession;
import backend.BackendServer;

/** Runs the app against the backend stand-in: its preferences, and the main looper while its HTTP calls answer. */
public final class AppRun {

    private AppRun() {
    }

    /** The app's preference file ("lamma_sp"). */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("lamma_sp", 0);
    }

    /** Points the app at the stand-in, as the host does before the app starts. */
    public static void pointAt(BackendServer server) {
        prefs().edit().putString("ACTIVE_HOST_URLguigui_product10902", server.navUrl()).commit();
    }

    /**
     * Begins as a user who has agreed, loaded the host table from the stand-in and logged in with this mobile number,
     * the state the launch and login flow leave behind (the session and managers set up by onLoginSuccess).
     */
    @SuppressWarnings("unchecked")
    public static User logIn(BackendServer server, String mobile) {
        pointAt(server);
        prefs().edit().putBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT", true).commit();
        UrlManager.updateConfig((Map<String, String>) server.hostTable().get("navs"));
        String token = server.accounts.registeredLogin(mobile);
        UserSession.getInstance().saveToken(token);
        Gson gson = new Gson();
        User user = gson.fromJson(gson.toJson(server.accounts.userInfo(mobile)), User.class);
        UserSession.getInstance().onLoginSuccess(user);
        run(300);
        return user;
    }

    /** A finger's tap at the view's centre, dispatched through the page's window to whichever view lies on top there. */
    public static void touch(Activity page, View view) {
        touch(page.getWindow(), view);
    }

    /** The same tap through another window, such as a popup's dialog. */
    public static void touch(Window window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        window.getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Whether the XPopup shown in this dialog lies on its own opaque background (its layout's root draws one). */
    public static boolean opaque(Dialog popup) {
        BasePopupView shown = find(popup.getWindow().getDecorView(), BasePopupView.class, false, view -> true);
        Drawable back = shown.getPopupImplView().getBackground();
        return back != null && back.getOpacity() == PixelFormat.OPAQUE;
    }

    /** The view's top in its window, in pixels. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The view's bottom in its window, in pixels. */
    public static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    /** Runs the main looper in real time (Rx timers and OkHttp threads post to it) for this many milliseconds. */
    public static void run(long millis) {
        waitFor(() -> false, millis);
    }

    /** Runs the main looper until the condition holds or the time is up; returns whether it holds. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the app starts, waiting up to 15 s for it; null if none. */
    public static Intent nextStartedActivity() {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                15_000);
        return started[0];
    }

    /**
     * The screen the splash routes to, waiting as nextStartedActivity does. Where the app starts SplashActivity again
     * instead (a slow answer reported before the splash has loaded the host table: UrlManager.resolveUrlOrRelogin
     * finishes the app's screens and starts the splash anew), that splash is built and its route taken, as on a device.
     * The finished splash may route as well once its table loads (the login screen is started from the app's context):
     * a device then stacks the same screen twice and the user works in the top one; the second start is left out.
     */
    public static Intent splashRoute() {
        Intent next = nextStartedActivity();
        boolean restarted = false;
        while (next != null && SplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            Robolectric.buildActivity(SplashActivity.class, next).setup();
            restarted = true;
            next = nextStartedActivity();
        }
        String screen = next == null ? null : next.getComponent().getClassName();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        if (restarted && screen != null && waitFor(() -> app.peekNextStartedActivity() != null, 5_000)
                && screen.equals(app.peekNextStartedActivity().getComponent().getClassName())) {
            app.getNextStartedActivity();
        }
        return next;
    }

    /**
     * The first view of this type under root (depth first, root included) that passes the test, or null. When visible,
     * only views VISIBLE all the way down from root are looked at.
     */
    public static <T extends View> T find(View root, Class<T> type, boolean visible, Predicate<? super T> test) {
        if (root == null || visible && root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, visible, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the bar shows at the top of the page's content, with a height (waiting up to 5 s for its layout). */
    public static boolean firstOnPage(Activity page, View bar) {
        waitFor(() -> bar.getHeight() > 0, 5_000);
        int[] barAt = new int[2], pageAt = new int[2];
        bar.getLocationInWindow(barAt);
        page.findViewById(android.R.id.content).getLocationInWindow(pageAt);
        return bar.isShown() && bar.getHeight() > 0 && barAt[1] == pageAt[1];
    }

    /**
     * Whether the list row that holds this name, with its picture (the id) loaded, is a row's height (under twice the
     * picture's), the picture 48dp and the name beside it.
     */
    public static boolean avatarRow(View name, int pictureId) {
        View row = name;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        run(1_000);
        View pic = row.findViewById(pictureId);
        int[] picAt = new int[2], nameAt = new int[2];
        pic.getLocationInWindow(picAt);
        name.getLocationInWindow(nameAt);
        return Math.abs(48 * name.getResources().getDisplayMetrics().density - pic.getHeight()) <= 1
                && row.getHeight() < 2 * pic.getHeight()
                && nameAt[0] >= picAt[0] + pic.getWidth() && nameAt[1] < picAt[1] + pic.getHeight();
    }

    /** The first TextView under root whose text is exactly this (any text when null), or null; visible as in find. */
    public static TextView findText(View root, String text, boolean visible) {
        return find(root, TextView.class, visible, view -> text == null || text.contentEquals(view.getText()));
    }

    /** The text of the latest toast (Toaster shows the app's toasts in its own layout: its first TextView), or null. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView text = findText(toast.getView(), null, false);
        return text == null ? null : text.getText().toString();
    }

    /** The showing dialog of this class (Home's dialog queue may show others over it), or null. */
    public static <T extends Dialog> T showing(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /**
     * The latest shown dialog, still showing, that is of this class or holds a view of it (XPopup shows its popups in a
     * plain Dialog), waiting up to 5 s for one; null if none. Timed popups (Home's teen-mode tip, a room's popup) may
     * show after it.
     */
    @SuppressWarnings("unchecked")
    public static Dialog latestShowing(Class<?> type) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0 && found[0] == null; i--) {
                Dialog dialog = shown.get(i);
                if (dialog.isShowing() && (type.isInstance(dialog) || View.class.isAssignableFrom(type)
                        && find(dialog.getWindow().getDecorView(), (Class<View>) type, false, view -> true) != null)) {
                    found[0] = dialog;
                }
            }
            return found[0] != null;
        }, 5_000);
        return found[0];
    }
}
