/*
 * Presenter that loads ranking lists through a RankingApiImpl model and passes results or errors
 * to attached views. Both entry points use the same model call. One carries an
 * EasyRecyclerAndHolderView back to the view so the result fills that specific list; the other
 * reports to the view's default ranking callbacks.
 */
package lantaren.presenter;

import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;

import app.api.ApiObserver;
import contract.RankingContract;
import app.luck.RankingApiImpl;
import app.mvp3.BasePresenter;

import java.util.List;

public class RankingPresenter extends BasePresenter<RankingContract.View> implements RankingContract.Presenter {

    public RankingContract.RankingModel model;

    public RankingPresenter(RankingContract.View view) {
        super(view);
        model = new RankingApiImpl();
    }

    @Override
    public void loadRankingsForView(EasyRecyclerAndHolderView easyRecyclerAndHolderView, int type, String time, int index) {
        // The model gets (type, time, index). The recycler view is not sent; the callbacks only
        // capture it, so the result lands in the list that asked for it.
        model.loadRankings(type, time, index, new ApiObserver<List<RankingListRespBean>>() {
            @Override
            public void onFailure(ApiException apiException) {
                forEachView(rankingContractView -> rankingContractView.showRankingsErrorForView(easyRecyclerAndHolderView));
            }

            @Override
            public void onSuccess(List<RankingListRespBean> result) {
                forEachView(rankingContractView -> rankingContractView.showRankingsForView(easyRecyclerAndHolderView, result));
            }
        });
    }

    @Override
    public void loadRankings(int index, String time, int pageSize) {
        // Arguments go positionally as (index, time, pageSize) into the model method that the
        // other overload calls with (type, time, index). For example, loadRankings(1, "day", 20)
        // calls model.loadRankings(1, "day", 20).
        model.loadRankings(index, time, pageSize, new ApiObserver<List<RankingListRespBean>>() {
            @Override
            public void onFailure(ApiException apiException) {
               // The error callback carries no code to the view.
               forEachView(rankingContractView -> rankingContractView.showRankingsError());
            }

            @Override
            public void onSuccess(List<RankingListRespBean> result) {
               forEachView(rankingContractView -> rankingContractView.showRankings(result));
            }
        });
    }
}
