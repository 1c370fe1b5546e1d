/*
 * Declares a visitor list. The model pages visitors as a VisitorDataBean and reads a
 * VisitorTotalBean. The view shows a page number, the total, or a List<VisitorBean> together with
 * its page.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.VisitorBean;
import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;

import java.util.List;

public interface VisitorContract {
    interface VisitorPresenter {
        void loadVisitors(int num, int pageSize);

        void refreshVisitors();
    }

    interface VisitorModel {
        /**
         * The order here is pageSize, page, position, whereas loadVisitors takes num first and
         * pageSize second.
         */
        void requestVisitors(int pageSize, int page, int position, ApiObserver<VisitorDataBean> observer);

        void requestVisitorTotal(ApiObserver<VisitorTotalBean> observer);
    }

    interface VisitorView extends BaseView {
        void showVisitorPage(int page);

        void showVisitorTotal(VisitorTotalBean total);

        void showVisitors(List<VisitorBean> visitors, int page);
    }
}
