/*
 * Loads two leaderboard views through LeaderBoardBridge for a given rank type and data type: the
 * current board through fetchRankByTag and the history through fetchRankHistoryByTag. Each request
 * has its own success and error callbacks on the view, so the two results and their errors are
 * shown separately. Errors pass only the code.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.LeaderBoardBean;

import app.api.ApiObserver;
import contract.LeaderBoardContract;
import app.mvp3.BasePresenter;
import bridge.main.LeaderBoardBridge;

public class LeaderBoardPresenter extends BasePresenter<LeaderBoardContract.RankView> implements LeaderBoardContract.LeaderBoardPresenter {

    public LeaderBoardBridge model;

    public LeaderBoardPresenter(LeaderBoardContract.RankView view) {
        super(view);
        // The bridge is built in the constructor but is a public non-final field, so it can be
        // replaced after construction.
        this.model = new LeaderBoardBridge();
    }

    @Override
    public void loadTotalBoard(int rankType, int boardDataType) {
        model.fetchRankByTag(rankType, boardDataType, new ApiObserver<LeaderBoardBean>() {
            @Override
            public void onSuccess(LeaderBoardBean data) {
                forEachView(view -> view.showTotalBoard(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showTotalError(e.getCode()));
            }
        });
    }

    @Override
    public void loadListBoard(int rankType, int boardDataType) {
        model.fetchRankHistoryByTag(rankType, boardDataType, new ApiObserver<LeaderBoardBean>() {
            @Override
            public void onSuccess(LeaderBoardBean data) {
                forEachView(view -> view.showListBoard(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showListError(e.getCode()));
            }
        });
    }
}
