/*
 * Loads a user's prize list, which arrives as a map keyed by user id, and turns it into shop-item
 * entries for the exchange views. The requested user's entry is serialized back to JSON, parsed as
 * a list of PrizeInfoBean, and each bean is converted with toShopInfo. A missing entry, empty JSON
 * or a null parse reports code -9 to the views, while a request failure reports the API error
 * code.
 */
package app.mall;

import android.text.TextUtils;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.telvavan.yindui.shop.bean.PrizeInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract.ExchangeContract;

import model.PrizeModel;

import app.util.JsonUtil;

public class PrizePresenter extends BasePresenter<ExchangeContract.ExchangeView> implements ExchangeContract.ExchangePresenter {
    public ExchangeContract.Model model = new PrizeModel();

    public PrizePresenter(ExchangeContract.ExchangeView iBaseView) {
        super(iBaseView);
    }

    @Override // contract.ExchangeContract.ExchangePresenter
    public void requestPrizeList(int userId) {
        this.model.getPrizeList(userId, new ApiObserver<HashMap>() {
            @Override
            public void onSuccess(HashMap result) {
                // The map is looked up by the id as a string, e.g. userId 42 reads key "42"; an
                // Integer key 42 would not match.
                Object userEntry = result.get(String.valueOf(userId));
                if (null == userEntry) {
                    forEachView(new ViewAction<ExchangeContract.ExchangeView>() {
                        @Override
                        public void run(ExchangeContract.ExchangeView target) {
                            target.onPrizeListFailed(-9);
                        }
                    });
                    return;
                }
                // Re-serializing the untyped map value lets JsonUtil parse it into typed beans in
                // the next step.
                String jsonString = JsonUtil.toJson(userEntry);
                if (TextUtils.isEmpty(jsonString)) {
                    forEachView(new ViewAction<ExchangeContract.ExchangeView>() {
                        @Override
                        public void run(ExchangeContract.ExchangeView target) {
                            target.onPrizeListFailed(-9);
                        }
                    });
                    return;
                }
                List<PrizeInfoBean> prizeList = JsonUtil.parseList(jsonString, PrizeInfoBean.class);
                // A null parse counts as a failure like a missing entry; an empty list passes
                // through and yields an empty shop list.
                if (prizeList == null) {
                    forEachView(new ViewAction<ExchangeContract.ExchangeView>() {
                        @Override
                        public void run(ExchangeContract.ExchangeView target) {
                            target.onPrizeListFailed(-9);
                        }
                    });
                    return;
                }
                // Raw List holding whatever toShopInfo returns, one element per prize in parsed
                // order.
                final List shopList = new ArrayList<>();
                for (PrizeInfoBean bean : prizeList) {
                    shopList.add(bean.toShopInfo());
                }
                forEachView(new ViewAction<ExchangeContract.ExchangeView>() {
                    @Override
                    public void run(ExchangeContract.ExchangeView target) {
                        target.onPrizeListSuccess(shopList);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                // Request failures carry e.getCode() rather than -9, so the views can tell them
                // apart from a bad entry.
                forEachView(new ViewAction<ExchangeContract.ExchangeView>() {
                    @Override
                    public void run(ExchangeContract.ExchangeView target) {
                        target.onPrizeListFailed(e.getCode());
                    }
                });
            }
        });
    }
}
