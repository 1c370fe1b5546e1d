/*
 * User-detail model that routes each screen request to a backend. User details, contract positions
 * and position unlocking go through UserApi2, contract saving goes through the ContractManager
 * singleton, and goods sending goes through GiftSendApi. No state is kept; every method returns at
 * once and reports through its observer.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;

import java.util.List;

import api.service.GiftSendApi;
import api.service.UserApi2;

import app.api.ApiObserver;

import app.gift2.ContractManager;

import app.mvp.UserDetailContract;

/**
 * 契约数据模型实现
 */
public class ContractApiImpl implements UserDetailContract.UserDetailModel {
    @Override
    public void requestUserDetail(String userId, ApiObserver<UserDetailBean> callback) {
        UserApi2.getUserDetail(userId, callback);
    }

    @Override
    public void requestContractPits(String userId, ApiObserver<List<ContractPitBean>> callback) {
        UserApi2.getContractPositions(userId, callback);
    }

    @Override
    public void updateUserState(int roomId, int state, ApiObserver<Object> callback) {
        UserApi2.unlockRelationPosition(roomId, state, callback);
    }

    @Override
    public void saveContract(UserDetailContractBean contract, ApiObserver callback) {
        // saveContract hands the bean to ContractManager.removeContract, so the shared manager
        // instance, not UserApi2, handles this request.
        ContractManager.getInstance().removeContract(contract, callback);
    }

    @Override
    public void queryGoodsNum(String userId, int giftId, int giftNum, int goodsSendType, int globalNoticeState,
                              String messageExtern, int vipLevelSwitch, ApiObserver<GoodsNumInfoBean> callback) {
        // All seven arguments are passed in their declared order, so callers must supply them in
        // the order GiftSendApi.sendGoods expects.
        GiftSendApi.sendGoods(userId, giftId, giftNum, goodsSendType, globalNoticeState, messageExtern, vipLevelSwitch, callback);
    }
}
