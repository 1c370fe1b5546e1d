/*
 * Builds the gift wall with two requests chained through the same repository. loadGiftWall fetches
 * the beans, then handleWallBeans passes them to saveGiftWall. saveGiftWall yields a SparseArray
 * of GiftWallInfo lists for showGiftWallInfo. Each stage has its own failure call, showUnlockCount
 * for the first and showGiftCount for the second.
 */
package app.presenter2;

import android.util.SparseArray;

import app.api.ApiObserver;
import app.api.impl.GiftWallRepositoryImpl;
import app.mvp.GiftWallContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import java.util.List;

public class GiftWallPresenter extends BasePresenter<GiftWallContract.GiftWallView> implements GiftWallContract.GiftWallPresenter {

    /**
     * The constructor sets this to a GiftWallRepositoryImpl, and both stages go through it.
     */
    public GiftWallContract.GiftWallModel repository;

    public GiftWallPresenter(GiftWallContract.GiftWallView view) {
        super(view);
        repository = new GiftWallRepositoryImpl();
    }

    @Override
    public void fetchWallData() {
        repository.loadGiftWall(new ApiObserver<List<GiftWallBean>>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchWallError(GiftWallPresenter.this, view -> view.showUnlockCount(e.getCode()));
            }

            @Override
            public void onSuccess(List<GiftWallBean> dataBean) {
                // The second request starts only after the first succeeds. If the first stage
                // fails, handleWallBeans is not called.
                handleWallBeans(dataBean);
            }
        });
    }

    public static void dispatchWallError(GiftWallPresenter p, ViewAction<GiftWallContract.GiftWallView> action) {
        p.forEachView(action);
    }

    @Override
    public void handleWallBeans(List<GiftWallBean> giftWallBeans) {
        repository.saveGiftWall(giftWallBeans, new ApiObserver<SparseArray<List<GiftWallInfo>>>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchListError(GiftWallPresenter.this, view -> view.showGiftCount(e.getCode()));
            }

            @Override
            public void onSuccess(SparseArray<List<GiftWallInfo>> dataBean) {
                dispatchListSuccess(GiftWallPresenter.this, view -> view.showGiftWallInfo(dataBean));
            }
        });
    }

    public static void dispatchListSuccess(GiftWallPresenter p, ViewAction<GiftWallContract.GiftWallView> action) {
        p.forEachView(action);
    }

    public static void dispatchListError(GiftWallPresenter p, ViewAction<GiftWallContract.GiftWallView> action) {
        p.forEachView(action);
    }
}
