/*
 * Submits a picture list with text content in two forms, one keyed by user id and one by room id
 * and room type, both also taking a report type; a third api call takes a local path and a
 * placeholder string. Each presenter method takes the same arguments, in the same order, as one of
 * the three api calls, minus the observer.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.PicListBean;

import java.util.List;

public interface PicListContract {
    interface View2 extends BaseView {
        void showPicEmpty();
        void showPicCount(int count);
    }

    interface Presenter {
        void reportPicList(int userId, int reportType, String content, List<PicListBean> list);
        void onPicListSaved(int roomId, int roomType, int reportType, String content, List<PicListBean> list);
        void onPicUrlChanged(String localPath, String placeholder);
    }

    interface Api {
        void submitPicList(int userId, int reportType, String content, List<PicListBean> list, ApiObserver observer);
        /**
         * Takes the room id and room type where submitPicList takes the user id.
         */
        void uploadPicList(int roomId, int roomType, int reportType, String content, List<PicListBean> list, ApiObserver observer);
        /**
         * Like the two list calls, this takes a raw ApiObserver, so its result type is not checked
         * at compile time.
         */
        void uploadPicUrl(String localPath, String placeholder, ApiObserver observer);
    }
}
