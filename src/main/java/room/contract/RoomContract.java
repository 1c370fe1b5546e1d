package room.contract;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;

import app.mvp3.BaseView;

import java.util.List;

/**
 * The room search page: recommended labels, the audio rooms, and the rooms of a label page by
 * page.
 */
public interface RoomContract {

    interface View extends BaseView {
        void showLabels(List<RecommendLabelsBean> labels);

        void showAudioRooms(List<RoomListRespBean.CylaRaInfo> rooms);

        void showAudioRoomsError(int code);

        void showRoomList(RoomListRespBean rooms);

        void showError(int code);
    }

    interface Presenter {
        void loadRecommendLabels();

        void loadAudioRooms();

        void loadRoomList(String markId, int currentPage, int pageSize);
    }
}
