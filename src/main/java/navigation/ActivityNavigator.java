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

    /** The extras the host activity was started with, or null. */
    public Bundle getExtras() {
        if (activity == null || activity.getIntent() == null) {
            return null;
        }
        return activity.getIntent().getExtras();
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
