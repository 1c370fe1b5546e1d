package app.model;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.LinkedHashMap;
import java.util.List;

import api.service.GoodsApi;
import app.api.ApiObserver;

/**
 * Backpack requests of {@link app.mall.GiftBagPresenter}.
 */
public class GoodsRepository {

    /** The user's goods of the given types (comma-separated), keyed by type. */
    public void getPackages(String type, int id, boolean refresh, ApiObserver<LinkedHashMap> observer) {
        GoodsApi.getGoodsTypes(type, id, refresh, observer);
    }

    /** Sets the state of one of the user's goods: 1 worn, 2 taken off. */
    public void sendGoods(int userGoodsId, int state, ApiObserver<Object> observer) {
        GoodsApi.setGoodsState(userGoodsId, state, observer);
    }

    /** Decomposes count pieces of one goods. */
    public void getGoodsNumList(int goodsId, int count, ApiObserver<List<GoodsNumInfoBean>> observer) {
        GoodsApi.decomposeGoods(goodsId, count, observer);
    }

    /** Decomposes several goods at once. */
    public void getGoodsNum(String goods, ApiObserver<List<GoodsNumInfoBean>> observer) {
        GoodsApi.decomposeGoodsBatch(goods, observer);
    }
}
