/*
 * Declares staff actions on users and rooms. Each of the eighteen presenter methods has a model
 * method of the same name that takes the same parameter types in the same order, plus a final
 * ApiObserver<Object>. The view reports either an int code or plain completion. Parameter names
 * sometimes differ between the two sides, so values pass by position.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Staff actions on users and rooms. Each presenter method makes the model call of the same name,
 * and each model method calls the UserApi2 method of the same name.
 */
public interface GiftSendContract {
    interface GiftSendPresenter {
        void revokeResetRoomPlayDesc(int id, int type);

        void revokeResetAllAlt(int targetUserId);

        void revokeResetUserBackWall(int targetUserId, String remark);

        void revokeResetNickName(int targetUserId, String remark);

        void revokeResetUserDesc(int targetUserId);

        /**
         * Like revokeProhibitAll, revokeProhibitAllAlt, prohibitDevice, revokeProhibitUser and
         * revokeRestrictUser, this takes a long duration. Keep it long through the whole chain.
         */
        void revokeProhibitRoom(int id, int num, long duration);

        void revokeUpdateUserCreditLevel(int targetUserId, long level, String remark);

        /**
         * Two Strings in a row, remark then reason; swapping them still compiles.
         */
        void revokeResetUserBack(int userId, String remark, String reason);

        void prohibitDevice(int prohibitType, int targetUserId, String remark, long duration);

        /**
         * Duration comes before remark here but after remark in revokeProhibitAllAlt and
         * prohibitDevice; follow each method's own order.
         */
        void revokeProhibitUser(int targetUserId, long duration, String remark);

        /**
         * The model names this String num rather than username.
         */
        void revokeResetVoiceBack(int id, String username);

        void revokeProhibitAllAlt(int targetUserId, String remark, long duration);

        void revokeResetRoomName(int id, String target);

        void revokeProhibitAll(int giftId, int giftCount, String remark, long duration);

        /**
         * The long here is named targetUserIdValue, while the model names the same slot duration.
         */
        void revokeUpdateRoomCreditLevel(int giftId, int giftCount, long targetUserIdValue);

        /**
         * The last two Strings are targetUserNo and extra; the model names the fourth one giftNum.
         */
        void revokeResetAll(int giftId, int roomId, String targetUserNo, String extra);

        void revokeResetUserHead(int userId, String remark);

        void revokeRestrictUser(int targetUserId, long duration);
    }

    interface GiftSendModel {
        void revokeResetAllAlt(int targetUserId, ApiObserver<Object> observer);

        void revokeResetUserHead(int userId, String remark, ApiObserver<Object> observer);

        void revokeResetUserBackWall(int targetUserId, String remark, ApiObserver<Object> observer);

        void revokeResetUserDesc(int targetUserId, ApiObserver<Object> observer);

        void revokeResetRoomPlayDesc(int id, int num, ApiObserver<Object> observer);

        void revokeResetRoomName(int id, String username, ApiObserver<Object> observer);

        void revokeProhibitAll(int id, int num, String remark, long duration, ApiObserver<Object> observer);

        void revokeProhibitRoom(int id, int num, long duration, ApiObserver<Object> observer);

        void revokeUpdateRoomCreditLevel(int id, int num, long duration, ApiObserver<Object> observer);

        void revokeRestrictUser(int targetUserId, long duration, ApiObserver<Object> observer);

        void revokeResetUserBack(int userId, String remark, String reason, ApiObserver<Object> observer);

        void prohibitDevice(int prohibitType, int targetUserId, String remark, long duration, ApiObserver<Object> observer);

        void revokeProhibitUser(int targetUserId, long duration, String remark, ApiObserver<Object> observer);

        void revokeResetVoiceBack(int id, String num, ApiObserver<Object> observer);

        void revokeResetNickName(int targetUserId, String remark, ApiObserver<Object> observer);

        void revokeProhibitAllAlt(int targetUserId, String remark, long duration, ApiObserver<Object> observer);

        void revokeUpdateUserCreditLevel(int targetUserId, long level, String remark, ApiObserver<Object> observer);

        void revokeResetAll(int giftId, int roomId, String targetUserNo, String giftNum, ApiObserver<Object> observer);
    }

    interface GiftSendView extends BaseView {
        /**
         * showStaffActionFailed gets a result code. showStaffActionDone carries no details.
         */
        void showStaffActionFailed(int code);

        void showStaffActionDone();
    }
}
