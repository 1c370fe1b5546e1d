/*
 * Links a presenter file selection to an api upload that delivers a String through a
 * SafeApiObserver; the view shows results, progress against a max, and a URL per page.
 */
package app.mvp;

import app.api.SafeApiObserver;
import app.mvp3.BaseView;

import java.io.File;

public interface FileUploadContract {
    interface View2 extends BaseView {
        void showUploadResult(int page, int limit);
        void showUploadProgress(int progress, int max);
        void showUploadUrl(int page, String url);
    }

    interface Presenter {
        void onFileSelected(int page, int limit, File file);
    }

    interface Api {
        void uploadFile(int page, File file, SafeApiObserver<String> observer);
    }
}
