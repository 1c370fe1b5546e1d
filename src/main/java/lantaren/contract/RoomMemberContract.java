package lantaren.contract;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * A room's kicked-user (black) list: loading it page by page and taking a user off it.
 */
public interface RoomMemberContract {

    interface View extends BaseView {
        void showFirstUser(UserInfoRespBean user);

        void showFirstUserFailed(int code);

        void showPage(PageBean<UserInfoRespBean> page);

        void showPageFailed();

        void onActionSuccess();

        void onActionFailed();
    }

    interface Presenter {
        /** Loads the first users (up to requestCount) of the list. */
        void loadUsers(int roomId, String roomPassword, int requestCount);

        void loadUsersPage(int roomId, String roomPassword, int pageIndex, int pageSize);

        /** Takes the user off the list. */
        void sendAction(int roomId, String roomPassword, String userId);
    }

    /** Model backed by the room black-list APIs. */
    interface KickModel {
        void getUserPage(int roomId, String roomPassword, int requestCount, int pageIndex, int pageSize,
                         ApiObserver<PageBean<UserInfoRespBean>> observer);

        void postUserAction(int roomId, String roomPassword, String userId, ApiObserver observer);
    }
}
