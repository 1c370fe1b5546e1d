/*
 * Order-action model that uploads a proof file with an integer type through UserApi2.uploadUserPic
 * and expects a string result on the listener.
 */
package app.api.impl;

import java.io.File;

import api.service.UserApi2;

import app.api.SafeApiObserver;

import app.mvp.OrderActionContract;

public class TypedFileUploadApiImpl implements OrderActionContract.OrderActionModel {
    @Override
    public void uploadOrderProof(int type, File file, SafeApiObserver<String> listener) {
        UserApi2.uploadUserPic(type, file, listener);
    }
}
