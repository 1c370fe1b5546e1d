/*
 * Gift-record model that forwards the page number and callback to UserApi2.reportUserClick and
 * does no other work.
 */
package app.api.impl;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.GiftRecordContract;

public class SimpleApiImpl implements GiftRecordContract.GiftRecordModel {
    @Override
    public void requestGiftRecord(int page, ApiObserver<Object> callback) {
        UserApi2.reportUserClick(page, callback);
    }
}
