package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import app.search.SearchSource;
import contract.SearchContract;
import search.SearchRepository;

/**
 * Presenter of the home search page. Hot-search labels come from the recommended search labels
 * and the room section from the recommended voice rooms, both through SearchRepository.
 */
public class SearchPresenter extends BasePresenter<SearchContract.SearchView> implements SearchContract.Presenter {

    public final SearchSource.SearchCallback repository = new SearchRepository();

    public SearchPresenter(SearchContract.SearchView view) {
        super(view);
    }

    @Override
    public void loadHotSearch() {
        repository.loadRecommendLabels(new ApiObserver<List<RecommendLabelsBean>>() {
            @Override
            public void onSuccess(List<RecommendLabelsBean> labels) {
                // A success without a body (null) and labels without text give no keywords.
                List<String> keywords = new ArrayList<>();
                if (labels != null) {
                    for (RecommendLabelsBean label : labels) {
                        if (label != null && label.getTagValue() != null && !label.getTagValue().isEmpty()) {
                            keywords.add(label.getTagValue());
                        }
                    }
                }
                forEachView(view -> {
                    view.showHotSearch(keywords);
                    if (keywords.isEmpty()) {
                        view.hideSearchLabels(0);
                    } else {
                        view.showSearchLabels(keywords.size());
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.hideSearchLabels(0));
            }
        });
    }

    @Override
    public void refreshRooms() {
        repository.loadVoiceRecommend(new ApiObserver<List<RoomListRespBean.CylaRaInfo>>() {
            @Override
            public void onSuccess(List<RoomListRespBean.CylaRaInfo> list) {
                // An empty list is passed on (the view hides the section itself); a missing one
                // is treated like a failure.
                if (list == null) {
                    forEachView(view -> view.hideRoomResults(0));
                    return;
                }
                forEachView(view -> {
                    view.onRoomCountChanged(list.size());
                    view.showRoomResults(list);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.hideRoomResults(0));
            }
        });
    }
}
