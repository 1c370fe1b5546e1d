package app.friend.contract;

import com.brarito.guigui.friend.bean.ApplyListBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Model, presenter and view interfaces for loading the list of friend applications.
 */
public interface ApplyListContract {
    interface Model {
        void fetchApplyList(ApiObserver<ApplyListBean> observer);
    }

    /**
     * The request side as the bridge to the friend API names it.
     */
    interface ApplyListRequest extends Model {
    }

    interface Presenter {
        void loadApplyList();

        /**
         * Pull-to-refresh of the list: loads it again from the server.
         */
        default void refreshApplies() {
            loadApplyList();
        }
    }

    interface View extends BaseView {
        void onRefreshSuccess();

        void onRefreshFailed(int errorCode);

        /**
         * The list was loaded and stored in FriendManager.
         */
        default void showApplyList() {
            onRefreshSuccess();
        }

        default void showError(int errorCode) {
            onRefreshFailed(errorCode);
        }
    }
}
