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
    public void uploadPicList(int i, int i2, int i3, String str, List<PicListBean> list, ApiObserver callback) {
        UserApi2.reportType3(i, i2, i3, str, list, callback);
    }

    @Override
    public void uploadPicUrl(String str, String str2, ApiObserver callback) {
        UserApi2.reportType2(str, str2, callback);
    }

    @Override
    public void submitPicList(int i, int i2, String str, List<PicListBean> list, ApiObserver callback) {
        UserApi2.reportType1(i, i2, str, list, callback);
    }
}
