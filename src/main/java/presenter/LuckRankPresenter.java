/*
 * Each load wraps the request between onLoadStart and onLoadEnd on every attached view. It then
 * passes on the rankings, or calls onError. The tab position is not used here and is only carried
 * through to onRanksLoaded.
 */
package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;

import app.api.ApiObserver;
import app.contract.LuckContract;
import app.luck.LuckRoomApiImpl;
import app.mvp3.BasePresenter;
import contract.LuckRankContract;

/**
 * Loads both lucky-draw rankings for the ranking dialog.
 */
public class LuckRankPresenter extends BasePresenter<LuckRankContract.LuckRankView> {

    /**
     * A single request through this model returns the user and room rankings together.
     */
    public final LuckContract.LuckModel model = new LuckRoomApiImpl();

    public LuckRankPresenter(LuckRankContract.LuckRankView view) {
        super(view);
    }

    /** Loads the rankings; position is the tab to show them on. */
    public void loadRanks(int position) {
        forEachView(LuckRankContract.LuckRankView::onLoadStart);
        model.getUserAndRoomLuckRanks(new ApiObserver<UserAndRoomLuckRanks>() {
            @Override
            public void onSuccess(UserAndRoomLuckRanks ranks) {
                // onLoadEnd is called before the result in both branches, so the view leaves its
                // loading state whether the rankings arrive or the request fails.
                forEachView(view -> {
                    view.onLoadEnd();
                    view.onRanksLoaded(ranks, position);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.onLoadEnd();
                    view.onError();
                });
            }
        });
    }
}
