/*
 * Groups three appeal contracts: a finish listener, a BaseView that shows an upload count and a
 * result string, and a callback handed an ApiObserver of String.
 */
package app.chat.contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface AppealContracts {

    interface AppealListener {
        void onFinish();
    }

    interface AppealView extends BaseView {
        void showUploadCount(int count);
        void showUploadResult(String result);
    }

    interface UploadCallback {
        void onResult(ApiObserver<String> observer);
    }
}
