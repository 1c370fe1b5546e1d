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
        void reportPicList(int page, int limit, String type, List<PicListBean> list);
        void onPicListSaved(int page, int limit, int index, String type, List<PicListBean> list);
        /**
         * Both parameters are Strings in the same order as uploadPicUrl, so swapping them still
         * compiles.
         */
        void onPicUrlChanged(String localPath, String placeholder);
    }

    interface Api {
        void submitPicList(int page, int limit, String type, List<PicListBean> list, ApiObserver observer);
        /**
         * Differs from submitPicList only by the extra index argument placed before type.
         */
        void uploadPicList(int page, int limit, int index, String type, List<PicListBean> list, ApiObserver observer);
        void uploadPicUrl(String localPath, String placeholder, ApiObserver observer);
    }
}
