/*
 * Loads user details for an id given as text and hands them to the views through showUserDetail.
 * When the input is rejected or the request fails, an error code is reported through
 * onFollowChanged.
 */
package app.presenter3;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.api.ApiObserver;
import app.chat.impl.UserDetailRequest;
import app.mvp3.BasePresenter;
import app.util.SafeTypeParser;

import contract.UserContract;

public class UserDetailPresenter extends BasePresenter<UserContract.UserView> implements UserContract.UserCallback {
    public UserContract.UserPresenter userModel = new UserDetailRequest();

    @Override
    public void onNicknameChanged(String nickname) {
        // Only a positive numeric id is looked up; anything else reports -9
        if (TextUtils.isEmpty(nickname) || SafeTypeParser.INSTANCE.toInt(nickname) <= 0) {
            forEachView(view -> {
                // -9 is produced locally, with no request made, and reaches the views through the
                // same onFollowChanged as server error codes.
                view.onFollowChanged(-9);
            });
            // Returning here keeps the model from being called with an id the check rejected.
            return;
        }
        // The original string, not the parsed number, is sent on to loadUserDetail.
        userModel.loadUserDetail(nickname, new ApiObserver<UserDetailBean>() {
            @Override
            public void onSuccess(UserDetailBean response) {
                postSuccess(UserDetailPresenter.this, view -> {
                    view.showUserDetail(response);
                });
            }

            @Override
            public void onFailure(ApiException ex) {
                postError(UserDetailPresenter.this, view -> {
                    view.onFollowChanged(ex.getCode());
                });
            }
        });
    }

    /**
     * postSuccess and postError only call forEachView.
     */
    public static void postSuccess(UserDetailPresenter presenter, BasePresenter.ViewAction<UserContract.UserView> action) {
        presenter.forEachView(action);
    }

    public static void postError(UserDetailPresenter presenter, BasePresenter.ViewAction<UserContract.UserView> action) {
        presenter.forEachView(action);
    }

    public UserDetailPresenter(UserContract.UserView view) {
        super(view);
    }
}
