package goods;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import api.service.GoodsApi;
import app.api.ApiObserver;

/**
 * Buys shop goods for the treasure draw; the answer lists the user's new goods counts.
 */
public class GoodsNumService {

    /** Buys count pieces of a shop goods; vip picks the VIP shop. */
    public void loadGoodsNums(int goodsShopId, int count, int vip, ApiObserver<List<GoodsNumInfoBean>> observer) {
        GoodsApi.exchangeGoods(goodsShopId, count, vip, observer);
    }
}
