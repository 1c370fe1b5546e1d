/*
 * Looks up GoodsItemBean records by id through a 50-entry LruCache placed in front of DbUtils
 * queries. Each fixed-type wrapper goes through loadGoods. The cache is keyed by id alone, so
 * checking the type on a hit is left to each lookup method. refreshGoods sends BackpackManager's
 * package copy through fillGoodsInfo and then reloads the gift panel.
 */
package app.gift2;

import android.util.LruCache;

import com.brarito.guigui.common.bean.GoodsItemBean;

import java.util.HashMap;
import java.util.List;

import app.util.DbUtils;

/**
 * 商品管理器，负责商品数据的管理和缓存
 *
 * 功能：
 * - 缓存商品数据，避免重复查询
 * - 提供按类型、ID获取商品的接口
 * - 管理背包商品和礼物列表的刷新
 */
public class GoodsManager {
    public static final String TAG = "GoodsManager_";

    public static final GoodsManager INSTANCE = new GoodsManager();

    /**
     * 商品缓存，key为商品ID，value为商品信息
     * 使用LruCache自动管理内存，最大容量50个商品
     */
    public LruCache<Integer, GoodsItemBean> goodsCache = new LruCache<>(50);


    public GoodsManager() {
    }


    public static GoodsManager getInstance() {
        return INSTANCE;
    }

    public GoodsItemBean getGoodsType16(int goodsId) {
        return loadGoods( 16, goodsId);
    }

    public GoodsItemBean getGoodsType34(int goodsId) {
        return loadGoods( 34, goodsId);
    }

    public GoodsItemBean getGoodsType6(int goodsId) {
        return loadGoods( 6, goodsId);
    }

    public GoodsItemBean getGoodsType25(int goodsId) {
        return loadGoods( 25, goodsId);
    }

    public GoodsItemBean getGoodsType4(int goodsId) {
        return loadGoods( 4, goodsId);
    }

    @Deprecated
    public GoodsItemBean getGoodsDeprecated(int goodsId) {
        // Looks up by id with no type filter and caches whatever the database returns. A miss in
        // both the cache and the database returns null and caches nothing.
        GoodsItemBean bean = goodsCache.get(goodsId);
        if (bean != null) return bean;

        GoodsItemBean dbBean = DbUtils.findGoodsById(goodsId);
        if (dbBean != null) goodsCache.put(goodsId, dbBean);
        return dbBean;
    }

    /**
     * 根据商品ID和类型获取商品信息
     *
     * @param type 商品类型
     * @param itemId 商品ID
     * @return 商品信息，如果不存在返回null
     */
    public GoodsItemBean getGoodsOfType(int type, int itemId) {
        // A cache hit is returned without checking goodsType, so an entry cached under another
        // type can come back here; loadGoods is the method that checks it.
        GoodsItemBean bean = goodsCache.get(itemId);
        if (bean != null) return bean;

        GoodsItemBean dbBean = DbUtils.findGoodsByIdAndType(type, itemId);
        if (dbBean != null) goodsCache.put(itemId, dbBean);
        return dbBean;
    }

    public final GoodsItemBean loadGoods(int type, int id) {
        // 检查缓存
        GoodsItemBean bean = goodsCache.get(id);
        // A hit with a different type falls through to the database, and a found row then replaces
        // the cached entry for that id. For example, id 5 cached as type 16 and then asked for as
        // type 34 is queried again and cached as the type-34 row.
        if (bean != null && bean.goodsType == type) return bean;

        // 未命中缓存时查询
        GoodsItemBean dbBean = DbUtils.findGoodsByIdAndType(type, id);
        if (dbBean != null) goodsCache.put(id, dbBean);
        return dbBean;
    }

    /**
     * 批量获取商品信息
     *
     * @param ids 商品ID列表
     * @return 商品ID到商品信息的映射
     */
    public HashMap<Integer, GoodsItemBean> getGoodsMap(List<Integer> ids) {
        // Goes straight to the database and neither reads nor fills the cache.
        return DbUtils.findGoodsMapByIds(ids);
    }


    public GoodsItemBean getGoodsType3(int goodsId) {
        return loadGoods( 3, goodsId);
    }

    public GoodsItemBean getGoodsType26(int goodsId) {
        return loadGoods( 26, goodsId);
    }

    public GoodsItemBean getGoodsType7(int goodsId) {
        return loadGoods( 7, goodsId);
    }

    public GoodsItemBean getGoodsType113(int goodsId) {
        return loadGoods( 113, goodsId);
    }

    /**
     * 刷新商品相关数据
     * 同步背包商品信息并重新加载礼物列表
     */
    public void refreshGoods() {
        // 同步背包数据
        BackpackManager.getInstance().fillGoodsInfo(BackpackManager.getInstance().copyPackages());

        // 重新加载礼物列表
        GiftPanelManager.getInstance().loadGifts();
    }
}
