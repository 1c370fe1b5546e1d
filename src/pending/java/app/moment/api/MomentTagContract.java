package app.moment.api;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * 动态标签 Contract。
 */
public interface MomentTagContract {

    // MARK: - Request

    interface TagRequest {
        /**
         * Tags come back as plain strings. cancelFetchTags is keyed only by type.
         */
        void fetchTags(int type, @x10.d_2 ApiObserver<List<String>> callback);
    }

    // MARK: - Cancel

    interface TagCancel {
        void cancelFetchTags(int type);
    }

    // MARK: - View

    interface TagView extends BaseView {
        void showTags(@x10.d_2 List<String> tags);

        void showTagError(int code);
    }
}
