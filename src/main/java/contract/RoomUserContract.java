package contract;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.api.ApiObserver;
import app.gift2.ContractManager2;
import app.mvp3.BaseView;
import chat.message2.CommandMessage;

import java.util.List;

/**
 * Acting on a user in the current room: loading their detail, inviting them onto a mic (and
 * declining an invitation), taking them off a mic and kicking them out of the room.
 */
public interface RoomUserContract {

    interface View extends BaseView {
        void showUserDetail(UserInfo userInfo);

        /** Leaves the room screen (the user can't be loaded). */
        void closeRoom();

        void onMicLeft();

        void showMicError(int code);

        void onJoinedMic();

        void showJoinMicError();

        void onMuted();

        void onMuteFailed();

        void onRoomInfoLoaded();

        void showLoadRoomError();

        void setMicState(int micIndex);

        void setRoomName(String name);

        void openUserSettings(CommandMessage message);
    }

    /** The room screen's view. */
    interface RoomUserView extends View {
    }

    /** The mic invite page's view: the room's user list as users join and leave. */
    interface IView extends BaseView {
        void onUserLeft(int userId);

        void onUserJoined(UserInfo userInfo);

        void onUserListChanged(List<UserInfo> userInfoList);
    }

    interface RoomUserPresenterApi {
        /** Invites the user onto a mic of the room. */
        void leaveMic(int roomId, int micId, UserInfo user, int position);

        /** Declines the mic invitation of the current room. */
        void declineMicInvite();
    }

    interface IPresenter {
        /** The users now in the current room. */
        default List<UserInfo> getUserList() {
            return ContractManager2.getInstance().getUserList();
        }
    }

    interface Presenter extends RoomUserPresenterApi, IPresenter {
        void loadUserDetail(int userId);

        /** Kicks the user out of the room for the given time. */
        void joinMic(int roomId, int micId, UserInfo user, long interval);

        /** Takes the user off the mic. */
        void muteMic(int roomId, int micId, UserInfo user);
    }

    /** Model backed by the room's mic and kick APIs. */
    interface UserInfoModel {
        void getUserDetail(int userId, ApiObserver<UserDetailBean> observer);

        void inviteMicrophone(int roomId, int micId, UserInfo user, int position, ApiObserver observer);

        void kickUser(int roomId, int micId, UserInfo user, long interval, ApiObserver observer);

        void kickFromMicrophone(int roomId, int micId, UserInfo user, ApiObserver observer);

        void refuseMicrophoneInvite(int roomId, int roomType, ApiObserver observer);
    }
}
