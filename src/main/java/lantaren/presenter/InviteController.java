/*
 * Forwards three invite actions to an InviteApiImpl model and turns each asynchronous result into
 * a call on the attached views through forEachView. sendInvite and cancelInvite pass the user and
 * the wheat string along and report agree or refuse outcomes. queryInviteResult looks a result up
 * by sequence id and hands it back together with the caller's user and wheat.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import lantaren.contract.InviteContract;

import app.luck.InviteApiImpl;

public class InviteController extends BasePresenter<InviteContract.InviteView> implements InviteContract.InvitePresenter {
    /**
     * Public and non-final, so another model can be assigned after construction; each request
     * method reads the field at call time.
     */
    public InviteContract.InviteModel model = new InviteApiImpl();

    public InviteController(InviteContract.InviteView view) {
        super(view);
    }

    @Override
    public void sendInvite(UserInfo userInfo, String wheat) {
        // The request goes to confirmRelationContract, and the views hear showAgreeSuccess, or
        // showAgreeFailed with the server error code.
        model.confirmRelationContract(userInfo, wheat, new ApiObserver() {
            @Override
            public void onSuccess(Object bean) {
                forEachView(view -> view.showAgreeSuccess());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showAgreeFailed(e.getCode()));
            }
        });
    }

    @Override
    public void queryInviteResult(UserInfo userInfo, int seqId, int wheat) {
        // The wheat int is not sent to the model; it only rides along in the callbacks so the view
        // receives it back with the result or with the error code.
        model.fetchMxRoomOwnersInvitation(userInfo, seqId, new ApiObserver<InviteMxResultBean>() {
            @Override
            public void onSuccess(InviteMxResultBean bean) {
                forEachView(view -> view.onInviteMxResult(bean, userInfo, wheat));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onMxResultError(e.getCode(), wheat));
            }
        });
    }

    @Override
    public void cancelInvite(UserInfo userInfo, String wheat) {
        model.receiveRelationContract(userInfo, wheat, new ApiObserver() {
            @Override
            public void onSuccess(Object bean) {
                forEachView(view -> view.showRefuseSuccess());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showRefuseFailed(e.getCode()));
            }
        });
    }
}
