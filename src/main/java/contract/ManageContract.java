package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * A room manager's actions on the room from the room menu: clearing the mic names or pictures,
 * banning the mics for a time, warning the room and putting it on the recommended list for a time.
 */
public interface ManageContract {

    interface ManageView extends BaseView {
        void onActionSuccess();

        void showActionError(int code);

        /** The room was put on the recommended list. */
        void onBanSuccess();

        void showBanError(int code);
    }

    interface ManagePresenter {
        /** Clears the custom mic names of the room. */
        void addAdmin(int roomId);

        /** Clears the custom mic pictures of the room. */
        void removeAdmin(int roomId);

        /** Bans the room's mics for muteTime milliseconds. */
        void muteUser(int roomId, long muteTime);

        /** Sends the room a warning of the given type. */
        void kickUser(int roomId, int type);

        /** Puts the room on the recommended list for banTime milliseconds; 0 takes it off. */
        void banUser(int roomId, int roomType, long banTime);
    }

    /** Model backed by the room management APIs. */
    interface ManageModel {
        void revokeCleanMicrophoneName(int roomId, ApiObserver<Object> observer);

        void revokeCleanMicrophonePic(int roomId, ApiObserver<Object> observer);

        void revokeDisableMicrophone(int roomId, long time, ApiObserver<Object> observer);

        void revokeRoomWarning(int roomId, int type, ApiObserver<Object> observer);

        void setTemporaryRecommend(int roomId, int roomType, long time, ApiObserver<Object> observer);
    }
}
