/*
 * Handles the result of one photo's compress-and-upload step within a batch started by
 * PostSendPresenter.cancelSelection. All callbacks in a batch share the same done-count and
 * error-code holders and the same photo list. Each completion bumps the shared count and reports
 * it to the presenter, which acts only when the count equals the batch total.
 */
package moment.presenter;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.photos.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;

import app.api.SafeApiObserver;

import kotlin.jvm.internal.Ref;

public final class PhotoUploadCallback extends SafeApiObserver<String> {
    public final Ref.IntRef doneCount;
    public final Photo photo;
    public final PostSendPresenter presenter;
    public final int total;
    public final Ref.IntRef errorCode;
    public final ArrayList<Photo> photoList;

    public PhotoUploadCallback(Ref.IntRef doneCount, Photo photo, PostSendPresenter presenter, int total, Ref.IntRef errorCode, ArrayList<Photo> photoList) {
        this.doneCount = doneCount;
        this.photo = photo;
        this.presenter = presenter;
        this.total = total;
        this.errorCode = errorCode;
        this.photoList = photoList;
    }

    @Override
    public void onFailure(ApiException e) {
        doneCount.element++;
        // A failure overwrites the shared code, so when several photos fail, the last one to
        // arrive wins. The count still advances so the batch can finish. For example, with total
        // 3, two successes and one failure bring the count to 3, and the presenter reports the
        // error instead of the photos.
        errorCode.element = e.getCode();
        presenter.onUploadsDone(total, doneCount.element, errorCode.element, photoList);
    }

    @Override
    public void onSuccess(String result) {
        doneCount.element++;
        // The url is set before the count is reported, so the list handed to the view holds
        // the uploaded urls.
        photo.setUrl(result);
        // TextUtils.isEmpty also covers a null path, which skips this step. deleteOnExit only
        // schedules deletion of the local file for when the JVM exits.
        if (!TextUtils.isEmpty(photo.path)) {
            new File(photo.path).deleteOnExit();
        }
        presenter.onUploadsDone(total, doneCount.element, errorCode.element, photoList);
    }
}
