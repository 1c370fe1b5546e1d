package app.friend.contract;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Model, presenter and view interfaces for changing the friend state of one user or of several
 * users at once, after which their conversations are marked read.
 */
public interface ConversationContract {
    interface Model {
        void searchContacts(int userId, String name, ApiObserver observer);

        void searchContactsByNames(List<String> userIds, String name, ApiObserver observer);
    }

    interface Presenter {
        void searchContacts(int userId, String name);

        void searchContactsByNames(List<String> userIds, String name);
    }

    interface View extends BaseView {
        void showResult(int userId);

        void showResult(List<String> userIds);

        void showError(int errorCode);

        void showBatchError(int errorCode);
    }
}
