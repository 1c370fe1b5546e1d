package contract;

import com.brarito.guigui.bussinessModel.api.bean.GlobalNotifyBean;
import com.brarito.guigui.friend.bean.QueryResult;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Model, presenter and view interfaces for the paged global notice lists (type 1 on the home
 * notice page, type 2 on the high notice page).
 */
public interface GlobalNotifyContract {
    interface NotifyFetch {
        void fetchNotifyPage(int type, int pageIndex, int pageSize, ApiObserver<QueryResult<GlobalNotifyBean>> observer);
    }

    interface GlobalNotifyPresenter {
        /** Loads the next page of the list of this type. */
        void loadPage(int type);

        /** Loads the single newest notice shown on top of the home list. */
        void loadFirstPage();

        /** Loads the first page of the list of this type again. */
        void refresh(int type);
    }

    interface GlobalNotifyView extends BaseView {
        void onRefreshed(List<GlobalNotifyBean> notifyList, boolean noMore);

        void onRefreshError(int errorCode);

        void onMoreLoaded(List<GlobalNotifyBean> notifyList, boolean noMore);

        void onLoadMoreError(int errorCode);

        void onTopNotify(List<GlobalNotifyBean> notifyList);

        void onNoticeError(int errorCode);
    }
}
