/*
 * Declares publishing a moment from a type string, content, an int visibility and a list of media
 * ids, reporting through an untyped Object callback. It also declares a cancel and a view fed
 * progress and a final completion signal.
 */
package app.moment.api;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * 动态发布 Contract。
 */
public interface MomentPublishContract {

    // MARK: - Request

    interface PublishRequest {
        void publish(@org.jetbrains.annotations.NotNull String type, @org.jetbrains.annotations.NotNull String content, int visibility,
                     @org.jetbrains.annotations.NotNull List<Integer> mediaIds, @org.jetbrains.annotations.NotNull ApiObserver<Object> callback);
    }

    // MARK: - Cancel

    interface PublishCancel {
        /**
         * The cancel takes the same four values as publish, all reference ones NotNull, so a post
         * with no media cancels with an empty list.
         */
        void cancelPublish(@org.jetbrains.annotations.NotNull String type, @org.jetbrains.annotations.NotNull String content, int visibility,
                           @org.jetbrains.annotations.NotNull List<Integer> mediaIds);
    }

    // MARK: - View

    interface PublishView extends BaseView {
        void showPublishProgress(int progress);

        void showPublishDone();
    }
}
