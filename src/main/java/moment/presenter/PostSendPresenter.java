/*
 * Drives the photo side of posting. cancelSelection compresses and uploads a batch with one model
 * call per photo, and the uploading flag turns away a second batch while one is running. Each
 * per-photo PhotoUploadCallback reports into onUploadsDone, which clears the flag and shows either
 * the photos or an error once the shared count reaches the batch size. Publishing and the separate
 * upload call go straight to the model and report success through showPhotoEmpty or failure as an
 * error code. The model can be replaced through setModel.
 */
package moment.presenter;

import android.content.Context;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;

import app.api.ApiObserver;
import app.moment.api.PhotoPublishContract;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import app.util.Logger;

import kotlin.jvm.internal.Ref;

import moment.impl.PostSendModel;

public class PostSendPresenter extends BasePresenter<PhotoPublishContract.PhotoView> implements PhotoPublishContract.PhotoCancel {
    public PhotoPublishContract.PhotoRequest model = new PostSendModel();
    /**
     * Set when a batch starts. It is cleared in onUploadsDone once the done count equals the
     * total, and setUploading can also change it from outside.
     */
    public boolean uploading;

    public PostSendPresenter(PhotoPublishContract.PhotoView view) {
        super(view);
    }

    // Runs after each photo finishes; once all are done, reports the photos or the last error code.
    final void onUploadsDone(int total, int doneCount, int errorCode, ArrayList<Photo> photoList) {
        // Example with total 2: the first callback arrives with doneCount 1 and nothing happens.
        // The second arrives with 2, clears the flag, and shows the photos if errorCode is still
        // 0, otherwise it passes that code to showPhotoProgress. Zero means no failure, because
        // the holder starts at 0 and only onFailure writes it.
        if (doneCount == total) {
            uploading = false;
            if (errorCode == 0) {
                forEachView(view -> view.showPhotos(photoList));
            } else {
                forEachView(view -> view.showPhotoProgress(errorCode));
            }
        }
    }

    @Override
    public void cancelCompress(final Context context, final Photo photo) {
        // Wrapping the single photo in a list sends it through the same busy check and counting as
        // a multi-photo selection.
        final ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);
        this.cancelSelection(context, photos);
    }

    @Override
    public void cancelPublishPhotos(final int type, final ArrayList<Photo> photoList, final String content, final String topic, final LocationInfoBean bean) {
        this.model.publishPhotos(type, photoList, content, topic, bean, new ApiObserver<Object>() {
            @Override
            public void onSuccess(final Object t) {
                // The server's result object is ignored; views are only told that publishing
                // succeeded.
                PostSendPresenter.this.forEachView(view -> view.showPhotoEmpty());
            }
            
            @Override
            public void onFailure(final ApiException e) {
                PostSendPresenter.this.forEachView(view -> view.showPhotoError(e.getCode()));
            }
        });
    }
    
    @Override
    public void cancelUploadPhotos(final ArrayList<Photo> momentPhotos) {
        this.model.uploadPhotos(momentPhotos, new ApiObserver<Object>() {
            @Override
            public void onSuccess(final Object t) {
                PostSendPresenter.this.forEachView(view -> view.showPhotoEmpty());
            }
            
            @Override
            public void onFailure(final ApiException e) {
                PostSendPresenter.this.forEachView(view -> view.showPhotoError(e.getCode()));
            }
        });
    }
    
    @Override
    public void cancelSelection(final Context context, final ArrayList<Photo> photoList) {
        // A selection that arrives while a batch is running is dropped with a log line and a
        // toast; it is not queued.
        if (this.uploading) {
            Logger.info("PostSendActivity_", "上次上传仍未结束");
            Toaster.show(GuiHelper.getAppString(R.string.click_quick));
        }
        else {
            this.uploading = true;
            final int total = photoList.size();
            Logger.info("PostSendActivity_", "开始上传图片，张数：" + total);
            // New holders for each batch keep counts and codes from an earlier batch out of this
            // one. Both start at 0, which onUploadsDone also reads as no error.
            final Ref.IntRef done = new Ref.IntRef();
            final Ref.IntRef error = new Ref.IntRef();
            for (final Photo photo : photoList) {
                final Ref.IntRef doneCount = done;
                final Ref.IntRef errorCode = error;
                // Each photo gets its own callback, but all of them share the holders and this
                // photoList. Callbacks write the uploaded URLs into the Photo objects in this
                // list, so the list shown at the end carries those URLs. Counting does not depend
                // on the order in which the model completes.
                this.model.compressPhoto(context, photo, new PhotoUploadCallback(doneCount, photo, this, total, errorCode, photoList));
            }
        }
    }
    
    public final PhotoPublishContract.PhotoRequest getModel() {
        return this.model;
    }
    
    public final boolean isUploading() {
        return this.uploading;
    }
    
    public final void setModel(final PhotoPublishContract.PhotoRequest model) {
        this.model = model;
    }
    
    public final void setUploading(final boolean uploading) {
        this.uploading = uploading;
    }
}
