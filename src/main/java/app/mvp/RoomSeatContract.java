/*
 * Holds two sets of seat roles. RoomSeatPresenter, RoomSeatModel and RoomSeatView move a user
 * between seat positions and report the change. SeatPresenterContract, SeatModel and SeatView open
 * or close a seat by room, on-mic and seat-entity ids, and report the id or an error code.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import org.jetbrains.annotations.NotNull;

public interface RoomSeatContract {
    interface RoomSeatPresenter {
        void changeSeat(int id, int currentPosition, int newPosition, int userId);
    }

    interface RoomSeatModel {
        /**
         * Takes five ints, the first named username, while changeSeat takes four; match them by
         * position.
         */
        void requestSeatChange(int username, int id, int position, int type, @NotNull ApiObserver<Object> observer);
    }

    interface RoomSeatView extends BaseView {
        void showSeatChange(int id, int userId, int type);

        void showSeatStatus(int id);
    }

    /** Open/close (clear) of the seat fire and gift values: type 1 clears fire, type 2 clears gifts. */
    interface SeatPresenterContract {
        void closeSeat(int roomId, int onMicId, int seatEntityId);

        void openSeat(int roomId, int onMicId, int seatEntityId);
    }

    interface SeatModel {
        /**
         * The three ids that closeSeat and openSeat share come after a leading int type.
         */
        void switchSeat(int type, int roomId, int onMicId, int seatEntityId, ApiObserver<Object> observer);
    }

    interface SeatView extends BaseView {
        void onSeatSwitched(int seatEntityId);

        void onSeatSwitchFailed(int errorCode);
    }
}
