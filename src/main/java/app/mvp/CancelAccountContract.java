/*
 * Declares account cancellation. startCancelAccount takes no arguments, the model answers with a
 * CancelAccountCdBean, and the view shows that bean or an int remaining value.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;

public interface CancelAccountContract {
    interface CancelAccountPresenter {
        void startCancelAccount();
    }

    interface CancelAccountModel {
        void requestCancelCountdown(ApiObserver<CancelAccountCdBean> observer);
    }

    interface CancelAccountView extends BaseView {
        void showCancelStatus(CancelAccountCdBean bean);

        void showCancelRemaining(int id);
    }
}
