/*
 * Sends goods status through one of two repository calls, loadStatus or saveStatus, each taking
 * the same four arguments. Each outcome maps to its own view method. Report failures call
 * showStatusFlag and change failures call showStatusIndex, both with the error code. Successes
 * pass the caller's index to showStatusCount or showStatusCode. Four static helpers, one per
 * outcome, each forward to forEachView.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.TypedOperationAdapter;
import app.mvp.ConstantsContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

public class InteractionPresenter extends BasePresenter<ConstantsContract.View2> implements ConstantsContract.Presenter {

    /**
     * Set to a TypedOperationAdapter, which has to supply both loadStatus and saveStatus through
     * the contract.
     */
    public ConstantsContract.Api repository;

    public InteractionPresenter(ConstantsContract.View2 view) {
        super(view);
        repository = new TypedOperationAdapter();
    }

    @Override
    public void reportStatus(int goodsId, int goodsType, int index, int goodsState) {
        // On success the view gets the index argument that was sent, not the server response, which is
        // ignored.
        repository.loadStatus(goodsId, goodsType, index, goodsState, new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {
                // Only the error code from the ApiException is shown; its message is not passed
                // on.
                dispatchReportError(InteractionPresenter.this, view -> view.showStatusFlag(e.getCode()));
            }

            @Override
            public void onSuccess(Object model) {
                dispatchReportSuccess(InteractionPresenter.this, view -> view.showStatusCount(index));
            }
        });
    }

    @Override
    public void onStatusChanged(int goodsId, int goodsType, int index, int goodsState) {
        // Mirrors reportStatus but goes through saveStatus, and success shows index through
        // showStatusCode.
        repository.saveStatus(goodsId, goodsType, index, goodsState, new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchChangeError(InteractionPresenter.this, view -> view.showStatusIndex(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                // The lambda captures index from this call's argument, so each call shows the
                // index it was given.
                dispatchChangeSuccess(InteractionPresenter.this, view -> view.showStatusCode(index));
            }
        });
    }

    /**
     * Each outcome has its own named entry point, but all four bodies are the same.
     */
    public static void dispatchReportSuccess(InteractionPresenter p, ViewAction<ConstantsContract.View2> action) {
        p.forEachView(action);
    }

    public static void dispatchReportError(InteractionPresenter p, ViewAction<ConstantsContract.View2> action) {
        p.forEachView(action);
    }

    public static void dispatchChangeSuccess(InteractionPresenter p, ViewAction<ConstantsContract.View2> action) {
        p.forEachView(action);
    }

    public static void dispatchChangeError(InteractionPresenter p, ViewAction<ConstantsContract.View2> action) {
        p.forEachView(action);
    }
}
