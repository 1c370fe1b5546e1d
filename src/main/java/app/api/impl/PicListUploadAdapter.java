package app.api.impl;

import com.brarito.guigui.userCenter.bean.PicListBean;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.PicListContract;

/**
 * Each method maps to a different report call: uploadPicList to reportType3, uploadPicUrl to
 * reportType2, submitPicList to reportType1.
 */
public class PicListUploadAdapter implements PicListContract.Api {
    @Override
    public void uploadPicList(int reportedUserId, int reportedChannelId, int reportType, String reportContent, List<PicListBean> list, ApiObserver callback) {
        UserApi2.reportType3(reportedUserId, reportedChannelId, reportType, reportContent, list, callback);
    }

    @Override
    public void uploadPicUrl(String reportedUserId, String reportedContent, ApiObserver callback) {
        UserApi2.reportType2(reportedUserId, reportedContent, callback);
    }

    @Override
    public void submitPicList(int reportedUserId, int reportedOrderId, String content, List<PicListBean> list, ApiObserver callback) {
        UserApi2.reportType1(reportedUserId, reportedOrderId, content, list, callback);
    }
}
