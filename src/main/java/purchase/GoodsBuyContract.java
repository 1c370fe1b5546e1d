package purchase;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.mvp3.BaseView;

/**
 * View callbacks for buying goods and using one that is held.
 */
public interface GoodsBuyContract {
    interface View2 extends BaseView {
        /** The goods were bought; the new counts of the goods bought. */
        void onBuySuccess(List<GoodsNumInfoBean> goodsNumData);

        void onPurchaseError(int errorCode);

        /** One held goods item was used; its new count. */
        void onUseSuccess(GoodsNumInfoBean bean);
    }
}
