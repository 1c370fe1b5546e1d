/*
 * Declares a view that shows a BalanceGoodsBean list and a count, a presenter refresh event, and
 * an api load whose observer receives that same list type.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import java.util.List;

public interface BalanceGoodsContract {
    interface View2 extends BaseView {
        void showBalanceGoods(List<BalanceGoodsBean> list);
        void showBalanceCount(int count);
    }

    interface Presenter {
        void onBalanceRefresh();
    }

    interface Api {
        void loadBalanceGoods(ApiObserver<List<BalanceGoodsBean>> observer);
    }
}
