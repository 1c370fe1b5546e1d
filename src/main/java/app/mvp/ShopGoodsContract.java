/*
 * Pages shop goods by page and limit: the api observer gets a List of ShopGoodsInfoListBean, which
 * the view's wildcard list accepts, along with lists of any subtype.
 */
package app.mvp;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.List;

public interface ShopGoodsContract {
    interface View2 extends BaseView {
        void showShopCount(int count);
        void showShopGoods(@NotNull List<? extends ShopGoodsInfoListBean> list);
    }

    interface Presenter {
        void onShopGoodsPage(int page, int limit);
    }

    interface Api {
        void loadShopGoods(int page, int limit, @NotNull ApiObserver<List<ShopGoodsInfoListBean>> observer);
    }
}
