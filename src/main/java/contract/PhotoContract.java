/*
 * Declares the photo presenter, callback and view interfaces. The presenter updates a single photo
 * through a String-typed observer and deletes a list of photos. The callback reports photos added
 * to or removed from an id, and the view, which extends BaseView, shows photos and results.
 */
package contract;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.mvp3.BaseView;
import com.brarito.guigui.photos.album.entity.Photo;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PhotoContract {
    interface PhotoPresenter {
        void updatePhoto(int id, @NotNull Photo photo, @NotNull SafeApiObserver<String> observer);

        /**
         * The photo list is annotated nullable here, unlike in updatePhoto.
         */
        void deletePhotos(int id, @Nullable ArrayList<Photo> photos, @NotNull ApiObserver<Object> observer);
    }

    interface PhotoCallback {
        void onPhotosRemoved(int id, @NotNull ArrayList<Photo> photos);

        /**
         * Only the added list is nullable; the list in onPhotosRemoved is declared non-null.
         */
        void onPhotosAdded(int id, @Nullable ArrayList<Photo> photos);
    }

    interface PhotoView2 extends BaseView {
        void onPhotoUpdated(int id);

        void showLoading();

        void showPhotos(@NotNull ArrayList<Photo> photos);

        void onPhotoDeleted(int id);

        void onRemoveSuccess();
    }
}
