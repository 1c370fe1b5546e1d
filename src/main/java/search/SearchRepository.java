/*
 * Serves the search screen's data source by forwarding each request unchanged to the matching
 * HomeApi call. The caller's ApiObserver is passed straight through, so results and errors reach
 * it directly. Nothing is stored or cached here, so every call goes to HomeApi.
 */
package search;

import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;

import api.service.HomeApi;

import java.util.List;

import app.api.ApiObserver;
import app.search.SearchSource;

public class SearchRepository implements SearchSource.SearchCallback {
    @Override
    public void loadVoiceRecommend(ApiObserver<List<RoomListRespBean.CylaRaInfo>> callback) {
        HomeApi.fetchVoiceSearchRecommend(callback);
    }

    @Override
    public void loadRecommendLabels(ApiObserver<List<RecommendLabelsBean>> callback) {
        HomeApi.fetchHostSearchExtend(callback);
    }

    @Override
    public void searchVoiceRooms(String keyword, int currentPage, int pageSize, final ApiObserver<RoomListRespBean> callback) {
        HomeApi.searchVoiceRooms(keyword, currentPage, pageSize, callback);
    }
}
