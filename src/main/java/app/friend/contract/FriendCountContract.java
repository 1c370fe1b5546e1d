package app.friend.contract;

import com.brarito.guigui.friend.bean.FriendNumBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Model, presenter and view interfaces for loading the friend counts.
 */
public interface FriendCountContract {
    interface Model {
        void fetchFriendCount(ApiObserver<FriendNumBean> observer);
    }

    /**
     * The request side as the bridge to the friend API names it.
     */
    interface CountFetch extends Model {
    }

    interface Presenter {
        void loadFriendCount();
    }

    interface View extends BaseView {
        void showResult(FriendNumBean friendNum);

        void showError(int errorCode);
    }
}
