package app.moment.api;

import com.brarito.guigui.moment.bean.PostListBean;
import com.brarito.guigui.moment.bean.PostUserBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import post.PostItem;

import java.util.ArrayList;

/**
 * 帖子列表 Contract。
 */
public interface PostListContract {

    // MARK: - Request

    interface PostListRequest {
        /**
         * Page-based, unlike the cursor in MomentListContract. The cancel takes the same page and
         * pageSize.
         */
        void fetchPosts(int page, int pageSize, @x10.d_2 ApiObserver<PostListBean> callback);
    }

    // MARK: - Cancel

    interface PostListCancel {
        void cancelFetchPosts(int page, int pageSize);
    }

    // MARK: - View

    interface PostListView extends BaseView {
        /**
         * items carries x10.d_2 while user carries x10.e_2.
         */
        void showPosts(@x10.d_2 ArrayList<PostItem> items, @x10.e_2 PostUserBean user);

        void showPostListError(int code);
    }
}
