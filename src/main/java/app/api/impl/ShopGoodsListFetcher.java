/*
 * Loads one page of shop goods by passing page, pageSize and the callback to
 * UserApi2.getShopGoodsByRingToken, which answers with a list of ShopGoodsInfoListBean.
 */
package app.api.impl;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.ShopGoodsContract;

public final class ShopGoodsListFetcher implements ShopGoodsContract.Api {

    @Override
    public void loadShopGoods(int page, int pageSize, @NotNull ApiObserver<List<ShopGoodsInfoListBean>> callback) {
        UserApi2.getShopGoodsByRingToken(page, pageSize, callback);
    }
}
