package contract;

import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.HashMap;
import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and model interfaces of the mall: goods of a shop type, grouped by
 * classification, and buying one of them.
 */
public interface ShopContract {
    interface Presenter {
        /** Loads the classifications of the given shop types (comma-separated). */
        void requestTypeList(String goodsType);

        /** Loads the goods of one shop type. */
        void loadGoods(int typeId);

        void buyGoods(int goodsShopId, int count, int vip);
    }

    interface View extends BaseView {
        /** Classifications of shop types 7, 1 and 8, in that order. */
        void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> type7List,
                List<ShopGoodsClassificationInfoBeanListBean> type1List,
                List<ShopGoodsClassificationInfoBeanListBean> type8List);

        /** Loading the classifications failed with the given error code. */
        void onPriceTypeChanged(int code);

        void onDressUpItemSelected(int typeId, DressUpMallBean bean);

        /** Loading the goods of a shop type failed with the given error code. */
        void onItemChanged(int code);

        void onPurchaseSuccess(List<GoodsNumInfoBean> goodsNumInfoBeans);

        void onPurchaseError(int code);
    }

    interface Model {
        void getTypeList(String goodsType, ApiObserver<HashMap> observer);

        void getShopList(int typeId, ApiObserver<DressUpMallBean> observer);

        void buyGoods(int goodsShopId, int count, int vip, ApiObserver<List<GoodsNumInfoBean>> observer);
    }
}
