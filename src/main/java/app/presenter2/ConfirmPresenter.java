/*
 * Asks the model for a gift record for a given day count and turns the outcome into view calls.
 * Success always leads to showGiftRecordEmpty, and failure passes the error code to
 * showGiftRecordCount.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.SimpleApiImpl;
import app.mvp.GiftRecordContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

public class ConfirmPresenter extends BasePresenter<GiftRecordContract.GiftRecordView>
        implements GiftRecordContract.GiftRecordPresenter {

    /**
     * Public and non-final, so it can be replaced after construction; loadGiftRecord uses whatever
     * instance is stored when it runs.
     */
    public GiftRecordContract.GiftRecordModel model;

    public ConfirmPresenter(GiftRecordContract.GiftRecordView view) {
        super(view);
        model = new SimpleApiImpl();
    }

    @Override
    public void loadGiftRecord(int dayNum) {
        model.requestGiftRecord(dayNum, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                forEachView(view -> {
                    view.showGiftRecordEmpty();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showGiftRecordCount(e.getCode());
                });
            }
        });
    }
}
