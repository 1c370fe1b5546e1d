/*
 * Pages through luck goods using a LuckGoodsPageFetcher, which ModelPresenter creates by
 * reflection from the first type argument. It shows either the page bean or the error code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.LuckGoodsPageFetcher;
import app.mvp.LuckGoodsContract;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

/**
 * No constructor is declared, so the no-argument ModelPresenter constructor builds model, and no
 * view is passed in at construction.
 */
public class LuckGoodsPresenter extends ModelPresenter<LuckGoodsPageFetcher, LuckGoodsContract.LuckGoodsView> implements LuckGoodsContract.LuckGoodsPresenter {

    @Override
    public void loadLuckGoods(int page, int pageSize) {
        // The page number and page size go to the fetcher unchanged.
        model.requestLuckGoods(page, pageSize, new ApiObserver<PageBean<LuckGoodsInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchError(LuckGoodsPresenter.this, view -> view.showLuckGoodsCount(e.getCode()));
            }

            @Override
            public void onSuccess(PageBean<LuckGoodsInfoBean> pageBean) {
                dispatchSuccess(LuckGoodsPresenter.this, view -> view.showLuckGoods(pageBean));
            }
        });
    }

    public static void dispatchSuccess(LuckGoodsPresenter p, ViewAction<LuckGoodsContract.LuckGoodsView> action) {
        p.forEachView(action);
    }

    public static void dispatchError(LuckGoodsPresenter p, ViewAction<LuckGoodsContract.LuckGoodsView> action) {
        p.forEachView(action);
    }
}
