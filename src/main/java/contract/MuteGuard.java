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
        void enterRoom();

        /** Opens the room's public chat again. */
        void leaveRoom();

        boolean isCloseMessageEnabled();

        default void closeMessage() {
            enterRoom();
        }

        default void openMessage() {
            leaveRoom();
        }

        default boolean isMessageOpen() {
            return !isCloseMessageEnabled();
        }
    }

    interface MuteGuardModel {
        void switchCloseMessage(int roomId, int roomType, boolean close, ApiObserver observer);
    }

    /** Model that stores the switch as a room attribute. */
    interface MuteModel extends MuteGuardModel {
        void updateGiftFlag(int roomId, int roomType, boolean close, ApiObserver observer);

        @Override
        default void switchCloseMessage(int roomId, int roomType, boolean close, ApiObserver observer) {
            updateGiftFlag(roomId, roomType, close, observer);
        }
    }
}
