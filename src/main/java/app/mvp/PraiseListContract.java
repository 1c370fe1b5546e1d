/*
 * Pages a user's praise list. The presenter and the model take userId, page and pageSize in that
 * order, and the model answers with a PageBean<UserPraiseListBean>. The view, named
 * PraiseListView2, shows that page, a count or an empty state.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;

public interface PraiseListContract {

    interface PraiseListPresenter {
        void loadPraiseList(int userId, int page, int pageSize);
    }

    interface PraiseListModel {
        void requestPraiseList(int userId, int page, int pageSize, ApiObserver<PageBean<UserPraiseListBean>> observer);
    }

    interface PraiseListView2 extends BaseView {
        void showPraiseCount(int count);

        void showPraiseEmpty();

        void showPraiseItems(PageBean<UserPraiseListBean> first);
    }
}
