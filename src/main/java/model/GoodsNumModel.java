package model;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import api.service.GoodsApi;
import app.api.ApiObserver;

/**
 * Buying request of {@link app.mall.GoodsNumPresenter}.
 */
public class GoodsNumModel {

    /** Buys count pieces of a shop goods; vip picks the VIP shop. */
    public void buyGoods(int goodsShopId, int count, int vip, ApiObserver<List<GoodsNumInfoBean>> observer) {
        GoodsApi.exchangeGoods(goodsShopId, count, vip, observer);
    }
}
