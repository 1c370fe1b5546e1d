/*
 * Relays three mall requests, the primary list, the secondary list and one action, from the mall
 * model to the views through forEachView. Success hands over the list, or nothing at all for the
 * action. Failure calls a failure method with no arguments, so the API error code never reaches
 * the views. The calls share only the model and can run in any order.
 */
package app.mall;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import contract.MallContract;

import model.MallModel;

public class MallPresenter extends BasePresenter<MallContract.MallView> implements MallContract.Presenter {
    /**
     * Final and typed as the concrete MallModel, so unlike the other mall presenters this one
     * cannot be reassigned.
     */
    public final MallModel model = new MallModel();

    public MallPresenter(MallContract.MallView view) {
        super(view);
    }

    @Override
    public void loadSecondaryList() {
        model.getSecondaryList(new ApiObserver<List<Object>>() {
            @Override
            public void onSuccess(final List<Object> result) {
                forEachView(new ViewAction<MallContract.MallView>() {
                    @Override
                    public void run(MallContract.MallView target) {
                        target.onSecondaryListSuccess(result);
                    }
                });
            }

            // The exception is dropped; the view only learns that the secondary list failed.
            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<MallContract.MallView>() {
                    @Override
                    public void run(MallContract.MallView target) {
                        target.onSecondaryListFailed();
                    }
                });
            }
        });
    }

    @Override
    public void loadPrimaryList() {
        model.getPrimaryList(new ApiObserver<List<Object>>() {
            @Override
            public void onSuccess(final List<Object> result) {
                forEachView(new ViewAction<MallContract.MallView>() {
                    @Override
                    public void run(MallContract.MallView target) {
                        target.onPrimaryListSuccess(result);
                    }
                });
            }

            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<MallContract.MallView>() {
                    @Override
                    public void run(MallContract.MallView target) {
                        target.onPrimaryListFailed();
                    }
                });
            }
        });
    }

    @Override
    public void performAction() {
        model.performAction(new ApiObserver<Object>() {
            // The action's result object is ignored; the views only hear that it succeeded.
            @Override
            public void onSuccess(Object result) {
                forEachView(new ViewAction<MallContract.MallView>() {
                    @Override
                    public void run(MallContract.MallView target) {
                        target.onActionSuccess();
                    }
                });
            }

            // As with the lists, the error code is discarded.
            @Override
            public void onFailure(final ApiException e) {
                forEachView(new ViewAction<MallContract.MallView>() {
                    @Override
                    public void run(MallContract.MallView target) {
                        target.onActionFailed();
                    }
                });
            }
        });
    }
}
