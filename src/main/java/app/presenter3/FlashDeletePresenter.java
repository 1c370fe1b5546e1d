/*
 * Asks the model to delete a flash item and passes the outcome to every live view. On success the
 * views get the returned DelFlashBean through showDeleteResult. On failure they get the error code
 * through onFlashCountChanged.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.DelFlashBean;

import app.api.ApiObserver;
import app.chat.impl.DelFlashRequest;
import app.mvp3.BasePresenter;

import contract.FlashContract;

public class FlashDeletePresenter extends BasePresenter<FlashContract.FlashView> implements FlashContract.FlashCallback {
    /**
     * This field is final, so unlike the models in the other presenters here it cannot be replaced
     * after construction.
     */
    public final FlashContract.FlashPresenter flashModel = new DelFlashRequest();

    @Override
    public void onFlashStatusChanged(int itemId, int pageType) {
        // itemId and pageType reach deleteFlash unchanged. No local checks are made, so repeated
        // calls send repeated requests.
        flashModel.deleteFlash(itemId, pageType, new ApiObserver<DelFlashBean>() {
            @Override
            public void onSuccess(DelFlashBean response) {
                postSuccess(FlashDeletePresenter.this,view -> {
                    view.showDeleteResult(response);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postFailure(FlashDeletePresenter.this,view -> {
                    view.onFlashCountChanged(e.getCode());
                });
            }
        });
    }

    /**
     * postSuccess and postFailure both only call forEachView.
     */
    public static void postSuccess(FlashDeletePresenter presenter, BasePresenter.ViewAction<FlashContract.FlashView> action) {
        presenter.forEachView(action);
    }

    public static void postFailure(FlashDeletePresenter presenter, BasePresenter.ViewAction<FlashContract.FlashView> action) {
        presenter.forEachView(action);
    }

    public FlashDeletePresenter(FlashContract.FlashView view) {
        super(view);
    }
}
