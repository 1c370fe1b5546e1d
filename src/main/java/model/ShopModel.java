/*
 * Serves the mall presenter's requests by handing each to a static API call: type and goods lists
 * go through ShopApi, purchases through GoodsApi. Results arrive only through the passed observer.
 */
package model;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

import api.service.GoodsApi;
import api.service.ShopApi;
import app.api.ApiObserver;
import contract.ShopContract;

/**
 * Mall requests of {@link app.mall.ShopPresenter}.
 */
public class ShopModel implements ShopContract.Model {

    @Override
    public void getTypeList(String goodsType, ApiObserver<HashMap> observer) {
        // ShopApi here is the imported api.service class, not model.ShopApi of this package,
        // because a single-type import takes precedence.
        ShopApi.getShopGoodsByTypes(goodsType, observer);
    }

    @Override
    public void getShopList(int typeId, ApiObserver<DressUpMallBean> observer) {
        ShopApi.getShopGoodsList(typeId, observer);
    }

    @Override
    public void buyGoods(int goodsShopId, int count, int vip, ApiObserver<List<GoodsNumInfoBean>> observer) {
        GoodsApi.exchangeGoods(goodsShopId, count, vip, observer);
    }
}
