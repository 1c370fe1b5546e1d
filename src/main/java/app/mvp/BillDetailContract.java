/*
 * Pages a bill list. The presenter and the model both take page, pageSize and type in that order,
 * and the model answers with a BillRespBean, the type showBillList accepts.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.BillRespBean;

public interface BillDetailContract {
    interface BillDetailPresenter {
        void loadBillPage(int page, int pageSize, int type);
    }

    interface BillDetailModel {
        void requestBillList(int page, int pageSize, int type, ApiObserver<BillRespBean> observer);
    }

    interface BillDetailView extends BaseView {
        void showBillEmpty();

        void showBillList(BillRespBean bean);
    }
}
