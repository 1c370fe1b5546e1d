/*
 * Routes user contract calls to UserApi2: listing one user's contracts by id, listing contracts
 * that wait to be processed, and submitting a list of contracts.
 */
package app.api.impl;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.UserContractContract;

public class ContractApiAdapter implements UserContractContract.Api {

    @Override
    public void loadUserContracts(int userId, ApiObserver<List<UserContractInfoBean>> callback) {
        UserApi2.getUserContracts(userId, callback);
    }

    @Override
    public void loadWaitProcess(ApiObserver<List<ContractWaitProcessBean>> callback) {
        UserApi2.getUnreceivedContracts(callback);
    }

    /**
     * The list and callback are passed to UserApi2.sortUserContracts unchanged, and this class
     * does no other work before or after the call.
     */
    @Override
    public void signContracts(List<UserContractInfoBean> list, ApiObserver<Object> callback) {
        UserApi2.sortUserContracts(list, callback);
    }
}
