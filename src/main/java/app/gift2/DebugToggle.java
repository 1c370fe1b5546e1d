package app.gift2;

import com.hjq.toast.Toaster;

import app.util.Logger;

/**
 * Hidden developer switch, flipped from the About page: turns the app's logcat output on or off
 * for this run (it starts off, as App switches logging off at start-up).
 */
public final class DebugToggle {

    public static final DebugToggle instance = new DebugToggle();

    private boolean enabled;

    private DebugToggle() {
    }

    public void toggle() {
        enabled = !enabled;
        Logger.getInstance().setEnabled(enabled);
        Toaster.show(enabled ? "Debug log on" : "Debug log off");
    }
}
