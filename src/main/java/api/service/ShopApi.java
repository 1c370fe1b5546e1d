/*
 * Static helpers for shop data: goods grouped by type, the dress-up mall list by page and a user's
 * permanent decorations, plus a fastjson helper that serializes a goods list bean. Each request
 * resolves a URL by key, unwraps the response through HttpManager.BaseBeanUnwrapper, applies the
 * shared schedulers and subscribes the observer.
 */
package api.service;

import com.alibaba.fastjson.JSON;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoBeanListBean;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

public class ShopApi {

    public static void getShopGoodsByTypes(String types, ApiObserver<HashMap> callback) {
        String url = UrlManager.resolveUrlOrRelogin("goods_shop_by_types");
        // types is passed as one string, and the result is a raw HashMap, so its keys and values
        // are not type-checked.
        HttpManager.getInstance().getApiService().getShopTypeMap(url, types)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }
    //商品列表转为JSON字符串
    public static String toJsonString(ShopGoodsInfoBeanListBean bean) {
        // Uses fastjson's default settings, with no custom features or filters.
        return JSON.toJSONString(bean);
    }
    //商城上架商品列表
    public static void getShopGoodsList(int page,  ApiObserver<DressUpMallBean> callback) {

        String url = UrlManager.resolveUrlOrRelogin("goods_shop_list");
        HttpManager.getInstance().getApiService().getDressUpMall(url, page)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }


    public static void getNoExpireDecorations(int userId, ApiObserver<LinkedHashMap<String, ArrayList<PermanentDressBean>>> callback) {

        String url = UrlManager.resolveUrlOrRelogin("no_expire_decoration");
        // A LinkedHashMap keeps its entries in insertion order, so iterating the result follows
        // the order in which the entries were added.
        HttpManager.getInstance().getApiService().listPermanentDresses(url,userId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

}
