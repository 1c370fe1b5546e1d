package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Closing and opening the public chat of the current room, and hearing about room mode
 * changes.
 */
public interface MuteGuard {

    interface MuteGuardListener extends BaseView {
        void onMessageClosed();

        void onMessageOpened();

        void onMessageSwitchFailed();

        void onModeChanged(int oldMode, int newMode);
    }

    interface MuteGuardApi {
        /** Closes the room's public chat. */
        void closeMessage();

        /** Opens the room's public chat again. */
        void openMessage();

        boolean isCloseMessageEnabled();

        default boolean isMessageOpen() {
            return !isCloseMessageEnabled();
        }
    }

    /** Model that stores the switch as a room attribute. */
    interface MuteModel {
        void switchCloseMessage(int roomId, int roomType, boolean close, ApiObserver observer);
    }
}
