/*
 * Loads one of four rank lists for a recycler view and reports the result back to views along with
 * that same recycler view. This lets a screen with several lists tell which one the data belongs
 * to.
 */
package app.chat;

import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.base.request.exception.ApiException;
import com.telvavan.yindui.main.bean.RankTargetsInfoBean;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import bridge.main.RankTargetsBridge;
import achievement.RankContract;

public class RankPresenter extends BasePresenter<RankContract.View> implements RankContract.Presenter {
    public final RankTargetsBridge model;

    public RankPresenter(RankContract.View view) {
        super(view);
        this.model = new RankTargetsBridge();
    }

    @Override
    public void loadRankList(final EasyRecyclerAndHolderView recyclerView) {
        // One observer serves all four fetch methods; only the one the tag selects is called.
        ApiObserver observer = new ApiObserver<RankTargetsInfoBean>() {
            @Override
            public void onSuccess(RankTargetsInfoBean result) {
                forEachView((view) -> view.onRankTargetsLoaded(recyclerView, result));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> view.onRankTargetsFailed(recyclerView, e.getCode()));
            }
        };

        // The view's tag selects which rank list is requested
        switch (((Integer) recyclerView.getTag()).intValue()) {
            // Tag 0 fetches Second, 1 fetches Fourth, 2 fetches First and 3 fetches Third, so tags
            // do not follow method order. A tag outside 0 to 3 makes no request and triggers no
            // view callback. The tag must be a non-null Integer, or the cast or unboxing throws.
            case 0:
                this.model.fetchRankTargetsSecond(observer);
                return;
            case 1:
                this.model.fetchRankTargetsFourth(observer);
                return;
            case 2:
                this.model.fetchRankTargetsFirst(observer);
                return;
            case 3:
                this.model.fetchRankTargetsThird(observer);
                return;
            default:
        }
    }
}
