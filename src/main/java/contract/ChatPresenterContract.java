package contract;

import app.api.ApiObserver;

/**
 * Blocking and unblocking a user from a chat.
 */
public interface ChatPresenterContract {

    interface ChatPresenterListener extends app.mvp3.BaseView {
        void onBlockSuccess(String userId);

        void onBlockError(int code);

        void onUnblockSuccess(String userId);

        void onUnblockError(int code);
    }

    interface Presenter {
        void block(String userId);

        void unblock(String userId);
    }

    interface ChatPresenter extends Presenter {
    }

    interface ChatModel {
        void blockUser(String userId, ApiObserver observer);

        void unblockUser(String userId, ApiObserver observer);
    }

    /** The model that sends block and unblock requests to the server. */
    interface BlockAction extends ChatModel {
    }
}
