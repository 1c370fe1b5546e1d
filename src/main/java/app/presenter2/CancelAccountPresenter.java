/*
 * Requests the cancel countdown through requestCancelCountdown on a CancelAccountApiImpl, then
 * passes the outcome to the view: the whole CancelAccountCdBean on success, or only the error code
 * on failure.
 */
package app.presenter2;

import app.mvp.CancelAccountContract;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;

import app.api.ApiObserver;
import app.api.impl.CancelAccountApiImpl;
import app.mvp3.BasePresenter;

public class CancelAccountPresenter extends BasePresenter<CancelAccountContract.CancelAccountView> implements CancelAccountContract.CancelAccountPresenter {

    /**
     * Public and not final, assigned once in the constructor; startCancelAccount reads it at call
     * time, so a replacement set later is the one used.
     */
    public CancelAccountContract.CancelAccountModel accountModel;

    public CancelAccountPresenter(CancelAccountContract.CancelAccountView view) {
        super(view);
        this.accountModel = new CancelAccountApiImpl();
    }

    @Override
    public void startCancelAccount() {
        accountModel.requestCancelCountdown(new ApiObserver<CancelAccountCdBean>() {
            @Override
            public void onSuccess(CancelAccountCdBean cancelAccountCdBean) {
                forEachView(mView -> mView.showCancelStatus(cancelAccountCdBean));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showCancelRemaining(e.getCode()));
            }
        });
    }
}
