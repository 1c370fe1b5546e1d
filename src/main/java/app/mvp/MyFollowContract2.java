/*
 * A presenter refresh pairs with an api load whose observer receives RoomShowInfoBean items,
 * nested in MyFollowRespBean, for the view; the view has a separate empty-state call.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

import java.util.List;

public interface MyFollowContract2 {
    interface View2 extends BaseView {
        void showEmpty();

        void showFollowRooms(List<MyFollowRespBean.RoomShowInfoBean> beans);
    }

    interface Presenter {

        void refreshFollow();
    }

    interface Api {
        void loadMyFollowRooms(ApiObserver<List<MyFollowRespBean.RoomShowInfoBean>> observer);
    }
}
