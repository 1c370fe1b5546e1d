/*
 * Pairs a presenter filter event with an api load that takes the same page, limit and type values,
 * and whose observer receives one BillDealingsBean, the type the view's detail method accepts.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.BillDealingsBean;

public interface BillDealingsContract {
    interface View2 extends BaseView {
        void showBillDetail(BillDealingsBean bean);
        void showBillCount(int count);
    }

    interface Presenter {
        void onBillFilter(int page, int limit, int type);
    }

    interface Api {
        void loadBillDealings(int page, int limit, int type, ApiObserver<BillDealingsBean> observer);
    }
}
