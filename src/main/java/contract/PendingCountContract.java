package contract;

import app.mvp3.BaseView;

/**
 * Presenter and view interfaces for the count of pending items shown on the home screen.
 */
public interface PendingCountContract {
    interface Presenter {
        void loadPendingCount();
    }

    interface View extends BaseView {
        void onLoadPendingCountSuccess(int pendingCount);

        void onLoadPendingCountFailed(int errorCode);
    }
}
