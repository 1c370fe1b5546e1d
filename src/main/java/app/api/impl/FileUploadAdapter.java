/*
 * Uploads one file by passing the type, the file and the SafeApiObserver callback to
 * UserApi2.uploadPicture, whose String result reaches the callback.
 */
package app.api.impl;

import java.io.File;

import api.service.UserApi2;
import app.api.SafeApiObserver;
import app.mvp.FileUploadContract;

public class FileUploadAdapter implements FileUploadContract.Api {
    @Override
    public void uploadFile(int type, File file, SafeApiObserver<String> callback) {
        UserApi2.uploadPicture(type, file, callback);
    }
}
