/*
 * Presenter that requests the balance list when a view attaches and relays the reply or failure to
 * its views through forEachView.
 */
package app.mall;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import app.shop.ShopContract;

/**
 * Loads the user's balances (goods_balance) for the shop home.
 */
public class ShopHomePresenter extends BasePresenter<ShopContract.View> implements ShopContract.Presenter {

    public ShopHomePresenter(ShopContract.View view) {
        super(view);
    }

    @Override
    public void attachView() {
        // The request is made on every attachView call, so each attach fetches fresh balances.
        UserApi2.getBalanceGoods(new ApiObserver<List<BalanceGoodsBean>>() {
            @Override
            public void onSuccess(List<BalanceGoodsBean> result) {
                forEachView(view -> view.onBalanceGoods(result));
            }

            @Override
            public void onFailure(ApiException e) {
                // Only the error code reaches the views.
                forEachView(view -> view.onBalanceGoodsFailed(e.getCode()));
            }
        });
    }
}
