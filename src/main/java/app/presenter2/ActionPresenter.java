/*
 * Sends a report of four int values through a model built in the constructor, then tells the view
 * how it went. On success the reply body is ignored and showStatsEmpty is called through
 * forEachView. On failure only the error code is passed on, to showStatsCount.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.api.impl.QuadIntRequestAdapter;
import app.mvp.StatsContract;
import app.mvp3.BasePresenter;

public class ActionPresenter extends BasePresenter<StatsContract.View2> implements StatsContract.Presenter {
    /**
     * The field is public and not final, so another StatsContract.Api can be swapped in after
     * construction; reportStats reads it at call time.
     */
    public StatsContract.Api model;

    public ActionPresenter(StatsContract.View2 view) {
        super(view);
        this.model = new QuadIntRequestAdapter();
    }

    @Override
    public void reportStats(int selfUserId, int userId, int contractType, int toContractType) {
        this.model.loadStats(selfUserId, userId, contractType, toContractType, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object t) {
                forEachView(mView -> mView.showStatsEmpty());
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(mView -> mView.showStatsCount(e.getCode()));
            }
        });
    }
}
