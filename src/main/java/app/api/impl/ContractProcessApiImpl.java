/*
 * Contract-management model that turns accept, refuse, agree, modify and remove actions into
 * ContractApi or UserApi2 calls. Several of them attach the current user built by
 * UserInfo.buildSelf, either as an object or serialized through VoiceApi.buildUserJsonString. No
 * state is held between calls, and each result goes only to the observer passed in.
 */
package app.api.impl;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;

import java.util.List;

import api.service.ContractApi;
import api.service.UserApi2;
import api.service.VoiceApi;

import app.api.ApiObserver;

import app.mvp.ContractManageContract;

/**
 * 契约数据模型实现
 */
public class ContractProcessApiImpl implements ContractManageContract.ContractManageModel {
    @Override
    public void requestUserContract(int contractId, ApiObserver callback) {
        ContractApi.getUserContract(contractId, callback);
    }

    @Override
    public void acceptContract(UserInfo inviterUser, String userId, ApiObserver callback) {
        // Accept and refuse use the same call and differ only in the status string: "2" here, "4"
        // in refuseContract. acceptContractInRoom also sends "2" and adds the room id and room
        // type.
        ContractApi.receiveContractWithNames(inviterUser, userId, "2", UserInfo.buildSelf(), callback);
    }

    @Override
    public void refuseContract(UserInfo inviterUser, String userId, ApiObserver callback) {
        ContractApi.receiveContractWithNames(inviterUser, userId, "4", UserInfo.buildSelf(), callback);
    }

    @Override
    public void requestWaitProcess(ApiObserver<List<ContractWaitProcessBean>> callback) {
        ContractApi.getUnreceivedContracts(callback);
    }

    @Override
    public void agreeContract(int day, String senderUserId, ApiObserver callback) {
        // agreeContract and modifyContract both call receiveContract with an empty string and the
        // serialized self user; only the first two arguments differ (day or contractId, then
        // senderUserId or days).
        ContractApi.receiveContract(day, senderUserId, "", VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void acceptContractInRoom(UserInfo inviterUser, String userId, int roomId, int roomType, ApiObserver callback) {
        ContractApi.receiveContractWithRoom(inviterUser, userId, "2", UserInfo.buildSelf(), roomId, roomType, callback);
    }

    @Override
    public void removeContract(int userId, ApiObserver callback) {
        // Here the self UserInfo is passed as an object, not as a JSON string.
        UserApi2.removeUserContract(userId, UserInfo.buildSelf(), callback);
    }

    @Override
    public void modifyContract(int contractId, String days, ApiObserver callback) {
        ContractApi.receiveContract(contractId, days, "", VoiceApi.buildUserJsonString(UserInfo.buildSelf()), callback);
    }

    @Override
    public void removeExclusiveContract(int userId, int days, ApiObserver callback) {
        // removeExclusiveContract and cancelRewardContract attach no self user; they send only
        // their own arguments.
        UserApi2.removeExclusiveContract(userId, days, callback);
    }

    @Override
    public void cancelRewardContract(int userId, ApiObserver callback) {
        UserApi2.cancelUserRewardContract(userId, callback);
    }
}
