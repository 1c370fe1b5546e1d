package model;

import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

import api.service.GoodsApi;
import app.api.ApiObserver;
import contract.GoodsContract;

/**
 * Shop goods requests of {@link app.mall.ShopGoodsPresenter}: list, buy and give goods.
 */
public class ShopGoodsModel implements GoodsContract.Model {

    /** The shop goods of one classification. */
    @Override
    public void getShopGoods(int classId, ApiObserver<List<ShopInfoBean>> observer) {
        GoodsApi.getShopGoodsByType(classId, observer);
    }

    @Override
    public void buyGoods(int goodsShopId, int count, int vip, ApiObserver<List<GoodsNumInfoBean>> observer) {
        GoodsApi.exchangeGoods(goodsShopId, count, vip, observer);
    }

    /** Gives count pieces of a shop goods to another user, with an optional message. */
    @Override
    public void sendGoods(int goodsShopId, int count, int toUserId, String message, int vip,
            ApiObserver<List<GoodsNumInfoBean>> observer) {
        GoodsApi.giveGoods(goodsShopId, count, toUserId, message, vip, observer);
    }

    /** The shop goods of the given type, keyed by type. */
    @Override
    public void getUserShopGoods(int type, ApiObserver<HashMap> observer) {
        GoodsApi.getShopGoods(type, observer);
    }
}
