/*
 * Checks that the signed-in user has permission and, if so, sends a request through an ItemBridge
 * model with the target user id, the room session id and the source string. The view then gets
 * success, or the failure code from the ApiException.
 */
package app.friendlist;

import account.AccountManager;
import app.api.ApiObserver;
import app.friend.bridge.ItemBridge;
import contract.GiftPanelContract;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

public class ApplyFriendPresenter extends BasePresenter<GiftPanelContract.ApplyPresenterView> implements GiftPanelContract.ApplyPresenter {


    public GiftPanelContract.Model model;

    public ApplyFriendPresenter(GiftPanelContract.ApplyPresenterView view) {
        super(view);
        model = new ItemBridge();
    }

    @Override
    public void applyFriend(int zoneUserId, int inRoomSessionId, String from) {

        // Without permission a toast is shown and no request is made, so the view gets neither
        // callback.
        if (!AccountManager.getInstance().getUserInfo().hasPermission()) {
            Toaster.show(GuiHelper.getAppString(R.string.permission_less));
            return;
        }
        model.fetchItems(zoneUserId, inRoomSessionId, from, new ApiObserver() {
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

    /**
     * Builds the same model without taking a view argument.
     */
    public ApplyFriendPresenter() {
        model = new ItemBridge();
    }
}
