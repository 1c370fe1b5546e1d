/*
 * Loads a bill summary as a BillRespBean. The presenter takes type, itemId and number, but the
 * model takes page, pageSize and type, so type is first in one and last in the other.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.BillRespBean;

public interface BillSummaryContract {

    interface BillSummaryPresenter {
        void loadBillSummary(int type, int itemId, int number);
    }

    interface BillSummaryModel {
        void requestBillSummary(int page, int pageSize, int type, ApiObserver<BillRespBean> observer);
    }

    interface BillSummaryView extends BaseView {
        void showSummaryEmpty();

        void showBillSummary(BillRespBean itemId);
    }
}
