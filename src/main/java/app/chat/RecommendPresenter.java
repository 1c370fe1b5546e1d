/*
 * Fetches the recommendation list through RecommendLugBridge and relays the list, or the failure's
 * error code, to views via forEachView.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.RecommendLugBean;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import bridge.main.RecommendLugBridge;
import contract.RecommendContract;

import java.util.ArrayList;

public final class RecommendPresenter extends BasePresenter<RecommendContract.View> implements
        RecommendContract.Presenter {

    public RecommendLugBridge model;

    public RecommendPresenter(RecommendContract.View view) {
        super(view);
        this.model = new RecommendLugBridge();
    }


    @Override
    public void loadRecommend() {
        // The model field is read at call time, so a bridge set through setModel is used from the
        // next loadRecommend call on.
        this.model.fetchRecommendLug(new ApiObserver<ArrayList<RecommendLugBean>>() {
            @Override
            public void onSuccess(ArrayList<RecommendLugBean> list) {
                forEachView((view) -> view.onLoadRecommendSuccess(list));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> view.onLoadRecommendFailed(e.getCode()));
            }
        });
    }

    public final RecommendLugBridge getModel() {
        return this.model;
    }

    /**
     * Replaces the bridge used for later requests. A null argument makes the next loadRecommend
     * throw a NullPointerException.
     */
    public final void setModel(RecommendLugBridge model) {
        this.model = model;
    }
}
