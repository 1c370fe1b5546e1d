/*
 * Drives a contract screen through three requests on one model: signing a chosen list of
 * contracts, loading pending items, and loading contracts of a given type. Each callback fans its
 * outcome out to the views with forEachView, so nothing is kept on the presenter between calls.
 * Failures of the first two forward the error code, while a failed type query reports through
 * showContractSigned with no code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.ContractApiAdapter;
import app.mvp.UserContractContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

public class ContractPresenter extends BasePresenter<UserContractContract.View2> implements UserContractContract.Presenter {

    /**
     * Public and non-final; each method reads it at call time, so replacing it redirects only
     * later requests.
     */
    public UserContractContract.Api model;

    public ContractPresenter(UserContractContract.View2 view) {
        super(view);
        model = new ContractApiAdapter();
    }

    @Override
    public void onContractsSelected(List<UserContractInfoBean> enable) {
        // The success payload is ignored; the views only learn that signing finished.
        model.signContracts(enable, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                forEachView(view -> {
                    view.showContractEmpty();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showContractStatus(e.getCode());
                });
            }
        });
    }

    @Override
    public void onContractRefresh() {
        model.loadWaitProcess(new ApiObserver<List<ContractWaitProcessBean>>() {
            @Override
            public void onSuccess(List<ContractWaitProcessBean> list) {
                forEachView(view -> {
                    // The list goes to the views as received, without sorting or a null check.
                    view.showWaitProcess(list);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showContractCount(e.getCode());
                });
            }
        });
    }

    @Override
    public void onContractType(int type) {
        model.loadUserContracts(type, new ApiObserver<List<UserContractInfoBean>>() {
            @Override
            public void onSuccess(List<UserContractInfoBean> list) {
                forEachView(view -> {
                    view.showContracts(list);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showContractSigned();
                });
            }
        });
    }
}
