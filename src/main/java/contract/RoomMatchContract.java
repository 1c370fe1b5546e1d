package contract;

import app.mvp3.BaseView;

/**
 * Matching the user into a room of a kind (room tag); the room itself arrives later as a
 * match message.
 */
public interface RoomMatchContract {

    interface RoomMatchViewContract extends BaseView {
        /** No match is running. */
        void onMatchIdle();

        /** The match request was taken; matchCount counts the requests of this page. */
        void onMatchProgress(int matchCount);

        void onMatchFailed();
    }

    interface RoomMatchPresenterContract {
        /** Starts matching into a room of the tag; startTime tags the request and its result. */
        void startMatch(String roomTag, long startTime);

        void cancelMatch();
    }
}
