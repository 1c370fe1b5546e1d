package app.contract;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Banning a room user from the mics for a time, lifting the ban, and checking whether a user is
 * banned.
 */
public interface MicBanContract {

    interface MicBanView extends BaseView {
        /** The check found this user on the room's mic-ban list. */
        void updateUserState(UserInfoRespBean user);

        /** The check found no ban (0) or failed with this code. */
        void showUnbanState(int state);

        void onMicBanSuccess();

        void onOperationFailed();

        /** The mic ban was lifted. */
        void onRemoveSuccess();

        /** Lifting the mic ban failed. */
        void onNetworkError();

        void onPageLoaded(PageBean<UserInfoRespBean> page);

        /** Loading a page of the mic-ban list failed. */
        void onLoadEmpty();
    }

    interface MicBanPresenter {
        void checkMicBan(int roomId, int roomType, int surfing);

        void banMic(int roomId, int roomType, int userId, long duration, String userJson);

        /** userIds is the user id, or several joined with commas. */
        void cancelBanMic(int roomId, int roomType, String userIds);

        void loadPage(int roomId, int roomType, int pageIndex, int pageSize);
    }

    /** Model backed by the room mic-ban APIs. */
    interface MicPunishModel {
        void unbanMicrophone(int roomId, int roomType, String userIds, String extern, ApiObserver observer);

        void banMicrophone(int roomId, int roomType, int userId, long duration, String userJson, ApiObserver observer);

        void getUserBanMicList(int roomId, int roomType, int surfing, int pageIndex, int pageSize,
                               ApiObserver<PageBean<UserInfoRespBean>> observer);
    }
}
