package app.search;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;

import java.util.List;

import app.api.ApiObserver;

/**
 * Where the room search gets its data from.
 */
public interface SearchSource {
    interface SearchCallback {
        /** Rooms recommended before anything is typed. */
        void loadVoiceRecommend(ApiObserver<List<RoomListRespBean.CylaRaInfo>> callback);

        /** Labels offered as quick search terms. */
        void loadRecommendLabels(ApiObserver<List<RecommendLabelsBean>> callback);

        void searchVoiceRooms(String keyword, int currentPage, int pageSize, ApiObserver<RoomListRespBean> callback);
    }
}
