/*
 * Declares the roles for managing user contracts and relations. The presenter acts on int ids or
 * on a UserInfo with a String, and the model sends the matching requests, each with an observer.
 * Of the model calls, requestWaitProcess and removeContract declare a type argument; the rest use
 * the raw ApiObserver, so their results are unchecked. The view receives ints for statuses and
 * results, UserInfo, relation beans, and a grouped contract overview.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;

import java.util.HashMap;
import java.util.List;

public interface ContractManageContract {

    /**
     * Targets are named in two ways: by an int id (contractId, itemId, id) or by a UserInfo plus a
     * String. acceptInvite and rejectInvite pair an int itemId with a String type.
     */
    interface ContractManagePresenter {
        /**
         * The contract number travels as a String, while level and status are ints.
         */
        void submitContract(UserInfo userInfo, String number, int level, int status);

        void sendContractInvite(UserInfo userInfo, String message);

        void selectContractItem(int type, int id);

        void loadContractList();

        void changeContractState(int contractId, int state);

        void cancelRequest(int contractId);

        /**
         * Same parameter types as sendContractInvite, a UserInfo and a String message, so a call
         * compiles against either; choose the one the flow needs.
         */
        void inviteUser(UserInfo userInfo, String message);

        void refreshContract(int contractId);

        void acceptInvite(int itemId, String type);

        void rejectInvite(int itemId, String type);
    }

    interface ContractManageModel {
        /**
         * Answers with a List<ContractWaitProcessBean>, the same type showWaitProcess takes.
         */
        void requestWaitProcess(ApiObserver<List<ContractWaitProcessBean>> observer);

        /**
         * acceptContractInRoom, refuseContract and acceptContract identify the other side by UserInfo and
         * an ackId String. The remaining calls use an int contractId.
         */
        void acceptContractInRoom(UserInfo userInfo, String ackId, int roomId, int roomType, ApiObserver observer);

        /**
         * Names the contract by int contractId but still passes an ackId String, unlike
         * removeContract and cancelRewardContract.
         */
        void agreeContract(int contractId, String ackId, ApiObserver observer);

        /**
         * Only removeContract types its observer. The other calls here pass a raw ApiObserver.
         */
        void removeContract(int contractId, ApiObserver<Object> observer);

        void refuseContract(UserInfo userInfo, String ackId, ApiObserver observer);

        void cancelRewardContract(int contractId, ApiObserver observer);

        void acceptContract(UserInfo userInfo, String ackId, ApiObserver observer);

        /**
         * Adds an int state after contractId; modifyContract adds a String number in the same
         * place.
         */
        void removeExclusiveContract(int contractId, int state, ApiObserver observer);

        void modifyContract(int contractId, String number, ApiObserver observer);

        void requestUserContract(int contractId, ApiObserver apiObserver);
    }

    interface ContractManageView extends BaseView {
        void showInviteError(int inviteType);

        void showUserInfo(UserInfo userInfo);

        void showContractStatus(int status);

        void showRemoveGuardSuccess(int userId);

        void showRelation(UserRelationRespondBean bean);

        void showContractCount(int number);

        void showRelationError(int type);

        /**
         * Six lists of the same type come first, then three String-keyed maps, two of them
         * HashMap<String, Double>. The compiler cannot catch a swap among same-typed arguments, so
         * keep this exact order when calling or implementing.
         */
        void showContractOverview(List<UserContractInfoBean> activeList,
                                  List<UserContractInfoBean> pendingList,
                                  List<UserContractInfoBean> expiredList,
                                  List<UserContractInfoBean> expiringList,
                                  List<UserContractInfoBean> otherList,
                                  List<UserContractInfoBean> extraList,
                                  HashMap<String, Double> valueMap,
                                  HashMap<String, List<ShopGoodsInfoListBean>> goodsMap,
                                  HashMap<String, Double> extraValueMap);

        void showWaitProcess(List<ContractWaitProcessBean> list);

        void showRejectResult(int contractId);

        void showInvitedUser(UserInfo userInfo);

        void showRenewResult(int state);

        void showAgreeResult(int state);

        /**
         * Unlike the other show*Result methods, this one takes two ints, type before state.
         */
        void showTransferResult(int type, int state);

        void showTerminateResult(int state);
    }
}
