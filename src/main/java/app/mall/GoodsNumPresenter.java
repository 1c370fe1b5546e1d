/*
 * Sends a purchase request through the goods-count model and passes the outcome to the views via
 * forEachView. It then reports the result to the level background helper for the same shop user.
 * Success hands the goods-count list to the views; failure hands over only the API error code.
 */
package app.mall;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import contract.GoodsNumContract;

import model.GoodsNumModel;

import tools.BackgroundUtils;

public class GoodsNumPresenter extends BasePresenter<GoodsNumContract.GoodsNumView> implements GoodsNumContract.Presenter {
    /**
     * Concrete model created per presenter; public and not final, so it can be replaced.
     */
    public GoodsNumModel model = new GoodsNumModel();

    public GoodsNumPresenter(GoodsNumContract.GoodsNumView iBaseView) {
        super(iBaseView);
    }

    @Override // contract.GoodsNumContract.Presenter
    public void buyGoods(int shopUserId, int goodsId, int lock) {
        // shopUserId, goodsId and lock go to the model in that order, and the observer captures
        // shopUserId for the helper calls.
        this.model.buyGoods(shopUserId, goodsId, lock, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(final List<GoodsNumInfoBean> result) {
                forEachView(new ViewAction<GoodsNumContract.GoodsNumView>() {
                    @Override
                    public void run(GoodsNumContract.GoodsNumView target) {
                        target.onBuyGoodsSuccess(result);
                    }
                });
                // Code 0 marks success here; the failure path reports the API error code through
                // the same helper.
                BackgroundUtils.LevelBackgroundUtil.onBuyResult(shopUserId, 0);
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<GoodsNumContract.GoodsNumView>() {
                    @Override
                    public void run(GoodsNumContract.GoodsNumView target) {
                        target.onBuyGoodsFailed(e.getCode());
                    }
                });
                BackgroundUtils.LevelBackgroundUtil.onBuyResult(shopUserId, e.getCode());
            }
        });
    }
}
