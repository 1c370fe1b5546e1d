/*
 * Page contracts: refresh and event callbacks, a loader reporting through ApiObserver, and a view
 * for loading, message and empty states.
 */
package app.contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface PageContract {
    interface Listener {
        void onRefresh();

        void onEvent(String action);
    }

    interface Loader {
        void load(String key, ApiObserver callback);

        void loadAll(ApiObserver callback);
    }

    interface View2 extends BaseView {
        void showLoading();
        void hideLoading();
        void showMessage(String message);
        void showEmpty();
    }
}
