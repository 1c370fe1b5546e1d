/*
 * Fetches one page of GlobalNotifyBean items through FriendApi.getGoodsWall and wraps the reply in
 * a QueryResult for GlobalNotifyContract.NotifyFetch callers. The page index is turned into an
 * item offset for the request. On success, the inner observer copies the page, page size, a
 * rounded-up page count and the list into the result, while failures pass straight through.
 */
package app.friend.bridge;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.friend.bean.QueryResult;

import api.service.FriendApi;
import app.api.ApiObserver;
import contract.GlobalNotifyContract;

/**
 * 全局分页列表 Request bridge：把服务端的分页数据转换为 {@link QueryResult}。
 */
public class GlobalNotifyBridge implements GlobalNotifyContract.NotifyFetch {

    @Override
    public void fetchNotifyPage(int moneyType, int pageIndex, int pageSize,
                                ApiObserver<QueryResult<com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean>> observer) {
        // The server call takes an item offset rather than a page index: pageIndex 2 with pageSize
        // 20 requests items starting at 40.
        FriendApi.getGoodsWall(moneyType, pageIndex * pageSize, pageSize,
                new ApiObserver<PageBean<GlobalNotifyBean>>() {
                    @Override
                    public void onSuccess(PageBean<GlobalNotifyBean> result) {
                        QueryResult<GlobalNotifyBean> queryResult = new QueryResult<>();
                        queryResult.setPage(pageIndex);
                        queryResult.setPageSize(pageSize);
                        // Ceiling division: a total of 45 with pageSize 20 gives 2 remainder 5, so
                        // 3 pages, while a total of 40 gives exactly 2. A pageSize of 0 throws
                        // ArithmeticException at this point.
                        queryResult.setPageCount(result.getTotal() % pageSize == 0
                                ? result.getTotal() / pageSize
                                : result.getTotal() / pageSize + 1);
                        queryResult.setList(result.getList());
                        observer.onSuccess(queryResult);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        observer.onFailure(e);
                    }
                });
    }
}
