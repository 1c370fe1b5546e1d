/*
 * The presenter's reportExchange takes the same six arguments, in the same order, that
 * exchangeGoods takes before its Object-typed observer; the view shows either an ApiException with
 * an int code or a GoodsNumInfoBean.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

public interface GoodsExchangeContract {
    interface View2 extends BaseView {
        void showExchangeError(ApiException exception, int code);
        void showGoodsNum(GoodsNumInfoBean bean);
    }

    interface Presenter {
        void reportExchange(String userId, int giftId, int giftNum, int goodsSendType, int globalNoticeState, String messageExtern);
    }

    interface Api {
        void exchangeGoods(String userId, int giftId, int giftNum, int goodsSendType, int globalNoticeState, String messageExtern, ApiObserver<Object> observer);
    }
}
