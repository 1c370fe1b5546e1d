/*
 * Backs a dress-up shop screen through the shop model: it loads shop classifications, loads one
 * type's goods and buys goods, pushing each result to the views with forEachView. The
 * classification request returns a map of shop entries that is sorted into three lists by shop
 * type and delivered in one callback. Buying also reports its outcome to the level background
 * helper.
 */
package app.mall;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import app.util.JsonUtil;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import contract.ShopContract;

import model.ShopModel;

import tools.BackgroundUtils;

public class ShopPresenter extends BasePresenter<ShopContract.View> implements ShopContract.Presenter {
    public ShopContract.Model model = new ShopModel();

    public ShopPresenter(ShopContract.View iBaseView) {
        super(iBaseView);
    }

    @Override // contract.ShopContract.Presenter
    public void requestTypeList(String goodsType) {
        this.model.getTypeList(goodsType, new ApiObserver<HashMap>() {
            @Override
            public void onSuccess(HashMap result) {
                // Raw lists because they take whatever element type
                // getShopGoodsClassificationInfoBeanList holds.
                final ArrayList listType1 = new ArrayList<>();
                final ArrayList listType7 = new ArrayList<>();
                final ArrayList listType8 = new ArrayList<>();
                for (Object key : result.keySet()) {
                    // Looks up by the key's string form; a non-String key, such as Integer 5, is
                    // looked up as "5" instead.
                    Object value = result.get(String.valueOf(key));
                    if (value == null) {
                        continue;
                    }
                    // Each value is re-serialized and parsed into a DressUpMallBean to get typed
                    // access to its shop type and lists.
                    DressUpMallBean bean = JsonUtil.parseObject(JsonUtil.toJson(value), DressUpMallBean.class);
                    // shop types 7, 1 and 8 each fill their own classification list
                    if (bean.getShopType() == 7) {
                        // Clearing first means a later entry of the same type replaces an earlier
                        // one, e.g. two type-7 entries leave only the second one's list.
                        listType7.clear();
                        listType7.addAll(bean.getShopGoodsClassificationInfoBeanList());
                    }
                    if (bean.getShopType() == 1) {
                        listType1.clear();
                        listType1.addAll(bean.getShopGoodsClassificationInfoBeanList());
                    }
                    if (bean.getShopType() == 8) {
                        listType8.clear();
                        listType8.addAll(bean.getShopGoodsClassificationInfoBeanList());
                    }
                }
                forEachView(new ViewAction<ShopContract.View>() {
                    @Override
                    public void run(ShopContract.View target) {
                        target.onClassificationLoaded(listType7, listType1, listType8);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<ShopContract.View>() {
                    @Override
                    public void run(ShopContract.View target) {
                        // Failure goes to onPriceTypeChanged with the error code; no
                        // classification lists are sent.
                        target.onPriceTypeChanged(e.getCode());
                    }
                });
            }
        });
    }

    @Override // contract.ShopContract.Presenter
    public void loadGoods(int typeId) {
        this.model.getShopList(typeId, new ApiObserver<DressUpMallBean>() {
            @Override
            public void onSuccess(final DressUpMallBean result) {
                forEachView(new ViewAction<ShopContract.View>() {
                    @Override
                    public void run(ShopContract.View target) {
                        target.onDressUpItemSelected(typeId, result);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<ShopContract.View>() {
                    @Override
                    public void run(ShopContract.View target) {
                        // Failure is reported through onItemChanged with only the code.
                        target.onItemChanged(e.getCode());
                    }
                });
            }
        });
    }

    @Override // contract.ShopContract.Presenter
    public void buyGoods(int deviceId, int configId, int cardId) {
        this.model.buyGoods(deviceId, configId, cardId, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(final List<GoodsNumInfoBean> result) {
                forEachView(new ViewAction<ShopContract.View>() {
                    @Override
                    public void run(ShopContract.View target) {
                        target.onPurchaseSuccess(result);
                    }
                });
                BackgroundUtils.LevelBackgroundUtil.onBuyResult(deviceId, 0);
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<ShopContract.View>() {
                    @Override
                    public void run(ShopContract.View target) {
                        target.onPurchaseError(e.getCode());
                    }
                });
                BackgroundUtils.LevelBackgroundUtil.onBuyResult(deviceId, e.getCode());
            }
        });
    }
}
