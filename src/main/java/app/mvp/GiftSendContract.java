package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * The send variants differ only by which of id, count, username or user number, and long user id
 * they take. Pick the variant by argument set.
 */
public interface GiftSendContract {
    interface GiftSendPresenter {
        void selectGift(int id, int type);

        void cancelGift(int id);

        void confirmGift(int id, String username);

        void applyGift(int id, String num);

        void applyGiftDefault(int id);

        void applyGiftAmount(int id, int num, long userId);

        void applyGiftNote(int id, long userId, String targetUserId);

        void applyGiftLuck(int id, String username, String target);

        void applyGiftTimed(int id, int num, String username, long target);

        void applyGiftExtra(int id, long userId, String target);

        void applyGiftSpecial(int id, String username);

        void applyGiftPack(int id, String target, long num);

        void resendGift(int id, String target);

        void prepareGiftSend(int giftId, int giftCount, String targetUserNo, long targetUserIdValue);

        void prepareGiftCombo(int giftId, int giftCount, long targetUserIdValue);

        void prepareGiftRoom(int giftId, int roomId, String targetUserNo, String extra);

        void prepareGiftFree(int giftId, String giftCount);

        void prepareGiftTimed(int giftId, long targetUserIdValue);
    }

    interface GiftSendModel {
        void sendGiftDefault(int id, ApiObserver<Object> observer);

        void sendGiftFree(int id, String username, ApiObserver<Object> observer);

        void sendGiftSingle(int id, String username, ApiObserver<Object> observer);

        void sendGiftOnce(int id, ApiObserver<Object> observer);

        void sendGiftRepeat(int id, int num, ApiObserver<Object> observer);

        void sendGiftSpecial(int id, String username, ApiObserver<Object> observer);

        /**
         * num is an int and duration is a long, passed in that order, after username.
         */
        void sendGiftTimed(int id, int num, String username, long duration, ApiObserver<Object> observer);

        void sendGiftAmount(int id, int num, long duration, ApiObserver<Object> observer);

        void sendGiftExtra(int id, int num, long duration, ApiObserver<Object> observer);

        /**
         * sendGiftAll and sendGiftPack take the count as a long, not an int.
         */
        void sendGiftAll(int id, long num, ApiObserver<Object> observer);

        void sendGiftLuck(int id, String num, String target, ApiObserver<Object> observer);

        void sendGiftCombo(int id, int num, String username, long duration, ApiObserver<Object> observer);

        void sendGiftWithNote(int id, long num, String target, ApiObserver<Object> observer);

        void sendGiftByName(int id, String num, ApiObserver<Object> observer);

        void sendGiftBatch(int id, String num, ApiObserver<Object> observer);

        void sendGiftByNo(int id, String num, long duration, ApiObserver<Object> observer);

        void sendGiftPack(int id, long num, String target, ApiObserver<Object> observer);

        /**
         * This is the only variant that takes a roomId. Here the gift number is a String.
         */
        void sendGiftToRoom(int giftId, int roomId, String targetUserNo, String giftNum, ApiObserver<Object> observer);
    }

    interface GiftSendView extends BaseView {
        /**
         * showGiftSent gets a result code. showGiftError carries no details.
         */
        void showGiftSent(int code);

        void showGiftError();
    }
}
