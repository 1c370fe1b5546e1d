package app.contract;

import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * The user list of a room page: loading it page by page, putting a user on a seat and removing
 * a user.
 */
public interface UserPageContract {

    interface UserPageView extends BaseView {
        void onUserPageLoaded(List<UserInfo> users);

        void onLoadUserPageFailed();

        void onSetUserInfoSuccess(int userId);

        void onSetUserInfoFailed(int code);

        void onRemoveUserSuccess();

        void onRemoveUserFailed();
    }

    interface UserPageApi {
        void setUserInfo(int roomId, int micId, UserInfo userInfo);

        void removeUser(int userId);

        void loadUserPage(int roomId, int pageNum, int pageSize);
    }

    interface UserPageModel {
        void checkUser(int roomId, int micId, UserInfo user, ApiObserver<Integer> observer);

        void removeUser(int userId, ApiObserver observer);

        void getUserInfoPage(int roomId, int pageNum, int pageSize, ApiObserver<UserInfoPageRespBean> observer);
    }
}
