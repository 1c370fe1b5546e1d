/*
 * Holds two separate sets of roles. GiftRecordPresenter, GiftRecordModel and GiftRecordView load
 * by userId and show an int count or an empty state. Presenter, Model and View page
 * GiftRecordRespBean lists and run a check for a room and another user, reporting success or
 * failure.
 */
package app.mvp;

import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

public interface GiftRecordContract {
    interface GiftRecordPresenter {
        void loadGiftRecord(int userId);
    }

    interface GiftRecordModel {
        void requestGiftRecord(int userId, ApiObserver<Object> observer);
    }

    interface GiftRecordView extends BaseView {
        void showGiftRecordEmpty();

        void showGiftRecordCount(int count);
    }

    /** The room's gift-sending ranking: loading a page of it and clearing it. */
    interface View extends BaseView {
        void showGiftRecords(List<GiftRecordRespBean> records);

        void showGiftRecordsFailed();

        void onCheckSuccess();

        void onCheckFailed();
    }

    interface Presenter {
        /**
         * Passes userId and start. The model's getRankRoomSend takes the matching id and current,
         * and answers with the list type that showGiftRecords accepts.
         */
        void loadGiftRecords(int userId, int start);

        void checkGiftStatus(int roomId, int otherUserId);
    }

    interface Model {
        void getRankRoomSend(int id, int current, ApiObserver<List<GiftRecordRespBean>> observer);

        /**
         * Uses a raw ApiObserver, unlike getRankRoomSend.
         */
        void cleanRoomSendRank(int roomId, int type, ApiObserver observer);
    }
}
