/*
 * Declares the local photo flow: uploading a list of Photo entries, publishing them with optional
 * content, remarks and LocationInfoBean, and compressing one photo with an Android Context. The
 * cancel side mirrors these requests without callbacks and adds cancelSelection, which has no
 * matching request. The view receives a photo list, progress, an empty state or an error code.
 */
package app.moment.api;

import android.content.Context;

import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.photos.album.entity.Photo;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.mvp3.BaseView;

import java.util.ArrayList;

/**
 * 本地媒体发布 Contract。
 */
public interface PhotoPublishContract {

    // MARK: - Request

    interface PhotoRequest {
        /**
         * Upload requires a non-null photo list, unlike publishPhotos, which accepts null photos.
         */
        void uploadPhotos(@org.jetbrains.annotations.NotNull ArrayList<Photo> photos, @org.jetbrains.annotations.NotNull ApiObserver<Object> callback);

        /**
         * Here photos and the text fields carry org.jetbrains.annotations.Nullable rather than org.jetbrains.annotations.NotNull; only callback keeps
         * org.jetbrains.annotations.NotNull.
         */
        void publishPhotos(int type, @org.jetbrains.annotations.Nullable ArrayList<Photo> photos, @org.jetbrains.annotations.Nullable String content,
                           @org.jetbrains.annotations.Nullable String remarks, @org.jetbrains.annotations.Nullable LocationInfoBean station,
                           @org.jetbrains.annotations.NotNull ApiObserver<Object> callback);

        /**
         * The only request that needs a Context and reports a String path type through
         * SafeApiObserver instead of an Object through ApiObserver.
         */
        void compressPhoto(@org.jetbrains.annotations.NotNull Context ctx, @org.jetbrains.annotations.NotNull Photo photo, @org.jetbrains.annotations.NotNull SafeApiObserver<String> callback);
    }

    // MARK: - Cancel

    interface PhotoCancel {
        void cancelUploadPhotos(@org.jetbrains.annotations.NotNull ArrayList<Photo> photos);

        /**
         * Keeps publishPhotos's nullness, so a publish begun with null photos or text is cancelled
         * with the same nulls; only the int type is always present.
         */
        void cancelPublishPhotos(int type, @org.jetbrains.annotations.Nullable ArrayList<Photo> photos,
                                 @org.jetbrains.annotations.Nullable String content, @org.jetbrains.annotations.Nullable String remarks,
                                 @org.jetbrains.annotations.Nullable LocationInfoBean station);

        /**
         * Takes a Context and a photo list, matching no request in PhotoRequest.
         */
        void cancelSelection(@org.jetbrains.annotations.NotNull Context ctx, @org.jetbrains.annotations.NotNull ArrayList<Photo> photos);

        void cancelCompress(@org.jetbrains.annotations.NotNull Context ctx, @org.jetbrains.annotations.NotNull Photo photo);
    }

    // MARK: - View

    interface PhotoView extends BaseView {
        void showPhotos(@org.jetbrains.annotations.NotNull ArrayList<Photo> albums);

        void showPhotoProgress(int progress);

        void showPhotoEmpty();

        void showPhotoError(int code);
    }
}
