package app.friend.contract;

import app.api.ApiObserver;

/**
 * Model, presenter and view interfaces for answering friend applications: accepting or removing
 * one, or clearing them all.
 */
public interface FriendOperationContract {
    interface Model {
        /** Accepts the application of userId, with the applicant's message. */
        void updateAccount(String userId, String applyMessage, ApiObserver observer);

        /** Removes the application of userId. */
        void fetchAccount(String userId, ApiObserver observer);

        /** Clears every application. */
        void fetchSettings(ApiObserver observer);
    }

    interface Presenter {
        void updateAccount(String userId, int position, String applyMessage);

        void fetchAccount(String userId, int position);

        void fetchSettings();
    }

    /**
     * The screen that shows these results also shows the application list, so this view extends
     * that one; a failed accept is reported through onAcceptFailed.
     */
    interface View extends ApplyListContract.View {
        void onAcceptSuccess(int position);

        void onAcceptFailed(int errorCode);

        void onRemoveSuccess(int position);

        void onApplyFailed(int errorCode);

        void onClearSuccess();

        void onClearFailed(int errorCode);
    }
}
