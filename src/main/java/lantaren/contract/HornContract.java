package lantaren.contract;

import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * The play (rules) templates a room can pick its play text from.
 */
public interface HornContract {

    interface HornView extends BaseView {
        void onRoomPlayListLoaded(List<RoomPlayInfo> plays);

        void onRoomPlayListFailed();
    }

    interface HornPresenter {
        void loadRoomPlayList(int roomId, String roomType);
    }

    interface RoomPlayListModel {
        void getPlayList(int roomId, String roomType, ApiObserver<List<RoomPlayInfo>> observer);
    }
}
