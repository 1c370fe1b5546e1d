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

    interface Presenter {
        void loadApplyList();
    }

    interface View extends BaseView {
        void onRefreshSuccess();

        /** The applications now held by FriendManager are to be shown. */
        void onFriendListChanged();

        void onRefreshFailed(int errorCode);
    }
}
