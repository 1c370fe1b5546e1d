package contract;

import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * A room owner's operations on the room managers: making a user a manager and removing one.
 */
public interface ManagerOperateContract {

    interface ManagerOperateView extends BaseView {
        /** The manager at this list position was removed. */
        void onRemoveSuccess(int index);

        /** Removing a manager failed with this code. */
        void onManagerFailed(int code);

        /** This user was made a manager. */
        void onManagerError(UserInfo userInfo);

        /** Making a user a manager failed with this code. */
        void onManagerUpdated(int code);
    }

    interface ManagerOperateApi {
        /** Removes the manager; index is handed back to the views on success. */
        void setUserRole(int roomId, int userId, UserInfo userInfo, int index);

        /** Makes the user a manager. */
        void kickUser(int roomId, int userId, UserInfo userInfo);
    }

    interface Presenter {
        /** Makes the user a manager. */
        void updateMemberRole(int roomId, int memberId, UserInfo userInfo);

        /** Removes the manager; index is handed back to the views on success. */
        void inviteMember(int roomId, int memberId, UserInfo userInfo, int index);
    }

    /** Model backed by the room admin add/remove APIs. */
    interface ManagerOperateModel extends app.mvp3.BaseModel {
        void addVoiceAdmin(int roomId, int userId, UserInfo user, ApiObserver observer);

        void removeVoiceAdmin(int roomId, int userId, UserInfo user, ApiObserver observer);
    }
}
