package app.shop;

import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.mvp3.BaseView;

/**
 * Presenter and view of the shop home's goods: listing, buying and exchanging them for fragments.
 * Not the relation-card shop's {@code app.mvp.ShopGoodsContract}.
 */
public interface ShopGoodsContract {
    interface Presenter {
        /** Exchanges num pieces of the shop goods goodsShopId; the reply is the goods counts after it. */
        void exchange(int goodsShopId, int num);
    }

    interface View extends BaseView {
        void onShopList(List<ShopInfoBean> data);

        void onShopListFailed(int code);

        void onGoodsNum(List<GoodsNumInfoBean> data);

        void onBuySuccess(ShopInfoBean shopInfoBean, int num, List<GoodsNumInfoBean> goodsNum);

        void onBuyFailed(int errorCode);

        void onExchangeSuccess(List<GoodsNumInfoBean> list);

        void onExchangeFailed(int errorCode);
    }
}
