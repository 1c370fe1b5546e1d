package app.moment.api;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * 动态点赞 Contract。
 */
public interface MomentLikeContract {

    // MARK: - Request

    interface LikeRequest {
        /**
         * A like is identified only by the moment id string, and cancelLike and showLiked use the
         * same id.
         */
        void likeMoment(@x10.d_2 String momentID, @x10.d_2 ApiObserver<Object> callback);
    }

    // MARK: - Cancel

    interface LikeCancel {
        void cancelLike(@x10.d_2 String momentID);
    }

    // MARK: - View

    interface LikeView extends BaseView {
        void showLiked(@x10.d_2 String momentID);

        void showLikeError(int code);
    }
}
