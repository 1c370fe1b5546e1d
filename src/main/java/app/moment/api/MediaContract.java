/*
 * Declares an upload in three roles. The request takes a seconds limit and a provider type and
 * reports a String through ApiObserver. The cancel is keyed by the same two values. The view
 * receives progress and then the file path with the limit.
 */
package app.moment.api;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * 媒体上传 Contract。
 */
public interface MediaContract {

    // MARK: - Request

    interface UploadRequest {
        void upload(long secondsUpperLimit, int providerType, @org.jetbrains.annotations.NotNull ApiObserver<String> callback);
    }

    // MARK: - Cancel

    interface UploadCancel {
        void cancelUpload(long secondsUpperLimit, int providerType);
    }

    // MARK: - View

    interface UploadView extends BaseView {
        void showUploadProgress(int progress);

        void showUploadSuccess(@org.jetbrains.annotations.NotNull String filePath, long secondsUpperLimit);
    }
}
