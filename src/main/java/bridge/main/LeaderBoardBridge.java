/*
 * Fetches leaderboard pages for a tag, current or historical, by forwarding tag id, page index and
 * observer to the matching HomeApi method.
 */
package bridge.main;

import com.brarito.guigui.main.bean.LeaderBoardBean;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.LeaderBoardContract;

public class LeaderBoardBridge implements LeaderBoardContract.Bridge {
    @Override
    public void fetchRankByTag(int tagId,int pageIndex, ApiObserver<LeaderBoardBean> observer) {
        HomeApi.fetchRankByTag(tagId,pageIndex,observer);
    }

    /**
     * Same arguments as fetchRankByTag, sent to the history endpoint.
     */
    @Override
    public void fetchRankHistoryByTag(int tagId,int pageIndex, ApiObserver<LeaderBoardBean> observer) {
        HomeApi.fetchRankHistoryByTag(tagId,pageIndex,observer);
    }
}
