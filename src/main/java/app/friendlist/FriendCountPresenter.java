/*
 * Fetches the friend count through a FriendCountBridge model and passes the returned FriendNumBean
 * straight to the view, or the error code on failure.
 */
package app.friendlist;

import app.api.ApiObserver;
import app.friend.bridge.FriendCountBridge;
import app.friend.contract.FriendCountContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.FriendNumBean;

public class FriendCountPresenter extends BasePresenter<FriendCountContract.View> implements FriendCountContract.Presenter {


    public FriendCountContract.Model model;

    public FriendCountPresenter(FriendCountContract.View view) {
        super(view);
        model = new FriendCountBridge();
    }


    @Override
    public void loadFriendCount() {

        model.fetchFriendCount(new ApiObserver<FriendNumBean>() {
            @Override
            public void onSuccess(FriendNumBean data) {
                // The bean is forwarded without a null check, so the view must handle a null
                // result.
                forEachView((view) -> {
                    view.showResult(data);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    // Only the numeric code of the ApiException reaches the view.
                    view.showError(e.getCode());
                });
            }
        });
    }


}
