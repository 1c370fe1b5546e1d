package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens from one host activity, with extras and for results, and reads the extras the
 * host was started with. {@link #dismiss()} lets go of the host when it goes away; later calls
 * then do nothing.
 */
public class ActivityNavigator {

    private Activity activity;

    public ActivityNavigator(Activity activity) {
        this.activity = activity;
    }

    /**
     * The extras the host activity was started with, or null. A bundle the starter nested under "route_data"
     * (RouteHelper.startActivityWithBundle, FragmentLauncher, the splash) is read as part of the extras.
     */
    public Bundle getExtras() {
        if (activity == null || activity.getIntent() == null) {
            return null;
        }
        Bundle extras = activity.getIntent().getExtras();
        Bundle routeData = extras == null ? null : extras.getBundle("route_data");
        if (routeData == null) {
            return extras;
        }
        Bundle merged = new Bundle(extras);
        merged.putAll(routeData);
        return merged;
    }

    private boolean usable() {
        return activity != null && !activity.isFinishing();
    }

    private Intent intent(Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        return intent;
    }

    public void start(Class<? extends Activity> target, Bundle extras) {
        if (usable()) {
            activity.startActivity(intent(target, extras));
        }
    }

    public void start(Class<? extends Activity> target) {
        start(target, null);
    }

    public void startActivity(Class<? extends Activity> target) {
        start(target, null);
    }

    public void startWithBundle(Class<? extends Activity> target, Bundle extras) {
        start(target, extras);
    }

    public void open(Class<? extends Activity> target) {
        start(target, null);
    }

    public void open(Class<? extends Activity> target, Bundle extras) {
        start(target, extras);
    }

    public void navigate(Class<? extends Activity> target, Bundle extras) {
        start(target, extras);
    }

    public void launch(Class<? extends Activity> target, Bundle extras) {
        start(target, extras);
    }

    public void startActivityForResult(Class<? extends Activity> target, Bundle extras, int requestCode) {
        if (usable()) {
            activity.startActivityForResult(intent(target, extras), requestCode);
        }
    }

    public void startActivityForResult(Class<? extends Activity> target, int requestCode) {
        startActivityForResult(target, null, requestCode);
    }

    public void startForResult(Class<? extends Activity> target, Bundle extras, int requestCode) {
        startActivityForResult(target, extras, requestCode);
    }

    public void openForResult(Class<? extends Activity> target, Bundle extras, int requestCode) {
        startActivityForResult(target, extras, requestCode);
    }

    /** Lets go of the host activity. */
    public void dismiss() {
        activity = null;
    }
}
