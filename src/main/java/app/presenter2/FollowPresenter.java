/*
 * Loads the rooms the user follows and gives the list to every attached view. If the request
 * fails, the views are told to show their empty state instead.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.FollowRoomInfoFetcher;
import app.mvp.MyFollowContract2;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import java.util.List;

public class FollowPresenter extends BasePresenter<MyFollowContract2.View2>
        implements MyFollowContract2.Presenter {

    public MyFollowContract2.Api model;

    public FollowPresenter(MyFollowContract2.View2 view) {
        super(view);
        model = new FollowRoomInfoFetcher();
    }

    @Override
    public void refreshFollow() {
        model.loadMyFollowRooms(new ApiObserver<List<MyFollowRespBean.RoomShowInfoBean>>() {
            @Override
            public void onSuccess(List<MyFollowRespBean.RoomShowInfoBean> result) {
                // A null or empty list from a successful call still goes to showFollowRooms; only
                // a failure leads to showEmpty.
                forEachView(view -> view.showFollowRooms(result));
            }

            @Override
            public void onFailure(ApiException e) {
                // The error code is dropped on this path.
                forEachView(MyFollowContract2.View2::showEmpty);
            }
        });
    }
}
