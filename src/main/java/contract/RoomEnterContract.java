package contract;

import com.brarito.guigui.lantaren.bean.NormalRoomInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Entering a room picked for the user (by id or by match), with password, source and channel.
 */
public interface RoomEnterContract {

    interface View extends BaseView {
        void onRoomEntered(NormalRoomInfo roomInfo);

        void showEnterError(int code);
    }

    interface Presenter {
        void enterRoom(String roomId, String password, String source, String channel);
    }

    /** Model backed by the room match API. */
    interface NormalRoomModel {
        void matchVoiceGameCertification(String roomId, String password, String source, String channel,
                                         ApiObserver<NormalRoomInfo> observer);
    }
}
