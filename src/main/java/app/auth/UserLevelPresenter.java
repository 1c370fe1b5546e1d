/*
 * Loads a user's level list through UserLevelApi and hands the list, or the error code, to every
 * attached view. onRefresh takes the id from the signed-in user in UserSession, and onLevelQuery
 * takes it from the caller; both go through fetchUserLevels.
 */
package app.auth;

import login.api.UserLevelApi;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.List;

import app.mvp3.BasePresenter;
import app.api.ApiObserver;
import app.session.UserSession;

import login.UserLevelContract;

public class UserLevelPresenter extends BasePresenter<UserLevelContract.UserLevelView> implements UserLevelContract.UserLevelPresenterApi {

    public UserLevelContract.UserLevelModel apiUser;

    public UserLevelPresenter(UserLevelContract.UserLevelView mView) {
        super(mView);
        apiUser = new UserLevelApi();
    }

    @Override
    public void onRefresh() {
        // With no user in the session, the request is sent with an empty uid. Otherwise the
        // numeric userId is turned into a string, so 42 becomes "42".
        String uid = "";
        if (UserSession.getInstance().getUser() != null) {
            uid = String.valueOf(UserSession.getInstance().getUser().userId);
        }
        fetchUserLevels(uid);
    }

    /**
     * The only place the level request is made. Its success and failure go to every attached view.
     */
    public final void fetchUserLevels(String uid) {
        apiUser.loadUserLevels(uid, new ApiObserver<List<UserLevelBean>>() {
            @Override
            public void onSuccess(List<UserLevelBean> data) {
                forEachView(view -> view.onLevelsLoaded(data));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.onLoadError(exception.getCode()));
            }
        });
    }

    @Override
    public void onLevelQuery(String uid) {
        fetchUserLevels(uid);
    }
}
