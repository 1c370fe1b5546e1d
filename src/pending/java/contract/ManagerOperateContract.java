package contract;

import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * A room owner's operations on the room managers: making a user a manager and removing one.
 */
public interface ManagerOperateContract {

    interface ManagerOperateView extends BaseView {
        /** optionRole is the role that was asked for. */
        void onSetUserRoleSuccess(int optionRole);

        void onSetUserRoleFailed(int code);

        void onKickUserSuccess(UserInfo userInfo);

        void onKickUserFailed(int code);
    }

    interface ManagerOperateApi {
        void setUserRole(int roomId, int userId, UserInfo userInfo, int optionRole);

        void kickUser(int roomId, int userId, UserInfo userInfo);
    }

    interface View extends BaseView {
        void onRoleUpdated(UserInfo userInfo);

        void showRoleError(int code);

        void onInviteSuccess(int index);

        void showInviteError(int code);
    }

    interface Presenter {
        void updateMemberRole(int roomId, int memberId, UserInfo userInfo);

        void inviteMember(int roomId, int memberId, UserInfo userInfo, int index);
    }

    interface ManagerOperateModel {
        void addVoiceAdmin(int roomId, int userId, UserInfo user, ApiObserver observer);

        void removeVoiceAdmin(int roomId, int userId, UserInfo user, ApiObserver observer);

        /** Makes the user a manager of the room. */
        default void setUserRole(int roomId, int userId, UserInfo user, ApiObserver observer) {
            addVoiceAdmin(roomId, userId, user, observer);
        }

        /** Removes the user from the room's managers. */
        default void kickUser(int roomId, int userId, UserInfo user, ApiObserver observer) {
            removeVoiceAdmin(roomId, userId, user, observer);
        }
    }
}
