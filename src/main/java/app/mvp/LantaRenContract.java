/*
 * Declares room entry and settings. The presenter enters a room or saves its name and owner, the
 * model requests state or updates info, and the view shows state, counts or closed and empty
 * states.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface LantaRenContract {
    interface LantaRenModel {
        void requestRoomState(int roomId, ApiObserver<Object> observer);

        /**
         * ownerUserId is a long while roomId is an int, both here and in saveRoomSetting.
         */
        void updateRoomInfo(int roomId, String name, long ownerUserId, ApiObserver<Object> observer);
    }

    interface LantaRenPresenter {
        void enterRoom(int roomId);

        void saveRoomSetting(int roomId, String name, long ownerUserId);
    }

    interface LantaRenView extends BaseView {
        void showRoomState(int roomId);

        void showRoomClosed();

        void showSeatCount(int count);

        void showRoomEmpty();
    }
}
