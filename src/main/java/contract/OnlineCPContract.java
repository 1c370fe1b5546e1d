package contract;

import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and model interfaces for the screen of online friends (OnlineCPActivity).
 */
public interface OnlineCPContract {
    interface Presenter {
        void loadFriends();
    }

    interface OnlineView extends BaseView {
        void onFriendListLoaded(List<FriendInfoBean> results);

        void onFriendListFailed();
    }

    interface Bridge {
        void fetchFriendList(ApiObserver<List<FriendInfoBean>> observer);
    }
}
