/*
 * Declares a file upload. The presenter is told of a saved File, the model uploads it through a
 * raw SafeApiObserver, and the view hides progress or shows a path String.
 */
package app.mvp;

import app.api.SafeApiObserver;
import app.mvp3.BaseView;

import java.io.File;

public interface FileTransferContract {
    interface FileTransferPresenter {
        void onFileSaved(File file);
    }

    interface FileTransferModel {
        void uploadFile(File file, SafeApiObserver observer);
    }

    interface FileTransferView extends BaseView {
        void hideProgress();

        void showUploadResult(String filePath);
    }
}
