/*
 * Runs one upload request through its GiftSendImpl repository and reports the outcome to the
 * UploadView. A failure passes only the error code to showUploadProgress. A success passes the
 * string result to showUploadSuccess.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.moment.api.MediaContract;
import app.mvp3.BasePresenter;
import moment.impl.GiftSendImpl;
import org.jetbrains.annotations.NotNull;

public final class AliasPresenter extends BasePresenter<MediaContract.UploadView>
        implements MediaContract.UploadCancel {

    @NotNull public final GiftSendImpl repository = new GiftSendImpl();

    public AliasPresenter(@NotNull MediaContract.UploadView view) {
        super(view);
    }

    @NotNull public GiftSendImpl getRepository() {
        return repository;
    }

    @Override
    public void cancelUpload(long filePtr, int type) {
        repository.upload(filePtr, type, new ApiObserver<String>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showUploadProgress(e.getCode()));
            }

            @Override
            public void onSuccess(String result) {
                // The filePtr given to cancelUpload is captured and handed back with the result,
                // not taken from the response.
                forEachView(view -> view.showUploadSuccess(result, filePtr));
            }
        });
    }
}
