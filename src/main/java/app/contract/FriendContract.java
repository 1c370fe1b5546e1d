package app.contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Inviting friends into the current voice room, and the owner's random invitation: whether the
 * room may send one now, and sending it.
 */
public interface FriendContract {

    interface InviteCallback extends BaseView {
        /** The room may send a random invitation now. */
        void onInviteSent();

        /** The random invitation went out; the wait for answers starts. */
        void onCountdownStart();

        /** The room may not send a random invitation now. */
        void onInviteRefresh();

        void onInviteFailed(int code);

        /** The friend with this user id was invited. */
        void onInviteResult(String userId);

        /** Inviting the friend with this user id failed with code. */
        void onInviteStatus(int code, String userId);
    }

    interface FriendPresenter {
        /** Invites the friend with userId into the room. */
        void changeRoomName(int roomId, String roomType, String userId);

        /** Asks whether the owner's room may send a random invitation now. */
        void leaveRoom();

        /** Sends the owner's room's random invitation. */
        void dismissRoom();
    }

    /** Model backed by the voice room invitation APIs. */
    interface FriendModel {
        void inviteToVoice(int roomId, String roomType, String userId, ApiObserver observer);

        void sendRandomInvitation(int roomId, String roomType, ApiObserver observer);

        /** Answers 1 when a random invitation may be sent now. */
        void getRandomButton(int roomId, String roomType, ApiObserver<Integer> observer);
    }
}
