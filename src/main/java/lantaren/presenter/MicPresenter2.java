/*
 * Presenter that sends voice-admin add and remove requests to an InfoActionApiImpl model, supplied
 * through ModelPresenter, and reports results to attached views. Each method issues one request
 * and maps success and failure to separate view callbacks.
 */
package lantaren.presenter;

import app.api.ApiObserver;
import app.presenter2.ModelPresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import contract.ManagerOperateContract;
import app.luck.InfoActionApiImpl;
import app.util.GuiHelper;

public class MicPresenter2 extends ModelPresenter<InfoActionApiImpl, ManagerOperateContract.ManagerOperateView> implements ManagerOperateContract.Presenter {

    @Override
    public void updateMemberRole(int roomId, int memberId, UserInfo userInfo) {
        // On success the affected userInfo goes to views through onManagerError; on failure only
        // the error code goes through onManagerUpdated.
        model.addVoiceAdmin(roomId, memberId, userInfo, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
               forEachView(getView ->getView.onManagerError(userInfo));
            }

            @Override
            public void onFailure(ApiException apiException) {
             forEachView(getView ->getView.onManagerUpdated(apiException.getCode()));
            }
        });
    }

    @Override
    public void inviteMember(int roomId, int memberId, UserInfo userInfo, int index) {
        // Calls removeVoiceAdmin. index is not sent in the request; it is only echoed back to the
        // views on success, so index 2 yields onRemoveSuccess(2).
        model.removeVoiceAdmin(roomId, memberId, userInfo, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
             forEachView(getView ->getView.onRemoveSuccess(index));
            }

            @Override
            public void onFailure(ApiException apiException) {
                // On this failure path the generic request-failed toast is also shown, before the
                // views are notified.
                GuiHelper.showRequestFailedToast(apiException.getCode());
                forEachView(getView ->getView.onManagerFailed(apiException.getCode()));
            }
        });
    }
}
