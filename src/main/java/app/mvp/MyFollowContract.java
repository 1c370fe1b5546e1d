/*
 * Declares a follow list. The presenter and the model both take a long userId, and the model
 * answers with a MyFollowRespBean, the type showFollowList accepts. The view also has an empty
 * state.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

public interface MyFollowContract {
    interface MyFollowPresenter {
        void followUser(long userId);
    }

    interface MyFollowModel {
        void requestFollowList(long userId, ApiObserver<MyFollowRespBean> observer);
    }

    interface MyFollowView extends BaseView {
        void showEmpty();

        void showFollowList(MyFollowRespBean bean);
    }
}
