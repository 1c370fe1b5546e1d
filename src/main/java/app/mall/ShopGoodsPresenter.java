/*
 * Presents shop goods to one kind of view: it loads goods by class or per user, buys goods,
 * exchanges and sends goods, each through the goods model. Each call wraps the model request in an
 * observer that hands the outcome to the views with forEachView. The two purchase paths, exchange
 * and buyGoods, both call the model's buyGoods and also report to the level background helper, 0
 * on success or the API error code on failure. The per-user load decodes a map keyed by user id
 * and uses code -9 when the entry is missing or serializes to empty text.
 */
package app.mall;

import android.text.TextUtils;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import app.util.JsonUtil;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

import contract.GoodsContract;

import model.ShopGoodsModel;

import tools.BackgroundUtils;

public class ShopGoodsPresenter extends BasePresenter<GoodsContract.GoodsSendView> implements GoodsContract.GoodsPresenter {

    /**
     * Public, contract-typed model used by all requests; no other state is kept between calls.
     */
    public GoodsContract.Model model = new ShopGoodsModel();

    public ShopGoodsPresenter(GoodsContract.GoodsSendView view) {
        super(view);
    }

    @Override
    public void loadGoods(int classId) {
        model.getShopGoods(classId, new ApiObserver<List<ShopInfoBean>>() {
            @Override
            public void onSuccess(final List<ShopInfoBean> result) {
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        target.onShopListLoaded(result);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        target.onShopGoodsFailed(e.getCode());
                    }
                });
            }
        });
    }

    @Override
    public void exchange(int shopUserId, int deviceId, int configId) {
        model.buyGoods(shopUserId, deviceId, configId, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(final List<GoodsNumInfoBean> result) {
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        target.onBuyGoodsSuccess(result);
                    }
                });
                BackgroundUtils.LevelBackgroundUtil.onBuyResult(shopUserId, 0);
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        target.onBuyGoodsFailed(e.getCode());
                    }
                });
                BackgroundUtils.LevelBackgroundUtil.onBuyResult(shopUserId, e.getCode());
            }
        });
    }

    @Override
    public void buyGoods(ShopInfoBean shopInfoBean, int num) {
        this.model.buyGoods(shopInfoBean.getGoodsShopId(), num, shopInfoBean.vipLock(), new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(final List<GoodsNumInfoBean> result) {
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        target.onShopInfoLoaded(shopInfoBean, num, result);
                    }
                });
                // Reports under getGoodsId, while the request itself was sent with getGoodsShopId.
                BackgroundUtils.LevelBackgroundUtil.onBuyResult(shopInfoBean.getGoodsId(), 0);
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        // The failure callback gets only the code, not the bean or num.
                        target.onBuyGoodsFailed(e.getCode());
                    }
                });
                BackgroundUtils.LevelBackgroundUtil.onBuyResult(shopInfoBean.getGoodsId(), e.getCode());
            }
        });
    }

    @Override
    public void sendGoods(int shopUserId, int searchType, final int deviceId, String goodsName, int vipLock) {
        model.sendGoods(shopUserId, searchType, deviceId, goodsName, vipLock, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(final List<GoodsNumInfoBean> result) {
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        target.onSendSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        // Send failures use onSendError, a callback separate from the purchase
                        // failures.
                        target.onSendError(e.getCode());
                    }
                });
            }
        });
    }

    @Override
    public void requestUserShopGoods(int userId) {
        this.model.getUserShopGoods(userId, new ApiObserver<HashMap>() {
            @Override
            public void onSuccess(HashMap result) {
                final List<ShopInfoBean> vList;
                Object userEntry = result.get(String.valueOf(userId));
                // A missing entry and one that serializes to empty text both report the same code,
                // -9.
                if (null == userEntry) {
                    forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                        @Override
                        public void run(GoodsContract.GoodsSendView target) {
                            target.onShopGoodsFailed(-9);
                        }
                    });
                    return;
                }
                // The untyped value is turned back into JSON so it can be parsed as a list of
                // ShopInfoBean.
                String jsonString = JsonUtil.toJson(userEntry);

                if (TextUtils.isEmpty(jsonString)) {
                    forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                        @Override
                        public void run(GoodsContract.GoodsSendView target) {
                            target.onShopGoodsFailed(-9);
                        }
                    });
                    return;
                }
                // The parsed list goes straight to the views through the same success callback as
                // loadGoods.
                vList = JsonUtil.parseList(jsonString, ShopInfoBean.class);
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        target.onShopListLoaded(vList);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                // Request failures pass the API code, so -9 marks only a missing or empty entry.
                forEachView(new ViewAction<GoodsContract.GoodsSendView>() {
                    @Override
                    public void run(GoodsContract.GoodsSendView target) {
                        target.onShopGoodsFailed(e.getCode());
                    }
                });
            }
        });
    }
}
