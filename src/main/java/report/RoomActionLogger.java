package report;

import android.util.Log;

/**
 * Remembers and logs how the user got onto a mic seat (tapped it, jumped to it, or was seated
 * automatically) and whether a seat jump was confirmed.
 */
public final class RoomActionLogger {

    public static final RoomActionLogger INSTANCE = new RoomActionLogger();

    private static final String TAG = "RoomActionLogger";

    /** How the seat action started. */
    public enum ActionType {
        MIC_CLICK, MIC_JUMP, AUTO_OWNER, AUTO_1V1
    }

    private ActionType action;

    private RoomActionLogger() {
    }

    public synchronized void setAction(ActionType action) {
        this.action = action;
        Log.i(TAG, "action " + action);
    }

    public synchronized void setJumpConfirmed(boolean confirmed) {
        Log.i(TAG, "action " + action + (confirmed ? " confirmed" : " cancelled"));
    }

    public synchronized void setPermissionGranted(boolean granted) {
        Log.i(TAG, "action " + action + (granted ? " mic permission granted" : " mic permission denied"));
    }
}
