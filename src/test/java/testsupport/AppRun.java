package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.brarito.guigui.login.bean.User;
import com.google.gson.Gson;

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
}
