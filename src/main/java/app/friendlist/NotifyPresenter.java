/*
 * Pages through global notifications from a GlobalNotifyBridge model. The zero-based page index,
 * the page size and the server's page count live in fields that refresh and loadPage share.
 * refresh restarts at page 0 and loadPage advances one page, rolling the index back on failure.
 * Both work out the last-page flag from pageCount. loadFirstPage is a separate query that leaves
 * the paging fields alone.
 */
package app.friendlist;

import app.api.ApiObserver;
import app.friend.bridge.GlobalNotifyBridge;
import contract.GlobalNotifyContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;
import com.brarito.guigui.friend.bean.QueryResult;

public class NotifyPresenter extends BasePresenter<GlobalNotifyContract.GlobalNotifyView> implements GlobalNotifyContract.GlobalNotifyPresenter {


    public int pageIndex = 0;

    public int pageSize = 30;

    public int pageCount = 0;

    public GlobalNotifyContract.NotifyFetch model;

    public NotifyPresenter(GlobalNotifyContract.GlobalNotifyView view) {
        super(view);
        model = new GlobalNotifyBridge();
    }



    @Override
    public void loadPage(int type) {

        // The index moves forward before the request, so a second call made before this one
        // answers asks for the page after it. requestedIndex remembers which page this call owns.
        pageIndex++;
        final int requestedIndex = pageIndex;
        model.fetchNotifyPage(type, pageIndex, pageSize, new ApiObserver<QueryResult<GlobalNotifyBean>>() {
            @Override
            public void onSuccess(QueryResult<GlobalNotifyBean> data) {
                pageCount = data.getPageCount();
                forEachView((view) -> {
                    // The check uses pageIndex as it stands when the response arrives. With
                    // pageCount 3 and pageIndex 2, 3 - 1 <= 2, so the view is told no pages
                    // remain.
                    view.onMoreLoaded(data.getList(), pageCount - 1 <= pageIndex);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                // Rolls back only while pageIndex still equals the page this call asked for. If a
                // later loadPage or refresh has moved it, the index is left alone.
                if (pageIndex == requestedIndex) {
                    pageIndex--;
                }
                forEachView((view) -> {
                    view.onLoadMoreError(e.getCode());
                });
            }
        });

    }

    @Override
    public void loadFirstPage() {

        // Fixed arguments: type 2, page 0, size 1. Neither pageIndex nor pageCount is read or
        // written.
        model.fetchNotifyPage(2, 0, 1, new ApiObserver<QueryResult<GlobalNotifyBean>>() {
            @Override
            public void onSuccess(QueryResult<GlobalNotifyBean> data) {
                forEachView((view) -> {
                    view.onTopNotify(data.getList());
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.onNoticeError(e.getCode());
                });
            }
        });
    }

    @Override
    public void refresh(int type) {

        pageIndex = 0;
        model.fetchNotifyPage(type, pageIndex, pageSize, new ApiObserver<QueryResult<GlobalNotifyBean>>() {
            @Override
            public void onSuccess(QueryResult<GlobalNotifyBean> data) {

                pageCount = data.getPageCount();
                // An empty first page is reported as a refresh error rather than as an empty list,
                // though pageCount has already been stored.
                if(data.getList().size() > 0){
                    forEachView((view) -> {
                        view.onRefreshed(data.getList(), pageCount - 1 <= pageIndex);
                    });
                }else{
                    // -9 reports an empty result
                    forEachView((view) -> {
                        view.onRefreshError(-9);
                    });
                }
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.onRefreshError(e.getCode());
                });
            }
        });
    }
}
