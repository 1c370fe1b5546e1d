package contract;

import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Shop goods: listing them, buying them and giving them to another user.
 */
public interface GoodsContract {

    interface GoodsSendView extends BaseView {
        void onShopListLoaded(List<ShopInfoBean> list);

        void onShopGoodsFailed(int code);

        /** The goods counts after a purchase by goods id. */
        void onBuyGoodsSuccess(List<GoodsNumInfoBean> list);

        void onBuyGoodsFailed(int code);

        /** The goods counts after buying count pieces of shopInfoBean. */
        void onShopInfoLoaded(ShopInfoBean shopInfoBean, int count, List<GoodsNumInfoBean> list);

        /** The goods counts after giving goods to another user. */
        void onSendSuccess(List<GoodsNumInfoBean> list);

        void onSendError(int code);
    }

    interface GoodsPresenter {
        /** The shop goods of one classification. */
        void loadGoods(int classId);

        void exchange(int shopUserId, int deviceId, int configId);

        void buyGoods(ShopInfoBean shopInfoBean, int num);

        void sendGoods(int shopUserId, int searchType, int deviceId, String goodsName, int vipLock);

        void requestUserShopGoods(int userId);
    }

    interface Model {
        void getShopGoods(int classId, ApiObserver<List<ShopInfoBean>> observer);

        void buyGoods(int goodsShopId, int count, int vip, ApiObserver<List<GoodsNumInfoBean>> observer);

        void sendGoods(int goodsShopId, int count, int toUserId, String message, int vip,
                       ApiObserver<List<GoodsNumInfoBean>> observer);

        void getUserShopGoods(int type, ApiObserver<HashMap> observer);
    }
}
