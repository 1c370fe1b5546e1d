package contract;

import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.login.bean.UserInfo;

import app.mvp3.BaseView;

/**
 * Mic seats of the current room as seen by a page that invites users onto a seat.
 */
public interface RoomMicContract {

    interface IView extends BaseView {
        void onKickMicSuccess();

        void onUpMicFailed(int errCode);

        void onMicLocked();

        void onMicStatusChanged(MicInfo status);

        void onMicUnlocked();

        void onMicClosed();

        void onUserUpMic(UserInfo userInfo);

        void onMicOpened();

        void onInviteMicFailed(int errCode);

        void onUserDownMic(UserInfo userInfo);

        void onInviteMicSuccess();

        void onDownMicSuccess();

        void onUpMicSuccess();
    }

    interface IPresenter {
        /** Invites the user onto mic seat micId of the room. */
        void inviteMic(int roomId, int roomType, UserInfo userInfo, int micId);
    }
}
