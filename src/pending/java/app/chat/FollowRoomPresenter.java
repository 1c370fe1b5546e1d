/*
 * Fetches a list of FollowRoomBean through FollowRoomBridge, which the constructor sets as the
 * model. The list goes to showFollowRooms on the view, or the error code goes to showError.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.FollowRoomBean;

import java.util.List;

import app.api.ApiObserver;
import app.contract.FollowRoomContract;
import app.mvp3.BasePresenter;
import bridge.main.FollowRoomBridge;

public class FollowRoomPresenter extends BasePresenter<FollowRoomContract.FollowRoomView> implements FollowRoomContract.FollowRoomPresenter {

    public FollowRoomContract.Model model;

    public FollowRoomPresenter(FollowRoomContract.FollowRoomView view) {
        super(view);
        model = new FollowRoomBridge();
    }

    @Override
    public void loadFollowRooms() {
        // No arguments are sent, so the bridge alone decides which rooms are returned.
        model.fetchRooms(new ApiObserver<List<FollowRoomBean>>() {
            @Override
            public void onSuccess(List<FollowRoomBean> data) {
                forEachView(view -> view.showFollowRooms(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showError(e.getCode()));
            }
        });
    }
}
