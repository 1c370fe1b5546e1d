package app.contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * An action on a user (banning their horn messages for a time).
 */
public interface UserActionContract {

    interface UserActionView extends BaseView {
        void onActionSuccess();

        void onActionFailed(int code);
    }

    interface UserActionApi {
        void performAction(int type, long userId);
    }

    /** Model backed by the horn ban API. */
    interface HornBanModel {
        void banUserHornMessage(int type, long userId, ApiObserver<Object> observer);
    }
}
