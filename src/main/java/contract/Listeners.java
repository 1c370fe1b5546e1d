package contract;

import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and data-source interfaces of the daily sign-in: the sign-in calendar, signing a
 * day, opening a cumulative box and making up (repairing) a missed day.
 */
public interface Listeners {
    interface Presenter {
        void loadDailySign();

        void loadSignList(int number);

        void loadRepairList(int number);

        void loadRepairSign(int number);
    }

    interface OnSignListener extends BaseView {
        void getDailySignListSuccess(DailySignInfoBean bean);

        void getDailySignListFailed();

        /** A day was signed; these are the goods it gave. */
        void onLoadSignListSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> list);

        void onLoadSignListFailed();

        /** A cumulative box was opened; these are the goods it gave. */
        void onLoadRepairListSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> list);

        void onLoadRepairListFailed();

        void onRepairSignSuccess(RepairSignInfoBean bean);

        void onRepairSignFailed(int code);
    }

    /** Where the sign-in calendar comes from and where signing goes. */
    interface Bridge {
        void fetchDailySign(ApiObserver<DailySignInfoBean> observer);

        void doDailySign(int id, ApiObserver<List<RepairSignInfoBean.SignGoodsInfoBean>> observer);

        void doCumulativeSign(int id, ApiObserver<List<RepairSignInfoBean.SignGoodsInfoBean>> observer);

        void repairDailySign(int id, ApiObserver<RepairSignInfoBean> observer);
    }
}
