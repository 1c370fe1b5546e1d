package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;

public interface WinningHistoryContract {
    interface WinningHistoryPresenter {
        void loadWinningHistory(String username, int pageNo, int pageSize);
    }

    interface WinningHistoryModel {
        /**
         * The model takes the user as a String id, followed by pageNo and pageSize in the
         * presenter's order.
         */
        void requestWinningHistory(String id, int pageNo, int pageSize, ApiObserver<PageBean<WinningHistoryBean>> observer);
    }

    interface WinningHistoryView extends BaseView {
        void showWinningHistory(PageBean<WinningHistoryBean> bean);

        void showWinningCount(int count);
    }
}
