package app.contract;

import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.mvp3.BaseView;

/**
 * Presenter and view interfaces of the backpack: the user's goods of some types, wearing or taking
 * them off, and decomposing them.
 */
public interface GiftBagContract {
    interface GiftBagPresenter {
        /** @param type goods types, comma-separated */
        void loadPackages(String type, int pg, boolean refresh);

        /** Wears (state 1) or takes off (state 2) one of the user's goods. */
        void sendGoods(int userGoodsId, int state, int goodsType);

        /** Decomposes count pieces of one goods. */
        void loadGoodsNumList(int goodsId, int count, int goodsType);

        /** Decomposes several goods at once. */
        void loadGoodsCount(String goods);
    }

    interface GiftBagView extends BaseView {
        void onPackagesLoaded(List<PackageInfoBean> packages);

        void onLoadFailed(int code);

        void onWearResult(int goodsType, int state);

        void onError(int code);

        void onGoodsNumChanged(List<GoodsNumInfoBean> goods, int goodsType, int count);

        void onCountChanged(int code);
    }
}
