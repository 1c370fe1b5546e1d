/*
 * Performs a user action by forwarding its type and user id to CallbackApiImpl.banUserHornMessage,
 * and reports the result to the attached views. On success views get onActionSuccess; on failure
 * they get onActionFailed with the error code. Both outcomes go through postActionResult, which
 * hands the ViewAction to the base class's forEachView.
 */
package lantaren.presenter;

import app.api.ApiObserver;
import app.contract.UserActionContract;
import app.luck.CallbackApiImpl;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

import org.jetbrains.annotations.NotNull;

public final class UserActionPresenter extends BasePresenter<UserActionContract.UserActionView> implements UserActionContract.UserActionApi {

    /**
     * Final and created in the constructor, so it is never null; getModel exposes this same
     * instance.
     */
    @NotNull
    public final CallbackApiImpl model;

    public UserActionPresenter(@NotNull UserActionContract.UserActionView userActionView) {
        super(userActionView);

        model = new CallbackApiImpl();
    }

    @Override
    public void performAction(int type, long userId) {
        // type is passed through as given, and the response body is ignored.
        model.banUserHornMessage(type, userId, new ApiObserver<Object>() {

            @Override
            public void onSuccess(Object data) {
                postActionResult(
                        UserActionPresenter.this, action -> notifyActionSuccess(action)
                );
            }

            public static final void notifyActionSuccess(
                    UserActionContract.UserActionView action
            ) {
                action.onActionSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                postActionResult(
                        UserActionPresenter.this, action -> notifyActionError(e, action)
                );
            }

            public static final void notifyActionError(
                    ApiException e,
                    UserActionContract.UserActionView action
            ) {
                action.onActionFailed(e.getCode());
            }

        });
    }

    @NotNull
    public final CallbackApiImpl getModel() {
        return model;
    }

    public static final void postActionResult(
            UserActionPresenter userActionPresenter,
            ViewAction<UserActionContract.UserActionView> userActionViewViewAction
    ) {
        userActionPresenter.forEachView(userActionViewViewAction);
    }
}
