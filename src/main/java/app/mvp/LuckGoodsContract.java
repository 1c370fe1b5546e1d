/*
 * Pages lucky goods. The presenter loads by page and pageSize, and the model, which extends
 * BaseModel, answers with a PageBean<LuckGoodsInfoBean>. The view shows that page or an int count.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseModel;
import app.mvp3.BaseView;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

public interface LuckGoodsContract {

    interface LuckGoodsModel extends BaseModel {
        /**
         * Takes page and pageSize in the same order as loadLuckGoods.
         */
        void requestLuckGoods(int page, int pageSize, ApiObserver<PageBean<LuckGoodsInfoBean>> observer);
    }

    interface LuckGoodsPresenter {
        void loadLuckGoods(int page, int pageSize);
    }

    interface LuckGoodsView extends BaseView {
        void showLuckGoods(PageBean<LuckGoodsInfoBean> pageBean);

        /**
         * Receives a count as a separate int rather than within the PageBean.
         */
        void showLuckGoodsCount(int count);
    }
}
