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
        /**
         * cancelPublish takes the same four values as publish, minus the callback. No id or handle
         * comes back to cancel by.
         */
        void publish(@x10.d_2 String type, @x10.d_2 String content, int visibility,
                     @x10.d_2 List<Integer> mediaIds, @x10.d_2 ApiObserver<Object> callback);
    }

    // MARK: - Cancel

    interface PublishCancel {
        void cancelPublish(@x10.d_2 String type, @x10.d_2 String content, int visibility,
                           @x10.d_2 List<Integer> mediaIds);
    }

    // MARK: - View

    interface PublishView extends BaseView {
        void showPublishProgress(int progress);

        void showPublishDone();
    }
}
