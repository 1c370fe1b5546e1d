/*
 * Declares a blacklist screen. The model fetches BlackListBean pages by page and pageSize, the
 * presenter removes one entry by itemId and list position, and the view shows an int result or the
 * bean.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.BlackListBean;

public interface BlackListContract {
    interface BlackListPresenter {
        void removeFromBlackList(int itemId, int position);
    }

    interface BlackListModel {
        void requestBlackList(int page, int pageSize, ApiObserver<BlackListBean> observer);
    }

    interface BlackListView extends BaseView {
        void showRemoveResult(int result);

        void showBlackList(BlackListBean bean);
    }
}
