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

    /**
     * The request side as the bridge to the search API names it.
     */
    interface SearchFriendAction extends Model {
    }

    interface Presenter {
        void searchFriends(String key, int sex, String name, int minAge, int maxAge, int pageIndex, int pageSize);
    }

    interface View extends BaseView {
        void onSearchResult(SearchFriendBean searchFriendBean);

        void onSearchEmpty(int errorCode);

        default void showResult(SearchFriendBean searchFriendBean) {
            onSearchResult(searchFriendBean);
        }

        default void showError(int errorCode) {
            onSearchEmpty(errorCode);
        }
    }
}
