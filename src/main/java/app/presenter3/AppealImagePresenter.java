/*
 * Uploads a batch of photos with one model request per photo and tells the views once every
 * request has answered. Photo deletions are forwarded to the model separately. The uploading flag
 * blocks a new batch while one is running. The callbacks of a batch share two counters, and each
 * callback calls onPhotoUploaded. When the count reaches the total, onPhotoUploaded clears the
 * flag and reports either the whole list or an error code.
 */
package app.presenter3;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.chat.impl.AppealImageModel;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import app.util.Logger;

import contract.PhotoContract;

import kotlin.jvm.internal.Ref;

public final class AppealImagePresenter extends BasePresenter<PhotoContract.PhotoView2> implements PhotoContract.PhotoCallback {
   public boolean uploading;
   public AppealImageModel uploadModel;

   @Override
   public void onPhotosAdded(int entryStatus, ArrayList<Photo> photoList) {
      // A batch started during an upload is refused with a log entry and a toast; it is not
      // queued.
      if (this.uploading) {
         Logger.info("AppealImageActivity_", "上次上传仍未结束");
         Toaster.show(GuiHelper.getAppString(R.string.click_quick));
      } else {
         // An empty list leaves the flag false because no callback would ever arrive to clear it.
         this.uploading = !photoList.isEmpty();
         final int total = photoList.size();
         Logger.info("AppealImageActivity_", "开始上传图片，张数：" + total);
         // Counters shared by all per-photo upload callbacks
         final Ref.IntRef uploaded = new Ref.IntRef();
         // This holds the code of the last failure to answer; 0 means no failure has been
         // recorded.
         final Ref.IntRef errorCode = new Ref.IntRef();

         for (final Photo photo : photoList) {
            this.uploadModel.updatePhoto(entryStatus, photo, new SafeApiObserver<String>() {
               @Override
               public void onSuccess(String result) {
                  // Success and failure both increment the count, so a failed photo still lets the
                  // batch reach the total.
                  uploaded.element++;
                  photo.setUrl(result);
                  if (!TextUtils.isEmpty(photo.path)) {
                     // The local file is only marked for deletion when the JVM exits; it is not
                     // removed now.
                     new File(photo.path).deleteOnExit();
                  }

                  AppealImagePresenter.postUploadProgress(AppealImagePresenter.this, total, uploaded.element, errorCode.element, photoList);
               }

               @Override
               public void onFailure(ApiException e) {
                  uploaded.element++;
                  errorCode.element = e.getCode();
                  AppealImagePresenter.postUploadProgress(AppealImagePresenter.this, total, uploaded.element, errorCode.element, photoList);
               }
            });
         }

      }
   }

   public static final void postUploadProgress(AppealImagePresenter presenter, int total, int uploaded, int errorCode, ArrayList<Photo> photoList) {
      presenter.onPhotoUploaded(total, uploaded, errorCode, photoList);
   }

   // Reports to the views only once every photo has answered
   public final void onPhotoUploaded(int total, int uploaded, int errorCode, ArrayList<Photo> photoList) {
      // With three photos, the callbacks pass 1 and then 2, and nothing happens; the third passes
      // 3 and reports. If any photo failed, the views get that code instead of the list, even
      // though the photos that succeeded now carry URLs.
      if (uploaded == total) {
         this.uploading = false;
         if (errorCode == 0) {
            this.forEachView(view -> view.showPhotos(photoList));
         } else {
            this.forEachView(view -> view.onPhotoUpdated(errorCode));
         }
      }

   }

   public static final void postToViews(AppealImagePresenter presenter, ViewAction<PhotoContract.PhotoView2> action) {
      presenter.forEachView(action);
   }

   @Override
   public void onPhotosRemoved(int entryStatus, ArrayList<Photo> photoList) {
      // There is no uploading check here, so a deletion can run while an upload is in progress.
      this.uploadModel.deletePhotos(entryStatus, photoList, new ApiObserver<Object>() {
         @Override
         public void onFailure(ApiException e) {
            AppealImagePresenter.postToViews(AppealImagePresenter.this, view -> view.onPhotoDeleted(e.getCode()));
         }

         @Override
         public void onSuccess(Object response) {
            AppealImagePresenter.postToViews(AppealImagePresenter.this, view -> view.onRemoveSuccess());
         }
      });
   }

   public final AppealImageModel getUploadModel() {
      return this.uploadModel;
   }

   public final boolean isUploading() {
      return this.uploading;
   }

   public final void setUploadModel(AppealImageModel uploadModel) {
      this.uploadModel = uploadModel;
   }

   /**
    * Setting this to false by hand lets a new batch start while callbacks from the old batch are
    * still pending.
    */
   public final void setUploading(boolean uploading) {
      this.uploading = uploading;
   }

   public AppealImagePresenter(PhotoContract.PhotoView2 view) {
      super(view);
      // Each presenter gets its own model, which setUploadModel can replace.
      this.uploadModel = new AppealImageModel();
   }
}
