/*
 * Declares liking a moment by its string id with an untyped Object callback, cancelling by the
 * same id, and a view told which moment was liked or given an int error code.
 */
package app.moment.api;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * 动态点赞 Contract。
 */
public interface MomentLikeContract {

    // MARK: - Request

    interface LikeRequest {
        void likeMoment(@org.jetbrains.annotations.NotNull String momentID, @org.jetbrains.annotations.NotNull ApiObserver<Object> callback);
    }

    // MARK: - Cancel

    interface LikeCancel {
        void cancelLike(@org.jetbrains.annotations.NotNull String momentID);
    }

    // MARK: - View

    interface LikeView extends BaseView {
        void showLiked(@org.jetbrains.annotations.NotNull String momentID);

        void showLikeError(int code);
    }
}
