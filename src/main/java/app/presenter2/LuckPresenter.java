/*
 * Loads lucky-gift data through the LuckGoodsInfoFetcher held by the ModelPresenter superclass and
 * pushes the results to every attached view. Each of the three entry points issues one model
 * request. On success the data goes to a view method. On failure a request-failed toast is shown
 * first, and then the error code is passed to a different view method. The six static post helpers
 * all just call forEachView, so they differ only in name.
 */
package app.presenter2;

import app.mvp.LuckContract;

import app.api.ApiObserver;
import app.api.impl.LuckGoodsInfoFetcher;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;

import java.util.List;

/**
 * 幸运礼物模块 Presenter。
 */
public class LuckPresenter extends ModelPresenter<LuckGoodsInfoFetcher, LuckContract.View2> implements LuckContract.Presenter {

    /**
     * onLuckRefresh and onLuckStart both receive a UserLuckGoodsInfoBean, but from different model
     * calls, and they route it to different view methods: showLuckResult here and showLuckGoods in
     * onLuckStart.
     */
    @Override
    public void onLuckRefresh() {
        model.loadLuckGoods(new ApiObserver<UserLuckGoodsInfoBean>() {
            @Override
            public void onSuccess(UserLuckGoodsInfoBean data) {
                postLuckInfoSuccess(LuckPresenter.this, view -> view.showLuckResult(data));
            }

            @Override
            public void onFailure(ApiException exception) {
                // The toast is shown before the view callback and does not depend on it, so the
                // user sees the failure even when forEachView reaches no view.
                GuiHelper.showRequestFailedToast(exception.getCode());
                postLuckInfoError(LuckPresenter.this, view -> view.showLuckIndex(exception.getCode()));
            }
        });
    }

    @Override
    public void onLuckStart() {
        model.loadLuckResult(new ApiObserver<UserLuckGoodsInfoBean>() {
            @Override
            public void onSuccess(UserLuckGoodsInfoBean data) {
                postGoodsSuccess(LuckPresenter.this, view -> view.showLuckGoods(data));
            }

            @Override
            public void onFailure(ApiException exception) {
                GuiHelper.showRequestFailedToast(exception.getCode());
                postGoodsError(LuckPresenter.this, view -> view.showLuckState(exception.getCode()));
            }
        });
    }

    @Override
    public void onLuckSelected(int count) {
        // count goes straight to loadLuckHistory with no range check, and the returned list
        // reaches showLuckHistory as delivered, including when it is empty.
        model.loadLuckHistory(count, new ApiObserver<List<LuckHistoryInfoBean>>() {
            @Override
            public void onSuccess(List<LuckHistoryInfoBean> data) {
                postHistorySuccess(LuckPresenter.this, view -> view.showLuckHistory(data));
            }

            @Override
            public void onFailure(ApiException exception) {
                GuiHelper.showRequestFailedToast(exception.getCode());
                postHistoryError(LuckPresenter.this, view -> view.showLuckCount(exception.getCode()));
            }
        });
    }

    /**
     * All six post helpers are interchangeable: each calls forEachView with the given action, so
     * the name only records which callback uses it.
     */
    public static void postLuckInfoSuccess(LuckPresenter presenter, BasePresenter.ViewAction<LuckContract.View2> action) {
        presenter.forEachView(action);
    }

    public static void postLuckInfoError(LuckPresenter presenter, BasePresenter.ViewAction<LuckContract.View2> action) {
        presenter.forEachView(action);
    }

    public static void postHistorySuccess(LuckPresenter presenter, BasePresenter.ViewAction<LuckContract.View2> action) {
        presenter.forEachView(action);
    }

    public static void postHistoryError(LuckPresenter presenter, BasePresenter.ViewAction<LuckContract.View2> action) {
        presenter.forEachView(action);
    }

    public static void postGoodsSuccess(LuckPresenter presenter, BasePresenter.ViewAction<LuckContract.View2> action) {
        presenter.forEachView(action);
    }

    public static void postGoodsError(LuckPresenter presenter, BasePresenter.ViewAction<LuckContract.View2> action) {
        presenter.forEachView(action);
    }
}
