/*
 * Uploads a saved file through FileUploadApiImpl and reports back to the views. A path that is not
 * a regular file is rejected locally with a toast and hidden progress, and no request is made. On
 * failure, progress is hidden and the toast is chosen by error code. On success, the result's
 * string form goes to showUploadResult.
 */
package app.presenter2;

import app.api.SafeApiObserver;
import app.api.impl.FileUploadApiImpl;
import app.mvp.FileTransferContract;
import app.mvp3.BasePresenter;
import app.restriction.BanNotice;
import app.util.GuiHelper;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import java.io.File;

public class ImageUploadPresenter extends BasePresenter<FileTransferContract.FileTransferView> implements FileTransferContract.FileTransferPresenter {

    public final FileUploadApiImpl uploader;

    public ImageUploadPresenter(FileTransferContract.FileTransferView view) {
        super(view);
        uploader = new FileUploadApiImpl();
    }

    @Override
    public void onFileSaved(File file) {
        // isFile() returns false both for missing paths and for directories, so either case ends
        // here.
        if (!file.isFile()) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Image_parsing_failure));
            forEachView(FileTransferContract.FileTransferView::hideProgress);
            return;
        }
        uploader.uploadFile(file, new SafeApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                dispatchError(ImageUploadPresenter.this, view -> {
                    view.hideProgress();
                    // Code 605 goes to BanNotice.showBanToast along with the whole exception.
                    // Every other code gets the generic request-failed toast for that code.
                    if (e.getCode() != 605) {
                        GuiHelper.showRequestFailedToast(e.getCode());
                    } else {
                        BanNotice.INSTANCE.showBanToast(e);
                    }
                });
            }

            @Override
            public void onSuccess(Object result) {
                dispatchSuccess(ImageUploadPresenter.this, view -> view.showUploadResult(result.toString()));
            }
        });
    }

    public static void dispatchSuccess(ImageUploadPresenter p, ViewAction<FileTransferContract.FileTransferView> action) {
        p.forEachView(action);
    }

    public static void dispatchError(ImageUploadPresenter p, ViewAction<FileTransferContract.FileTransferView> action) {
        p.forEachView(action);
    }
}
