/*
 * Loads the pending friend-apply list through an ApplyListBridge model and stores it in the
 * FriendManager singleton, where the view reads it after being told the list changed. A null
 * response and a request failure both end in onRefreshFailed: the first with a fixed code, the
 * second with the exception's code.
 */
package app.friendlist;

import app.api.ApiObserver;
import app.friend.bridge.ApplyListBridge;
import app.friend.contract.ApplyListContract;
import app.gift2.FriendManager;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.ApplyListBean;

public class ApplyListPresenter extends BasePresenter<ApplyListContract.View> implements ApplyListContract.Presenter {

    public ApplyListContract.Model model;

    public ApplyListPresenter(ApplyListContract.View view) {
        super(view);
        model = new ApplyListBridge();
    }


    @Override
    public void loadApplyList() {


        // Nothing is cleared before the request, so FriendManager keeps its previous list until a
        // non-null response replaces it.
        model.fetchApplyList(new ApiObserver<ApplyListBean>() {
            @Override
            public void onSuccess(ApplyListBean data) {
                if (data == null) {
                    // -9 reports an empty response
                    forEachView((view) -> {
                        view.onRefreshFailed(-9);
                    });
                } else {
                    // The list is stored before the view is notified, since onFriendListChanged receives
                    // no data itself.
                    FriendManager.getInstance().setFriendList(data.getFriendList());
                    forEachView((view) -> {
                        view.onFriendListChanged();
                    });

                }
            }

            @Override
            public void onFailure(ApiException e) {
                // Request errors pass the ApiException code to the same onRefreshFailed that the
                // null case uses.
                forEachView((view) -> {
                    view.onRefreshFailed(e.getCode());
                });
            }
        });
    }
}
