package contract;

import com.telvavan.yindui.main.bean.OnlineNumBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and data-source interfaces for the online count of the home screen's online-CP bar.
 */
public interface OnlineNumContract {
    interface Presenter {
        void loadOnlineNum();
    }

    interface View extends BaseView {
        void onLoadOnlineNumSuccess(OnlineNumBean onlineNumBean);

        void onLoadOnlineNumFailed(int errorCode);
    }

    /** Where the online count comes from. */
    interface Bridge {
        void fetchOnlineNum(ApiObserver<OnlineNumBean> observer);
    }
}
