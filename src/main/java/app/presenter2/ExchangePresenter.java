/*
 * Sends two requests to the goods model and reports each result to every attached view.
 * submitExchange asks for goods counts for a type and count, and loadExchangeInfo exchanges an
 * amount of gold. Both report failures through the same showGoldBalance call with the error code,
 * so that call alone does not tell which request failed.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.GoodsInfoApiImpl;
import app.mvp.ExchangeGoldContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import java.util.List;

public class ExchangePresenter extends BasePresenter<ExchangeGoldContract.ExchangeGoldView>
        implements ExchangeGoldContract.ExchangeGoldPresenter {

    public ExchangeGoldContract.ExchangeGoldModel model;

    public ExchangePresenter(ExchangeGoldContract.ExchangeGoldView view) {
        super(view);
        model = new GoodsInfoApiImpl();
    }

    @Override
    public void submitExchange(int goodsType, int count) {
        // goodsType and count go through unchanged. The result list is passed to views as
        // received, with no sorting or null check.
        model.requestGoodsNum(goodsType, count, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> result) {
                forEachView(view -> view.showGoodsNum(result));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showGoldBalance(e.getCode()));
            }
        });
    }

    @Override
    public void loadExchangeInfo(int amount) {
        // The amount is sent as is; zero or negative amounts are not checked here.
        model.exchangeGold(amount, new ApiObserver<ExchangeGoldBean>() {
            @Override
            public void onSuccess(ExchangeGoldBean result) {
                forEachView(view -> view.showExchangeResult(result));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showGoldBalance(e.getCode()));
            }
        });
    }
}
