package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.BillRespBean;

public interface BillDetailContract {
    interface BillDetailPresenter {
        void loadBillPage(int num, int num2, int num3);
    }

    interface BillDetailModel {
        void requestBillList(int num, int num2, int num3, ApiObserver<BillRespBean> observer);
    }

    interface BillDetailView extends BaseView {
        void showBillEmpty();

        void showBillList(BillRespBean bean);
    }
}
