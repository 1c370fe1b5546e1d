/*
 * Sends gifts and refreshes gift data through a RequestBridge used as the GiftContract model.
 * sendGift reports success or the error code to the view. refreshGifts passes an observer with
 * empty callbacks, so neither its result nor its failure reaches the view.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import contract.GiftContract;
import app.mvp3.BasePresenter;
import bridge.main.RequestBridge;

public class GiftPresenter extends BasePresenter<GiftContract.GiftView> implements GiftContract.GiftPresenter {

    public GiftContract.Model model;

    public GiftPresenter(GiftContract.GiftView view) {
        super(view);
        model = new RequestBridge();
    }

    @Override
    public void sendGift(String userId, long giftId) {
        // The observer is raw, so the success payload arrives as a plain Object and is not read.
        model.sendGift(userId, giftId, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                forEachView(view -> view.onSendSuccess());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showSendError(e.getCode()));
            }
        });
    }

    @Override
    public void refreshGifts() {
        model.refreshGifts(new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(ApiException e) {
            }
        });
    }
}
