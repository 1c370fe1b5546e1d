/*
 * Loads the user list and passes it to every attached view. On failure the views get the error
 * code together with the error's data info.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.UserListFetcher;
import app.mvp.UserListContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import java.util.List;

public class UserListPresenter extends BasePresenter<UserListContract.View2>
        implements UserListContract.Presenter {

    public UserListContract.Api model;

    public UserListPresenter(UserListContract.View2 view) {
        super(view);
        model = new UserListFetcher();
    }

    @Override
    public void onUserListRefresh() {
        model.loadUserList(new ApiObserver<List<User>>() {
            @Override
            public void onSuccess(List<User> result) {
                // The list goes to views as received, with no null or empty check.
                forEachView(view -> view.showUserList(result));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showUserItem(e.getCode(),e.getDataInfo()));
            }
        });
    }
}
