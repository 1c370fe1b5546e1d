package contract;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Joining a room by its code (with its password when it has one).
 */
public interface RoomJoinContract {

    interface RoomJoinView extends BaseView {
        void onJoinSuccess(RoomInfo roomInfo, String roomCode);

        void onJoinFailed(ApiException e);
    }

    interface RoomJoinPresenter {
        void joinRoom(String roomCode, int roomType, String password);
    }

    /** Model backed by the room join API. */
    interface ContactModel {
        void addVoice(String roomCode, int roomType, String password, ApiObserver<Object> observer);
    }
}
