package app.friend.contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Model, presenter and view interfaces for accepting or rejecting a friend request.
 */
public interface ActionContract {
    interface Model {
        void acceptFriend(String userId, ApiObserver observer);

        void rejectFriend(String userId, ApiObserver observer);
    }

    interface Presenter {
        void acceptFriend(String userId);

        void rejectFriend(String userId);
    }

    interface View extends BaseView {
        void showAcceptSuccess();

        void showAcceptError(int errorCode);

        /** The request was rejected. */
        void showSuccess();

        void showError(int errorCode);
    }
}
