package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Sending a request about one id (a horn message to delete) and hearing whether it went through.
 */
public interface RoomLookupContract {

    interface View extends BaseView {
        void onRoomIdLoaded(String id);

        void showLoadError(int code);
    }

    interface Presenter {
        void loadRoomById(String id);
    }

    /** Model backed by the horn message delete API. */
    interface HornDeleteModel {
        void deleteHornMessage(String id, ApiObserver<Object> observer);
    }
}
