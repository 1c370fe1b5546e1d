/*
 * Static helpers for goods and shop server calls: decomposing, exchanging, giving, state changes,
 * shop listings and luck-balance draws. Each resolves an endpoint key to a URL, calls the matching
 * HttpManager API service method, unwraps the body with BaseBeanUnwrapper, applies the shared
 * schedulers and subscribes the caller's observer. Nothing is stored between calls. Two methods
 * choose a VIP or regular endpoint from their vip argument.
 */
package api.service;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;

import com.telvavan.yindui.shop.bean.RollResultBean;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import scheduler.SchedulerUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class GoodsApi {

    /**
     * Decomposes count units of a single goods id; the observer gets the resulting goods
     * quantities.
     */
    public static void decomposeGoods(int goodsId, int count, ApiObserver<List<GoodsNumInfoBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_decompose");
        HttpManager.getInstance().getApiService().exchangeUserGoods(url, goodsId, count)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Batch form of decomposition: the goods selection travels as one string to the service's
     * listUserGoods call on the goods_decomposes endpoint. Its format is whatever that endpoint
     * expects.
     */
    public static void decomposeGoodsBatch(String goods, ApiObserver<List<GoodsNumInfoBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_decomposes");
        HttpManager.getInstance().getApiService().listUserGoods(url, goods)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Sends the goods id and free-form extra string to the goods_wall_erasure endpoint through
     * useGoods; the result is untyped.
     */
    public static void eraseWall(String goodsId, String extra, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_wall_erasure");
        HttpManager.getInstance().getApiService().useGoods(url, goodsId, extra)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Any vip above zero picks vip_goods_exchange, for example vip 1; zero or a negative value
     * picks goods_exchange. Only the URL changes, and goodsId and count are sent the same way.
     */
    public static void exchangeGoods(int goodsId, int count, int vip, ApiObserver<List<GoodsNumInfoBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin(vip > 0 ? "vip_goods_exchange" : "goods_exchange");
        HttpManager.getInstance().getApiService().exchangeGoods(url, goodsId, count)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Shop goods for a type arrive as a raw HashMap, so callers read keys and cast values
     * themselves.
     */
    public static void getShopGoods(int type, ApiObserver<HashMap> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_shop");
        HttpManager.getInstance().getApiService().getGoodsDetailMap(url, type)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Typed counterpart of getShopGoods: the same type filter on goods_shop_by_type returns a list
     * of ShopInfoBean.
     */
    public static void getShopGoodsByType(int type, ApiObserver<List<ShopInfoBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_shop_by_type");
        HttpManager.getInstance().getApiService().listShopItems(url, type)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Passes the type string, id and flag to the goods_types endpoint; a LinkedHashMap result
     * keeps the entry order of the parsed response.
     */
    public static void getGoodsTypes(String types, int id, boolean flag, ApiObserver<LinkedHashMap> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_types");
        HttpManager.getInstance().getApiService().decomposeGoods(url, types, id, flag)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Luck-balance goods for a type also come back as a raw HashMap.
     */
    public static void getLuckBalanceGoods(int type, ApiObserver<HashMap> observer) {
        String url = UrlManager.resolveUrlOrRelogin("luck_balance_goods");
        HttpManager.getInstance().getApiService().getGoodsTypeMap(url, type)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Uses the same vip rule as exchangeGoods to choose vip_goods_give or goods_give. It sends
     * count units of goodsId to toUserId along with the message.
     */
    public static void giveGoods(int goodsId, int count, int toUserId, String message, int vip, ApiObserver<List<GoodsNumInfoBean>> observer) {
        String url = UrlManager.resolveUrlOrRelogin(vip > 0 ? "vip_goods_give" : "goods_give");
        HttpManager.getInstance().getApiService().sendGoodsExchange(url, goodsId, count, toUserId, message)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Sets a goods item's state to the given integer; its meaning is defined by the goods_state
     * endpoint.
     */
    public static void setGoodsState(int goodsId, int state, ApiObserver<Object> observer) {
        String url = UrlManager.resolveUrlOrRelogin("goods_state");
        HttpManager.getInstance().getApiService().updateUserGoodsState(url, goodsId, state)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }

    /**
     * Draws count times from the luck balance of the given type; the observer receives a
     * RollResultBean.
     */
    public static void drawLuckBalance(int type, int count, ApiObserver<RollResultBean> observer) {
        String url = UrlManager.resolveUrlOrRelogin("luck_balance_draw");
        HttpManager.getInstance().getApiService().rollLuckDraw(url, type, count)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(observer);
    }
}
