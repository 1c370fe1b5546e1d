package lantaren.contract;

import app.mvp3.BaseView;

/**
 * The tip shown to a room owner when a user enters the room for the first time.
 */
public interface RoomJoinTipsContract {

    interface View extends BaseView {
        void showJoinTips(String content);
    }

    interface Presenter {
        /** Stops listening for join events; call when the view goes away. */
        void unregisterEvents();
    }
}
