/*
 * Presenter whose single action sends an exchange request and relays the outcome to its views
 * through forEachView from BasePresenter; it keeps no state of its own.
 */
package app.mall;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import api.service.GoodsApi;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import app.shop.ShopGoodsContract;

/**
 * Exchanges shop goods (goods_exchange) for the shop home; the reply is the goods counts after it.
 */
public class SendPresenter extends BasePresenter<ShopGoodsContract.View> implements ShopGoodsContract.Presenter {

    public SendPresenter(ShopGoodsContract.View view) {
        super(view);
    }

    @Override
    public void exchange(int goodsShopId, int num) {
        // The third argument is always passed as 0 here.
        GoodsApi.exchangeGoods(goodsShopId, num, 0, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> result) {
                forEachView(view -> view.onExchangeSuccess(result));
            }

            @Override
            public void onFailure(ApiException e) {
                // Views receive only the error code, not the exception or its message.
                forEachView(view -> view.onExchangeFailed(e.getCode()));
            }
        });
    }
}
