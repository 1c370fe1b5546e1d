/*
 * Fetches one page of winning history for an input string, page number and page size through
 * WinningHistoryApiImpl. The view gets the PageBean on success or, on failure, only the error
 * code.
 */
package app.presenter2;

import app.mvp.WinningHistoryContract;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;

import app.api.ApiObserver;
import app.api.impl.WinningHistoryApiImpl;
import app.mvp3.BasePresenter;

public class WinningHistoryPresenter extends BasePresenter<WinningHistoryContract.WinningHistoryView> implements WinningHistoryContract.WinningHistoryPresenter {

    /**
     * Final and created in the constructor, so unlike the public models in the other presenters
     * here it cannot be replaced.
     */
    public final WinningHistoryApiImpl winningHistoryModel;

    public WinningHistoryPresenter(WinningHistoryContract.WinningHistoryView view) {
        super(view);
        winningHistoryModel = new WinningHistoryApiImpl();
    }

    @Override
    public void loadWinningHistory(String input, int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchecked and no paging state is kept here, so the
        // caller tracks which page to request next.
        winningHistoryModel.requestWinningHistory(input, pageNo, pageSize, new ApiObserver<PageBean<WinningHistoryBean>>() {
            @Override
            public void onSuccess(PageBean<WinningHistoryBean> pageBean) {
                forEachView(mView -> mView.showWinningHistory(pageBean));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showWinningCount(e.getCode()));
            }
        });
    }
}
