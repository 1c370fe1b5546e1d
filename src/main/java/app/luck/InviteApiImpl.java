/*
 * Implements the invite contract: two contract replies go through ContractApi, and the room-owner
 * invitation list comes from HomeApi.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.HomeApi;
import api.service.ContractApi;
import lantaren.contract.InviteContract.InviteModel;

import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.login.bean.UserInfo;

public class InviteApiImpl implements InviteModel {
    /**
     * Differs from receiveRelationContract only in the literal "2" in place of "4". Both methods
     * also send the UserInfo from UserInfo.buildSelf().
     */
    @Override
    public void confirmRelationContract(final UserInfo userInfo, String name, ApiObserver callback) {
        ContractApi.receiveContractWithNames(userInfo, name, "2", UserInfo.buildSelf(), callback);
    }

    @Override
    public void receiveRelationContract(final UserInfo userInfo, String name, ApiObserver callback) {
        ContractApi.receiveContractWithNames(userInfo, name, "4", UserInfo.buildSelf(), callback);
    }

    /**
     * Only user.getUserId() is sent, so user must be non-null. pageCount passes through unchanged.
     */
    @Override
    public void fetchMxRoomOwnersInvitation(UserInfo user, int pageCount, ApiObserver<InviteMxResultBean> callback) {
        HomeApi.fetchMxRoomOwnersInvitation(user.getUserId(), pageCount, callback);
    }
}
