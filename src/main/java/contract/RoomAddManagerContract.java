package contract;

import com.brarito.guigui.login.bean.UserInfo;

import app.mvp3.BaseView;

/**
 * Making a user of the current room one of its managers.
 */
public interface RoomAddManagerContract {

    interface IView extends BaseView {
        void onAddManagerSuccess(UserInfo user);

        /** Nothing was sent (no user given); the view only ends its waiting state. */
        void onSilentFailure(int errCode);

        /** The server refused the request with errCode (40005: the manager list is full). */
        void onAddManagerFailed(int errCode);

        /** The request did not reach the server (network error or time-out). */
        void onRequestFailed(int errCode);
    }

    interface IPresenter {
        void addManager(int roomId, int roomType, UserInfo user);
    }
}
