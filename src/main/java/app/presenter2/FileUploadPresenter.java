/*
 * Uploads a chosen file through a FileUploadContract.Api and reports the outcome to the views,
 * tagged with the caller's index. Success, a code reported through onCode, and an exception each
 * go to a different view method.
 */
package app.presenter2;

import app.api.SafeApiObserver;
import app.api.impl.FileUploadAdapter;
import app.mvp.FileUploadContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

import java.io.File;

public class FileUploadPresenter extends BasePresenter<FileUploadContract.View2>
        implements FileUploadContract.Presenter {
    /**
     * Public and not final, so the Api implementation can be swapped after construction; it
     * defaults to a FileUploadAdapter.
     */
    public FileUploadContract.Api model = new FileUploadAdapter();

    public FileUploadPresenter(FileUploadContract.View2 view) {
        super(view);
    }

    @Override
    public void onFileSelected(int index, int type, File file) {
        // index is not sent to the model; the callbacks capture it, so each result reaches the
        // view for the slot that started the upload.
        model.uploadFile(type, file, new SafeApiObserver<String>() {
            @Override
            public void onSuccess(String url) {
                // 成功：显示上传URL
                forEachView(v -> v.showUploadUrl(index, url));
            }

            // Codes that SafeApiObserver passes to onCode go to showUploadResult, apart from
            // exceptions.
            @Override
            public void onCode(int code) {
                forEachView(v -> v.showUploadResult(index, code));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(v -> v.showUploadProgress(index, e.getCode()));
            }
        });
    }
}
