package contract;

import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * A room's consumption (wealth) ranking, loaded by range and page.
 */
public interface RankingContract {

    interface View extends BaseView {
        void showRankings(List<RankingListRespBean> rankings);

        void showRankingsError();

        /** Rankings loaded for the given list view. */
        void showRankingsForView(EasyRecyclerAndHolderView listView, List<RankingListRespBean> rankings);

        void showRankingsErrorForView(EasyRecyclerAndHolderView listView);
    }

    /** The ranking page's view. */
    interface RankingView extends View {
    }

    interface Presenter {
        void loadRankings(int roomId, String range, int pageNum);

        void loadRankingsForView(EasyRecyclerAndHolderView listView, int roomId, String range, int pageNum);
    }

    /** Model backed by the room consumption ranking API. */
    interface RankingModel {
        void loadRankings(int roomId, String range, int pageNum, ApiObserver<List<RankingListRespBean>> observer);
    }
}
