package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface GiftRecordContract {
    interface GiftRecordPresenter {
        void loadGiftRecord(int userId);
    }

    interface GiftRecordModel {
        /**
         * The observer's result is Object, so the record content is not typed here.
         */
        void requestGiftRecord(int userId, ApiObserver<Object> observer);
    }

    interface GiftRecordView extends BaseView {
        void showGiftRecordEmpty();

        void showGiftRecordCount(int count);
    }
}
