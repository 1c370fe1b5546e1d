/*
 * Declares fetching a list of tag strings for an int type, cancelling by that type, and a view
 * that shows the tags or an int error code.
 */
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
        void fetchTags(int type, @org.jetbrains.annotations.NotNull ApiObserver<List<String>> callback);
    }

    // MARK: - Cancel

    interface TagCancel {
        void cancelFetchTags(int type);
    }

    // MARK: - View

    interface View extends BaseView {
        void showTags(@org.jetbrains.annotations.NotNull List<String> tags);

        void showTagError(int code);
    }
}
