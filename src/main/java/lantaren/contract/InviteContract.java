package lantaren.contract;

import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Answering relation-contract invites (agree or refuse) and checking the result of a room-owner
 * invitation grab.
 */
public interface InviteContract {

    interface InviteView extends BaseView {
        void showAgreeSuccess();

        void showAgreeFailed(int errorCode);

        void showRefuseSuccess();

        void showRefuseFailed(int errorCode);

        /** position is the value the caller passed to queryInviteResult. */
        void onInviteMxResult(InviteMxResultBean bean, UserInfo userInfo, int position);

        void onMxResultError(int errorCode, int position);
    }

    interface InvitePresenter {
        /** Agrees to the contract invite of userInfo identified by drawKey. */
        void sendInvite(UserInfo userInfo, String drawKey);

        /** Refuses the contract invite of userInfo identified by drawKey. */
        void cancelInvite(UserInfo userInfo, String drawKey);

        void queryInviteResult(UserInfo userInfo, int seqId, int position);
    }

    interface InviteModel {
        void confirmRelationContract(UserInfo userInfo, String name, ApiObserver callback);

        void receiveRelationContract(UserInfo userInfo, String name, ApiObserver callback);

        void fetchMxRoomOwnersInvitation(UserInfo user, int pageCount, ApiObserver<InviteMxResultBean> callback);
    }
}
