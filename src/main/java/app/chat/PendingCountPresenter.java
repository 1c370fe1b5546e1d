/*
 * Requests a pending count from UnreadCountBridge and forwards it to views via forEachView, or
 * only the error code on failure. Nothing is cached, so each loadPendingCount call makes a new
 * request.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import bridge.main.UnreadCountBridge;
import contract.PendingCountContract;

public class PendingCountPresenter extends BasePresenter<PendingCountContract.View> implements
        PendingCountContract.Presenter {

    public final UnreadCountBridge model;

    public PendingCountPresenter(PendingCountContract.View view) {
        super(view);
        this.model = new UnreadCountBridge();
    }

    @Override
    public void loadPendingCount() {
        this.model.fetchUnreadCount(new ApiObserver<Integer>() {
            @Override
            public void onSuccess(Integer pendingCount) {
                // The boxed count is passed on exactly as received, with no check or default
                // applied.
                forEachView((view) -> view.onLoadPendingCountSuccess(pendingCount));
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView((view) -> view.onLoadPendingCountFailed(ex.getCode()));
            }
        });
    }

}
