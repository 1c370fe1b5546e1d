package app.friend.contract;

import com.brarito.guigui.friend.bean.SearchFriendBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Model, presenter and view interfaces for searching users by name, one page at a time.
 */
public interface AtUserContract {
    interface Model {
        void searchFriends(String key, int sex, String name, int minAge, int maxAge, int pageIndex, int pageSize,
                           ApiObserver<SearchFriendBean> observer);
    }

    interface Presenter {
        void searchFriends(String key, int sex, String name, int minAge, int maxAge, int pageIndex, int pageSize);
    }

    interface View extends BaseView {
        void onSearchResult(SearchFriendBean searchFriendBean);

        void onSearchEmpty(int errorCode);
    }
}
