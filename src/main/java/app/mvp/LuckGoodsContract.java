package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseModel;
import app.mvp3.BaseView;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

public interface LuckGoodsContract {

    interface LuckGoodsModel extends BaseModel {
        /**
         * The model takes type before itemId, while loadLuckGoods takes itemId first. Swap the two
         * when passing them through.
         */
        void requestLuckGoods(int type, int itemId, ApiObserver<PageBean<LuckGoodsInfoBean>> observer);
    }

    interface LuckGoodsPresenter {
        void loadLuckGoods(int itemId, int type);
    }

    interface LuckGoodsView extends BaseView {
        void showLuckGoods(PageBean<LuckGoodsInfoBean> itemId);

        void showLuckGoodsCount(int count);
    }
}
