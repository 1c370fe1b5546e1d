package lantaren.presenter;

import app.api.ApiObserver;
import app.presenter2.ModelPresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import contract.ManagerOperateContract;
import app.luck.InfoActionApiImpl;
import app.util.GuiHelper;

/**
 * Handles member role changes and mic invites. The model instance comes from ModelPresenter.
 */
public class MicPresenter2 extends ModelPresenter<InfoActionApiImpl, ManagerOperateContract.View> implements ManagerOperateContract.Presenter {

    @Override
    public void updateMemberRole(int roomId, int memberId, UserInfo userInfo) {
        model.updateRole(roomId, memberId, userInfo, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
               forEachView(getView ->getView.onRoleUpdated(userInfo));
            }

            @Override
            public void onFailure(ApiException apiException) {
             forEachView(getView ->getView.showRoleError(apiException.getCode()));
            }
        });
    }

    @Override
    public void inviteMember(int roomId, int memberId, UserInfo userInfo, int index) {
        // index is not sent to the model. It is only handed back to the views on success.
        model.invite(roomId, memberId, userInfo, new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
             forEachView(getView ->getView.onInviteSuccess(index));
            }

            @Override
            public void onFailure(ApiException apiException) {
                // Unlike a role update, a failed invite also shows the generic request-failed
                // toast before the views get the code.
                GuiHelper.showRequestFailedToast(apiException.getCode());
                forEachView(getView ->getView.showInviteError(apiException.getCode()));
            }
        });
    }
}
