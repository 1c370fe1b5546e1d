package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;

public interface PraiseListContract {

    interface PraiseListPresenter {
        void loadPraiseList(int page, int itemId, int number);
    }

    interface PraiseListModel {
        /**
         * Results come paged as a PageBean of UserPraiseListBean.
         */
        void requestPraiseList(int page, int itemId, int number, ApiObserver<PageBean<UserPraiseListBean>> observer);
    }

    /**
     * Implementors must use the name PraiseListView2.
     */
    interface PraiseListView2 extends BaseView {
        void showPraiseCount(int count);

        void showPraiseEmpty();

        void showPraiseItems(PageBean<UserPraiseListBean> first);
    }
}
