/*
 * Sends three account requests through an AccountBridge model and maps each result to its own pair
 * of view callbacks. updateAccount is also measured with Analytics: begin runs before the request,
 * and each callback path calls finish with a result string. The int arguments are never sent to
 * the model. The callbacks hold them and echo them back to the view on success.
 */
package app.friendlist;

import analytics.Analytics;
import app.api.ApiObserver;
import app.friend.bridge.AccountBridge;
import app.friend.contract.FriendOperationContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;

public class FriendOperationPresenter extends BasePresenter<FriendOperationContract.View> implements FriendOperationContract.Presenter {


    public FriendOperationContract.Model model;

    public FriendOperationPresenter(FriendOperationContract.View view) {
        super(view);
        model = new AccountBridge();
    }


    @Override
    public void updateAccount(String userAccount, int settingType, String newValue) {

        // Keyed by userAccount, so both finish calls below use the same value to close this
        // measurement.
        Analytics.INSTANCE.begin(userAccount);
        model.updateAccount(userAccount, newValue, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                // "0" marks success; the failure path reports the ApiException code as text
                // instead.
                Analytics.INSTANCE.finish(userAccount, "0");
                forEachView((view) -> {
                    view.onAcceptSuccess(settingType);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                Analytics.INSTANCE.finish(userAccount, String.valueOf(e.getCode()));
                forEachView((view) -> {
                    view.onAcceptFailed(e.getCode());
                });
            }
        });

    }

    @Override
    public void fetchAccount(String account, int type) {

        // Success reports through onRemoveSuccess with the caller's type, and failure through
        // onApplyFailed.
        model.fetchAccount(account, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                forEachView((view) -> {
                    view.onRemoveSuccess(type);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.onApplyFailed(e.getCode());
                });
            }
        });
    }

    @Override
    public void fetchSettings() {

        model.fetchSettings(new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                forEachView((view) -> {
                    view.onClearSuccess();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.onClearFailed(e.getCode());
                });
            }
        });
    }
}
