package contract;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.mvp3.BaseView;

/**
 * Buying shop goods: the view receives the new goods counts or the error code.
 */
public interface GoodsNumContract {

    interface GoodsNumView extends BaseView {
        void onBuyGoodsSuccess(List<GoodsNumInfoBean> goodsNums);

        void onBuyGoodsFailed(int code);
    }

    interface Presenter {
        void buyGoods(int shopUserId, int goodsId, int lock);
    }
}
