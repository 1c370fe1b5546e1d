package app.contract;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Banning a room user from sending messages for a time, lifting the ban, and paging the ban list.
 */
public interface MessageBanContract {

    /** Model backed by the room message-ban APIs. */
    interface MessageBanModel {
        void unbanMessage(int roomId, int userId, String roomType, String extern, ApiObserver observer);

        void banVoiceMessageUser(int roomId, int userId, int index, long time, String extern, ApiObserver observer);

        void getUserBanList(int roomId, int pageNum, int pageSize, int type, int eqOrNot,
                            ApiObserver<PageBean<UserInfoRespBean>> observer);
    }

    /** Room gag-list screens and the user menu. */
    interface MessageBanView extends BaseView {
        void onPageLoaded(PageBean<UserInfoRespBean> page);

        void onLoadEmpty();

        void updateUserState(UserInfoRespBean user);

        void showUnbanState(int state);

        void onGagSuccess();

        void onUnbanSuccess();

        void onRequestError();
    }

    interface MessageBanPresenter {
        void loadPage(int roomId, int roomType, int pageIndex, int pageSize);

        void searchUser(int roomId, int roomType, int userId);

        void banMessage(int roomId, int roomType, int userId, long time, String extern);

        void cancelBanMessage(int roomId, int roomType, String userIds);
    }
}
