/*
 * Declares a gold exchange. The model looks up goods counts by id and num, answering with a
 * List<GoodsNumInfoBean>, and runs the exchange by id, answering with an ExchangeGoldBean. The
 * view shows each of these plus an int balance.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;

import java.util.List;

public interface ExchangeGoldContract {
    interface ExchangeGoldPresenter {
        void loadExchangeInfo(int num);

        void submitExchange(int id, int num);
    }

    interface ExchangeGoldModel {
        void requestGoodsNum(int id, int num, ApiObserver<List<GoodsNumInfoBean>> observer);

        /**
         * Takes only the id; the num that submitExchange also receives is not part of this call.
         */
        void exchangeGold(int id, ApiObserver<ExchangeGoldBean> observer);
    }

    interface ExchangeGoldView extends BaseView {
        void showGoodsNum(List<GoodsNumInfoBean> aim);

        void showExchangeResult(ExchangeGoldBean bean);

        void showGoldBalance(int balance);
    }
}
