/*
 * Each board kind has its own success and error callback pair in the view, so the current-period
 * board and the last period's board load and fail separately. The bridge fetches both by tag id
 * and page index.
 */
package contract;

import com.brarito.guigui.main.bean.LeaderBoardBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and model interfaces for the leaderboards: the current period's board and the last period's.
 */
public interface LeaderBoardContract {
    interface LeaderBoardPresenter {
        void loadTotalBoard(int rankType, int boardDataType);

        void loadListBoard(int rankType, int boardDataType);
    }

    interface RankView extends BaseView {
        void showTotalBoard(LeaderBoardBean bean);

        void showTotalError(int errorCode);

        void showListBoard(LeaderBoardBean bean);

        void showListError(int errorCode);
    }

    interface Bridge {
        void fetchRankByTag(int tagId, int pageIndex, ApiObserver<LeaderBoardBean> observer);

        void fetchRankHistoryByTag(int tagId, int pageIndex, ApiObserver<LeaderBoardBean> observer);
    }
}
