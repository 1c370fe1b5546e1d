/*
 * Asks BalanceGoodsFetcher for the balance goods list and relays the outcome to the attached views
 * through forEachView. A successful call hands the list to showBalanceGoods, and a failed one
 * passes only the ApiException's code to showBalanceCount, so the exception's message is not
 * forwarded.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.BalanceGoodsFetcher;
import app.mvp.BalanceGoodsContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import java.util.List;

public class BalanceGoodsPresenter extends BasePresenter<BalanceGoodsContract.View2> implements BalanceGoodsContract.Presenter {

    /**
     * Public and not final, so it can be replaced after construction; onBalanceRefresh uses
     * whatever object it holds at the moment of the call.
     */
    public BalanceGoodsContract.Api model;

    public BalanceGoodsPresenter(BalanceGoodsContract.View2 view) {
        super(view);
        this.model = new BalanceGoodsFetcher();
    }

    @Override
    public void onBalanceRefresh() {
        // Nothing is cached, so each refresh starts a fresh request, and the views change only
        // when this observer's callbacks fire.
        model.loadBalanceGoods(new ApiObserver<List<BalanceGoodsBean>>() {
            @Override public void onSuccess(List<BalanceGoodsBean> t) { forEachView(new ViewAction<BalanceGoodsContract.View2>() {
                @Override public void run(BalanceGoodsContract.View2 view) { handleSuccess(t, view); }
                private static void handleSuccess(List<BalanceGoodsBean> list, BalanceGoodsContract.View2 view) {
                    view.showBalanceGoods(list);
                }
            }); }
            @Override public void onFailure(ApiException e) { forEachView(new ViewAction<BalanceGoodsContract.View2>() {
                @Override public void run(BalanceGoodsContract.View2 view) { handleError(e, view); }
                private static void handleError(ApiException e, BalanceGoodsContract.View2 view) {
                    view.showBalanceCount(e.getCode());
                }
            }); }
        });
    }
}
