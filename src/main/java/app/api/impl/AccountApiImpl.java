/*
 * Task-center model that hands each request straight to static UserApi2 calls, passing the
 * caller's observer through unchanged so results arrive there.
 */
package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.TaskCenterContract;

public class AccountApiImpl implements TaskCenterContract.TaskCenterModel {

    @Override
    public void requestTaskList( ApiObserver callback) {
        UserApi2.getCancelAccountMessage(callback);
    }

    @Override
    public void claimTask(int type, ApiObserver<Object> callback) {
        UserApi2.cancelUserApply(type, callback);
    }
}
