/*
 * Forwards a friend search to a SearchFriendBridge model, passing all seven query arguments
 * unchanged, and hands the resulting SearchFriendBean to the view. The presenter keeps no query or
 * paging state, so the caller supplies the page index and size on every call.
 */
package app.friendlist;

import app.api.ApiObserver;
import app.friend.bridge.SearchFriendBridge;
import app.friend.contract.AtUserContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.SearchFriendBean;

public class SearchFriendPresenter extends BasePresenter<AtUserContract.View> implements AtUserContract.Presenter {


    public AtUserContract.Model model;

    public SearchFriendPresenter(AtUserContract.View view) {
        super(view);
        model = new SearchFriendBridge();
    }


    @Override
    public void searchFriends(String nickname, int pageIndex, String index, int searchRange, int type, int pageSize, int mode) {

        model.searchFriends(nickname, pageIndex, index, searchRange, type, pageSize, mode, new ApiObserver<SearchFriendBean>() {
            @Override
            public void onSuccess(SearchFriendBean data) {
                forEachView((view) -> {
                    view.onSearchResult(data);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    // Request failures go to onSearchEmpty with the error code, so the view
                    // handles errors on its empty-result path.
                    view.onSearchEmpty(e.getCode());
                });
            }
        });
    }
}
