package contract;

import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * A room manager's actions on a mic seat: lock and unlock it, ban and unban its voice, start
 * its timer, reset and read its profit.
 */
public interface MicContract {

    interface MicView extends BaseView {
        void onMicClosed(int micId);

        void onCloseMicFailed();

        void onMicProfitReset(int micId);

        void onResetMicProfitFailed();

        void onAccuProfitLoaded(AccuProfitRespBean profit);

        void onLoadAccuProfitFailed();

        void onInvited(int micId);

        void onInviteFailed();

        void onMicMuted(int micId);

        void onMuteMicFailed();

        void onMicSeatLocked(int micId);

        void onLockMicSeatFailed();

        void onMicForbidden(int micId);

        void onForbidMicFailed();
    }

    interface MicPresenterContract {
        /** Locks the seat (taking its user off). */
        void closeMic(int roomId, int userId, int micId);

        void resetMicProfit(int roomId, int userId, int micId);

        void loadAccuProfit(int roomId, int micId);

        /** Starts the seat's timer for the given time. */
        void inviteToMic(int userId, int roomId, int micId, long time);

        /** Bans the seat's voice. */
        void muteMic(int userId, int roomId, int micId);

        /** Unlocks the seat. */
        void lockMicSeat(int userId, int roomId, int micId);

        /** Lifts the voice ban of the seat. */
        void forbidMic(int userId, int roomId, int micId);
    }

    /** Model backed by the mic seat APIs. */
    interface ProfitModel {
        void lockMicrophone(int roomId, int roomType, int micIndex, ApiObserver observer);

        void unlockMicrophone(int roomId, int roomType, int micIndex, ApiObserver observer);

        void banMicrophoneVoice(int roomId, int roomType, int micIndex, ApiObserver observer);

        void unbanMicrophoneVoice(int roomId, int roomType, int micIndex, ApiObserver observer);

        void startMicrophoneTime(int roomId, int roomType, int micIndex, long time, ApiObserver observer);

        void setMicrophoneSubMode(int a, int b, int c, ApiObserver observer);

        void getAccuProfit(int roomId, int micId, ApiObserver<AccuProfitRespBean> observer);
    }
}
