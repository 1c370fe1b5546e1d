/*
 * Sends three kinds of report through UserApi2: one with a room id, room type and pictures, one
 * with two strings, and one with a user id and pictures. Every callback is a raw ApiObserver, so
 * the compiler does not check its result type.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.PicListBean;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.PicListContract;

public class PicListUploadAdapter implements PicListContract.Api {
    @Override
    public void uploadPicList(int roomId, int roomType, int reportType, String content, List<PicListBean> list, ApiObserver callback) {
        UserApi2.reportType3(roomId, roomType, reportType, content, list, callback);
    }

    /**
     * str and str2 go to UserApi2.reportType2 in the same order.
     */
    @Override
    public void uploadPicUrl(String str, String str2, ApiObserver callback) {
        UserApi2.reportType2(str, str2, callback);
    }

    @Override
    public void submitPicList(int userId, int reportType, String content, List<PicListBean> list, ApiObserver callback) {
        UserApi2.reportType1(userId, reportType, content, list, callback);
    }
}
