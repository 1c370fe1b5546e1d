/*
 * Receives the online-user list reply for one OnlineUserPresenter and forwards it to that
 * presenter's views. On success each response bean is converted to a UserInfo, the list is sorted
 * by user type and shown. On failure the views are only told that loading failed.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import contract.OnlineUserContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Server calls: onFailure (API error)  onSuccess (receives users list)*/
public class UserListCallback extends ApiObserver<List<UserInfoRespBean>> {
    public UserListCallback(final OnlineUserPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onFailure(ApiException e) {
        OnlineUserPresenter.notifyUsersError(presenter, new BasePresenter.ViewAction<OnlineUserContract.OnlineUserView>() {
            @Override
            public void run(OnlineUserContract.OnlineUserView view) {
                view.onLoadFailed();
            }
        });
    }

    @Override
    public void onSuccess(final List<UserInfoRespBean> users) {
        OnlineUserPresenter.notifyUsersLoaded(presenter, new BasePresenter.ViewAction<OnlineUserContract.OnlineUserView>() {
            @Override
            public void run(OnlineUserContract.OnlineUserView view) {
                // sort by user type, ascending
                final List<UserInfo> infoList = new ArrayList<>();
                for (UserInfoRespBean user : users) {
                    infoList.add(user.toUserInfo());
                }
                // Collections.sort is stable, so users of equal type keep the order the server
                // sent.
                Collections.sort(infoList, new UserTypeComparator());
                view.showUsers(infoList);
            }
        });
    }

    private final OnlineUserPresenter presenter;
}
