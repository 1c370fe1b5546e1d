package activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.lantaren.activity.RoomActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's activities in the order they were created, kept by the lifecycle callbacks the
 * Application registers, with the count of started ones to tell foreground from background.
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();
    private int startedCount;
    private boolean homeActive;

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** The most recently created activity still alive, or null. */
    public synchronized Activity getTopActivityOrNull() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public Activity getTopActivity() {
        return getTopActivityOrNull();
    }

    public Activity getCurrentActivity() {
        return getTopActivityOrNull();
    }

    /** The topmost live activity that is one of the app's BaseActivity screens, or null. */
    public synchronized BaseActivity getTopBaseActivity() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity instanceof BaseActivity && !activity.isFinishing()) {
                return (BaseActivity) activity;
            }
        }
        return null;
    }

    /** Whether a voice room screen is open. */
    public synchronized boolean isInRoom() {
        for (Activity activity : activities) {
            if (activity instanceof RoomActivity && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public synchronized boolean isForeground() {
        return startedCount > 0;
    }

    public boolean isAppForeground() {
        return isForeground();
    }

    /** Records that the home screen has been reached. */
    public synchronized void markHomeActive() {
        homeActive = true;
    }

    public synchronized boolean isHomeActive() {
        return homeActive;
    }

    public synchronized void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Leaves the app: closes every screen, home included. */
    public synchronized void exitAll() {
        homeActive = false;
        finishAll();
    }

    @Override
    public synchronized void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        synchronized (this) {
            // The resumed one becomes the top even if it was created earlier.
            if (activities.remove(activity)) {
                activities.add(activity);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
