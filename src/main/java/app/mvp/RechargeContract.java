/*
 * Declares a recharge flow. The presenter has onStart and onDestroy, item and pay-type selection,
 * a pay start that takes an Android Context and a RechargeListItemBean, and a confirm step. The
 * model creates orders of three kinds, each answered with a PayOrderBean, and queries an order by
 * its number through a raw ApiObserver. The view shows a pay failure or an int order status.
 */
package app.mvp;

import android.content.Context;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;

public interface RechargeContract {
    interface RechargePresenter {
        void onStart();

        void onDestroy();

        void selectRechargeItem(int goodsId, int rawId);

        /**
         * payType is a String here and in confirmRecharge, but an int in the model's
         * createAliOrder and createBankOrder.
         */
        void selectRechargePay(String payType, String type, int num);

        void startRechargePay(Context context, RechargeListItemBean data, int goodsId, int num);

        void confirmRecharge(String payType);
    }

    interface RechargeModel {
        void createRechargeOrder(int type, int goodsId, int num, ApiObserver<PayOrderBean> observer);

        /**
         * Same leading parameters as createBankOrder, which adds a String order before the
         * observer.
         */
        void createAliOrder(int itemId, int payType, String packageInfo, ApiObserver<PayOrderBean> observer);

        void createBankOrder(int itemId, int payType, String packageInfo, String order, ApiObserver<PayOrderBean> observer);

        void queryRechargeOrder(String orderNo, ApiObserver apiObserver);
    }

    interface RechargeView extends BaseView {
        void showPayFailed();

        void showOrderStatus(int status);
    }
}
