/*
 * Visitor model with two UserApi2 calls. One fetches a page of visit footprints filtered by type,
 * page and rows; the other fetches the visitor total with no arguments. Each result goes to its
 * own callback.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;

import api.service.UserApi2;

import app.api.ApiObserver;

import app.mvp.VisitorContract;

public class VisitorApiImpl implements VisitorContract.VisitorModel {
    @Override
    public void requestVisitors(int type, int page, int rows, ApiObserver<VisitorDataBean> callback) {
        UserApi2.getVisitedFootMarks(type, page, rows, callback);
    }

    @Override
    public void requestVisitorTotal(ApiObserver<VisitorTotalBean> callback) {
        UserApi2.getVisitedTotal(callback);
    }
}
