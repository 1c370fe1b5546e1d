package contract;

import app.mvp3.BaseView;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

/**
 * Presenter and view interfaces for the create-room dialog.
 */
public interface CreateRoomContract {
    interface Presenter {
        /** Creates a room named name of roomType, tagged with tagId (may be empty). */
        void createRoom(String name, int roomType, String tagId);
    }

    interface View extends BaseView {
        void onRoomCreated(RoomInfo roomInfo, String name);

        void onCreateRoomError(ApiException exception);
    }
}
