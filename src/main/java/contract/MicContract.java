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

    interface MicModel {
        void closeMic(int roomId, int userId, int micId, ApiObserver observer);

        void resetMicProfit(int roomId, int userId, int micId, ApiObserver observer);

        void getAccuProfit(int roomId, int micId, ApiObserver<AccuProfitRespBean> observer);

        void inviteToMic(int userId, int roomId, int micId, long time, ApiObserver observer);

        void muteMic(int userId, int roomId, int micId, ApiObserver observer);

        void lockMicSeat(int userId, int roomId, int micId, ApiObserver observer);

        void forbidMic(int userId, int roomId, int micId, ApiObserver observer);
    }

    /** Model backed by the mic seat APIs. */
    interface ProfitModel extends MicModel {
        void lockMicrophone(int a, int b, int c, ApiObserver observer);

        void unlockMicrophone(int a, int b, int c, ApiObserver observer);

        void banMicrophoneVoice(int a, int b, int c, ApiObserver observer);

        void unbanMicrophoneVoice(int a, int b, int c, ApiObserver observer);

        void startMicrophoneTime(int a, int b, int c, long time, ApiObserver observer);

        void setMicrophoneSubMode(int a, int b, int c, ApiObserver observer);

        @Override
        default void closeMic(int roomId, int userId, int micId, ApiObserver observer) {
            lockMicrophone(roomId, userId, micId, observer);
        }

        @Override
        default void resetMicProfit(int roomId, int userId, int micId, ApiObserver observer) {
            setMicrophoneSubMode(roomId, userId, micId, observer);
        }

        @Override
        default void inviteToMic(int userId, int roomId, int micId, long time, ApiObserver observer) {
            startMicrophoneTime(userId, roomId, micId, time, observer);
        }

        @Override
        default void muteMic(int userId, int roomId, int micId, ApiObserver observer) {
            banMicrophoneVoice(userId, roomId, micId, observer);
        }

        @Override
        default void lockMicSeat(int userId, int roomId, int micId, ApiObserver observer) {
            unlockMicrophone(userId, roomId, micId, observer);
        }

        @Override
        default void forbidMic(int userId, int roomId, int micId, ApiObserver observer) {
            unbanMicrophoneVoice(userId, roomId, micId, observer);
        }
    }
}
