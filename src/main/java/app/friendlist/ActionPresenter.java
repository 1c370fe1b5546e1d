/*
 * Sends accept and reject requests for a friend request, by user id, through a FriendRequestBridge
 * model and reports each outcome to the view through forEachView. The two calls are independent
 * and each answers through its own ApiObserver. Reject uses the showSuccess/showError pair, accept
 * uses showAcceptSuccess/showAcceptError, and both failure paths pass the ApiException code.
 */
package app.friendlist;

import app.api.ApiObserver;
import app.friend.bridge.FriendRequestBridge;
import app.friend.contract.ActionContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;

public class ActionPresenter extends BasePresenter<ActionContract.View> implements ActionContract.Presenter {


    /**
     * Public and non-final, so it can be replaced after construction; both methods read it when
     * they are called.
     */
    public ActionContract.Model model;

    public ActionPresenter(ActionContract.View view) {
        super(view);
        model = new FriendRequestBridge();
    }


    @Override
    public void rejectFriend(String userId) {

        model.rejectFriend(userId, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                forEachView((view) -> {
                    view.showSuccess();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.showError(e.getCode());
                });
            }
        });
    }

    @Override
    public void acceptFriend(String userId) {

        model.acceptFriend(userId, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                forEachView((view) -> {
                    view.showAcceptSuccess();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.showAcceptError(e.getCode());
                });
            }
        });
    }


}
