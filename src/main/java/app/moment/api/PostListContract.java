/*
 * Declares page-number paging of posts. fetchPosts and its cancel take page and pageSize, the
 * PostListBean arrives through ApiObserver, and the view gets ListItem entries with a PostUserBean
 * or an int error code.
 */
package app.moment.api;

import com.brarito.guigui.moment.bean.PostListBean;
import com.brarito.guigui.moment.bean.PostUserBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import moment.item.ListItem;

import java.util.ArrayList;

/**
 * 帖子列表 Contract。
 */
public interface PostListContract {

    // MARK: - Request

    interface PostListRequest {
        /**
         * Pages by number and size, where MomentListContract pages by a Long cursor.
         */
        void fetchPosts(int page, int pageSize, @org.jetbrains.annotations.NotNull ApiObserver<PostListBean> callback);
    }

    // MARK: - Cancel

    interface PostListCancel {
        void cancelFetchPosts(int page, int pageSize);
    }

    // MARK: - View

    interface PostListView extends BaseView {
        /**
         * items carries org.jetbrains.annotations.NotNull while user carries org.jetbrains.annotations.Nullable.
         */
        void showPosts(@org.jetbrains.annotations.NotNull ArrayList<ListItem> items, @org.jetbrains.annotations.Nullable PostUserBean user);

        void showPostListError(int code);
    }
}
