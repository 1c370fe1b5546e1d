/*
 * Drives the diamond withdrawal flow against DiamondWithdrawApiImpl: each of the four public
 * methods issues one model request and routes its result to the attached views through
 * forEachView. Successes deliver the fetched lists or, for submitWithdraw, the caller's
 * providerId, and every failure sends only the exception's code to a view method specific to that
 * request. No state is kept between calls, so the order in which they are invoked is left to the
 * caller.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.DiamondWithdrawApiImpl;
import app.mvp.WithdrawContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;

import java.util.List;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.WithdrawView> implements WithdrawContract.WithdrawPresenter {

    /**
     * Public and non-final; all four requests read it when called, so replacing it redirects only
     * the requests made afterwards.
     */
    public WithdrawContract.WithdrawModel model;

    public WithdrawPresenter(WithdrawContract.WithdrawView view) {
        super(view);
        this.model = new DiamondWithdrawApiImpl();
    }

    @Override
    public void submitWithdraw(int providerId, String diamondGoodsJson) {
        // Only diamondGoodsJson goes to the model; providerId is captured and handed back on
        // success, so submitWithdraw(3, json) ends in showWithdrawProgress(3).
        model.requestWithdraw(diamondGoodsJson, new ApiObserver<Object>() {
            // The Object result is ignored, and success alone triggers the progress display.
            @Override public void onSuccess(Object t) { forEachView(new ViewAction<WithdrawContract.WithdrawView>() {
                // handleSuccess is static, so providerId is passed to it explicitly instead of
                // being read from the enclosing scope.
                @Override public void run(WithdrawContract.WithdrawView view) { handleSuccess(providerId, view); }
                private static void handleSuccess(int providerId, WithdrawContract.WithdrawView view) {
                    view.showWithdrawProgress(providerId);
                }
            }); }
            @Override public void onFailure(ApiException e) { forEachView(new ViewAction<WithdrawContract.WithdrawView>() {
                @Override public void run(WithdrawContract.WithdrawView view) { handleError(e, view); }
                private static void handleError(ApiException e, WithdrawContract.WithdrawView view) {
                    view.showWithdrawCount(e.getCode());
                }
            }); }
        });
    }

    @Override
    public void selectWithdrawItem(int payTypeId) {
        // payTypeId selects which withdrawal list is fetched, and the list reaches
        // showWithdrawList as returned, with no filtering or sorting.
        model.requestWithdrawList(payTypeId, new ApiObserver<List<DiamondWithdrawListBean>>() {
            @Override public void onSuccess(List<DiamondWithdrawListBean> t) { forEachView(new ViewAction<WithdrawContract.WithdrawView>() {
                @Override public void run(WithdrawContract.WithdrawView view) { handleSuccess(t, view); }
                private static void handleSuccess(List<DiamondWithdrawListBean> list, WithdrawContract.WithdrawView view) {
                    view.showWithdrawList(list);
                }
            }); }
            @Override public void onFailure(ApiException e) { forEachView(new ViewAction<WithdrawContract.WithdrawView>() {
                @Override public void run(WithdrawContract.WithdrawView view) { handleError(e, view); }
                private static void handleError(ApiException e, WithdrawContract.WithdrawView view) {
                    view.showWithdrawError(e.getCode());
                }
            }); }
        });
    }

    @Override
    public void loadWithdrawSign() {
        // Takes no input; the sign entries come back as a list for showWithdrawSign, while a
        // failure reaches showWithdrawResult with just its code.
        model.requestWithdrawSign(new ApiObserver<List<WithdrawSignBean>>() {
            @Override public void onSuccess(List<WithdrawSignBean> t) { forEachView(new ViewAction<WithdrawContract.WithdrawView>() {
                @Override public void run(WithdrawContract.WithdrawView view) { handleSuccess(t, view); }
                private static void handleSuccess(List<WithdrawSignBean> list, WithdrawContract.WithdrawView view) {
                    view.showWithdrawSign(list);
                }
            }); }
            @Override public void onFailure(ApiException e) { forEachView(new ViewAction<WithdrawContract.WithdrawView>() {
                @Override public void run(WithdrawContract.WithdrawView view) { handleError(e, view); }
                private static void handleError(ApiException e, WithdrawContract.WithdrawView view) {
                    view.showWithdrawResult(e.getCode());
                }
            }); }
        });
    }

    @Override
    public void confirmWithdraw(String goodsType, int quantity, int mode, String remark, int signId) {
        // All five arguments go to the model in the order received and none is checked here; the
        // returned goods counts reach showWithdrawGoods, and a failure code reaches
        // showWithdrawStatus.
        model.requestWithdrawGoods(goodsType, quantity, mode, remark, signId, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override public void onSuccess(List<GoodsNumInfoBean> t) { forEachView(new ViewAction<WithdrawContract.WithdrawView>() {
                @Override public void run(WithdrawContract.WithdrawView view) { handleSuccess(t, view); }
                private static void handleSuccess(List<GoodsNumInfoBean> list, WithdrawContract.WithdrawView view) {
                    view.showWithdrawGoods(list);
                }
            }); }
            @Override public void onFailure(ApiException e) { forEachView(new ViewAction<WithdrawContract.WithdrawView>() {
                @Override public void run(WithdrawContract.WithdrawView view) { handleError(e, view); }
                private static void handleError(ApiException e, WithdrawContract.WithdrawView view) {
                    view.showWithdrawStatus(e.getCode());
                }
            }); }
        });
    }
}
