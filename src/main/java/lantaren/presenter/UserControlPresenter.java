/*
 * Runs two room management requests through InfoActionApiImpl and reports their outcomes to
 * ManagerOperate views. setUserRole calls removeVoiceAdmin and, on success, echoes the caller's
 * optionRole back to views. kickUser calls addVoiceAdmin and, on success, hands the target user to
 * views. Each success and failure goes through a static post helper that passes the action to
 * forEachView.
 */
package lantaren.presenter;

import app.api.ApiObserver;
import contract.ManagerOperateContract;
import app.luck.InfoActionApiImpl;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;

public class UserControlPresenter extends BasePresenter<ManagerOperateContract.ManagerOperateView> implements ManagerOperateContract.ManagerOperateApi {

    public InfoActionApiImpl model;

    public UserControlPresenter(ManagerOperateContract.ManagerOperateView managerOperateView) {
        super(managerOperateView);
        model = new InfoActionApiImpl();
    }

    @Override
    public void setUserRole(int roomId,
                            final int status, UserInfo userInfo,
                            final int optionRole) {
        // optionRole is not sent: only roomId, status and userInfo reach the model, and optionRole
        // comes back to views in onRemoveSuccess.
        model.removeVoiceAdmin(roomId, status, userInfo, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                postRoleSuccess(
                        UserControlPresenter.this,
                        managerOperateView -> notifyRoleSuccess(optionRole, managerOperateView));
            }

            private static void notifyRoleSuccess(int optionRole,
                                                  ManagerOperateContract.ManagerOperateView managerOperateView) {
                managerOperateView.onRemoveSuccess(optionRole);
            }

            @Override
            public void onFailure(ApiException e) {
                // A failure here both shows a request-failed toast for the code and notifies
                // views; kickUser failures show no toast.
                GuiHelper.showRequestFailedToast(e.getCode());
                postRoleError(
                        UserControlPresenter.this,
                        managerOperateView -> notifyRoleError(e, managerOperateView));
            }

            private static void notifyRoleError(ApiException e,
                                                ManagerOperateContract.ManagerOperateView managerOperateView) {
                managerOperateView.onManagerFailed(e.getCode());
            }
        });
    }

    /**
     * All four post helpers are the same pass-through to forEachView.
     */
    public static void postRoleSuccess(UserControlPresenter userControlPresenter, ViewAction<ManagerOperateContract.ManagerOperateView> managerOperateViewViewAction) {
        userControlPresenter.forEachView(managerOperateViewViewAction);
    }

    public static void postRoleError(UserControlPresenter userControlPresenter, ViewAction<ManagerOperateContract.ManagerOperateView> managerOperateViewViewAction) {
        userControlPresenter.forEachView(managerOperateViewViewAction);
    }

    @Override
    public void kickUser(int roomId, final int status, final UserInfo userInfo) {
        // The response body is ignored; only the userInfo captured here reaches views.
        model.addVoiceAdmin(roomId, status, userInfo, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                postKickSuccess(
                        UserControlPresenter.this, view -> notifyKickSuccess(userInfo, view)
                );
            }

            private static void notifyKickSuccess(UserInfo userInfo,
                                                  ManagerOperateContract.ManagerOperateView view) {
                // Success is reported through onManagerError with the user, and failure through
                // onManagerUpdated with the error code. Views that implement these callbacks must
                // follow that mapping.
                view.onManagerError(userInfo);
            }

            @Override
            public void onFailure(ApiException e) {
                postKickError(
                        UserControlPresenter.this, view -> notifyKickError(e, view)
                );
            }

            private static void notifyKickError(ApiException e,
                                                ManagerOperateContract.ManagerOperateView view) {
                view.onManagerUpdated(e.getCode());
            }
        });
    }

    public static void postKickSuccess(UserControlPresenter userControlPresenter, ViewAction<ManagerOperateContract.ManagerOperateView> managerOperateViewViewAction) {
        userControlPresenter.forEachView(managerOperateViewViewAction);
    }

    public static void postKickError(UserControlPresenter userControlPresenter, ViewAction<ManagerOperateContract.ManagerOperateView> managerOperateViewViewAction) {
        userControlPresenter.forEachView(managerOperateViewViewAction);
    }
}
