/*
 * Each public method sends one request through the ContractProcessApiImpl model with its own
 * anonymous ApiObserver. When the result arrives, it calls a single view callback through
 * forEachView: user data or ids on success, the exception's code on failure. No state is kept
 * between calls, so requests may overlap and their results may arrive in any order. Both accept
 * paths share acceptObserver, so an in-room accept and a plain accept report to the view the same
 * way.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.UserRelationRespondBean;

import java.util.List;

import app.api.ApiObserver;
import app.api.impl.ContractProcessApiImpl;
import app.mvp.ContractManageContract;
import app.mvp3.BasePresenter;

/**
 * Contract relations between two users: accepting and refusing relation invites, loading a user's
 * relations and pending invites, and removing, un-guarding or force-removing a contract.
 */
public class ChatService extends BasePresenter<ContractManageContract.ContractManageView> {
    private final ContractManageContract.ContractManageModel model = new ContractProcessApiImpl();

    public ChatService(ContractManageContract.ContractManageView view) {
        super(view);
    }

    /**
     * Accepts the invite of inviter from inside a room; the room is sent along with the answer.
     */
    public void acceptContract(UserInfo inviter, String drawKey, int roomId, int roomType) {
        // Reports through the same observer as acceptRelationInvite; the only difference is that
        // the model call also carries the room id and type.
        model.acceptContractInRoom(inviter, drawKey, roomId, roomType, acceptObserver(inviter));
    }

    public void acceptRelationInvite(UserInfo inviter, String drawKey) {
        model.acceptContract(inviter, drawKey, acceptObserver(inviter));
    }

    public void refuseRelationInvite(UserInfo inviter, String drawKey) {
        model.refuseContract(inviter, drawKey, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                // The inviter captured from the call is handed back on success, identifying which
                // invite was answered.
                forEachView(view -> view.showInvitedUser(inviter));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showTerminateResult(exception.getCode()));
            }
        });
    }

    /** Loads the invites still waiting for the logged-in user's answer. */
    public void fetchWaitProcess() {
        model.requestWaitProcess(new ApiObserver<List<ContractWaitProcessBean>>() {
            @Override
            public void onSuccess(List<ContractWaitProcessBean> list) {
                forEachView(view -> view.showWaitProcess(list));
            }

            @Override
            public void onFailure(ApiException exception) {
                // A failure here goes to showAgreeResult, the same callback that fetchRelationData
                // uses for its failures.
                forEachView(view -> view.showAgreeResult(exception.getCode()));
            }
        });
    }

    public void fetchRelationData(int userId) {
        model.requestUserContract(userId, new ApiObserver<UserRelationRespondBean>() {
            @Override
            public void onSuccess(UserRelationRespondBean relation) {
                forEachView(view -> view.showRelation(relation));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showAgreeResult(exception.getCode()));
            }
        });
    }

    public void removeContract(int userId, int contractType) {
        // The model call takes only userId, and on success the view receives that same captured
        // userId.
        model.removeContract(userId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                forEachView(view -> view.showRejectResult(userId));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showRenewResult(exception.getCode()));
            }
        });
    }

    /** Ends a guard contract; a code of 130033 means the diamonds do not cover it. */
    public void confirmGuard(int userId) {
        model.cancelRewardContract(userId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                forEachView(view -> view.showRemoveGuardSuccess(userId));
            }

            @Override
            public void onFailure(ApiException exception) {
                // Any failing code, including 130033 from the method's note, is passed unchanged
                // to showRelationError; the presenter does not branch on it.
                forEachView(view -> view.showRelationError(exception.getCode()));
            }
        });
    }

    /** Removes an exclusive contract of the given type at once. */
    public void confirmFix(int userId, int contractType) {
        model.removeExclusiveContract(userId, contractType, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                // Both userId and contractType from the call are handed back to the view on
                // success.
                forEachView(view -> view.showTransferResult(userId, contractType));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showInviteError(exception.getCode()));
            }
        });
    }

    /**
     * Builds a fresh observer for each request. The inviter is captured so that success shows that
     * user's info, while failure passes only the error code to showContractCount.
     */
    private ApiObserver<Object> acceptObserver(UserInfo inviter) {
        return new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object info) {
                forEachView(view -> view.showUserInfo(inviter));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showContractCount(exception.getCode()));
            }
        };
    }
}
