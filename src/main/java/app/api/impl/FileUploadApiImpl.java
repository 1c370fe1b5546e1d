/*
 * File-transfer model that uploads the given file through UserApi2.uploadUserBackground and
 * reports to the given SafeApiObserver.
 */
package app.api.impl;

import java.io.File;

import api.service.UserApi2;

import app.api.SafeApiObserver;

import app.mvp.FileTransferContract;

public class FileUploadApiImpl implements FileTransferContract.FileTransferModel {
    @Override
    public void uploadFile(File file, SafeApiObserver listener) {
        UserApi2.uploadUserBackground(file, listener);
    }
}
