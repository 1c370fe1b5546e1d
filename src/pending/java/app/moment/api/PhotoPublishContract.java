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
        void uploadPhotos(@x10.d_2 ArrayList<Photo> photos, @x10.d_2 ApiObserver<Object> callback);

        /**
         * Here photos and the text fields carry x10.e_2 rather than x10.d_2; only callback keeps
         * x10.d_2.
         */
        void publishPhotos(int type, @x10.e_2 ArrayList<Photo> photos, @x10.e_2 String content,
                           @x10.e_2 String remarks, @x10.e_2 LocationInfoBean station,
                           @x10.d_2 ApiObserver<Object> callback);

        /**
         * The only method here that takes SafeApiObserver. Compression needs a Context as well as
         * the photo.
         */
        void compressPhoto(@x10.d_2 Context ctx, @x10.d_2 Photo photo, @x10.d_2 SafeApiObserver<String> callback);
    }

    // MARK: - Cancel

    interface PhotoCancel {
        void cancelUploadPhotos(@x10.d_2 ArrayList<Photo> photos);

        /**
         * Repeats every publishPhotos argument except the callback, with the same markers.
         */
        void cancelPublishPhotos(int type, @x10.e_2 ArrayList<Photo> photos,
                                 @x10.e_2 String content, @x10.e_2 String remarks,
                                 @x10.e_2 LocationInfoBean station);

        void cancelSelection(@x10.d_2 Context ctx, @x10.d_2 ArrayList<Photo> photos);

        /**
         * Takes the same Context and Photo pair as compressPhoto.
         */
        void cancelCompress(@x10.d_2 Context ctx, @x10.d_2 Photo photo);
    }

    // MARK: - View

    interface PhotoView extends BaseView {
        void showPhotos(@x10.d_2 ArrayList<Photo> albums);

        void showPhotoProgress(int progress);

        void showPhotoEmpty();

        void showPhotoError(int code);
    }
}
