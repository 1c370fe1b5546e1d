package contract;

import app.api.ApiObserver;

/**
 * Sending a friend application to a user (from a profile, a room's member list or user card, a
 * search result or a visitor list).
 */
public interface GiftPanelContract {

    interface ApplyPresenterView extends app.mvp3.BaseView {
        /** The application was sent. */
        void showSuccess();

        /** Sending failed with this code. */
        void showError(int code);
    }

    interface ApplyPresenter {
        /** Applies to be friends with {@code userId}, from the given source, with the greeting. */
        void applyFriend(int userId, int source, String content);
    }

    interface Model {
        void fetchItems(int userId, int source, String content, ApiObserver observer);
    }

    /** The model that sends the application through the friend manager. */
    interface ItemFetch extends Model {
    }
}
