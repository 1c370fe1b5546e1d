/*
 * Maps four numbered rank-target slots to four HomeApi calls: first to fetchRevenueRankDay, second
 * to fetchSendRankDay, third to fetchWeekRevenueRank and fourth to fetchWeekSendRank. All four
 * report a RankTargetsInfoBean to the observer.
 */
package bridge.main;

import com.telvavan.yindui.main.bean.RankTargetsInfoBean;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.RankTargetsContract;

public class RankTargetsBridge implements RankTargetsContract.Bridge {
    @Override
    public void fetchRankTargetsFirst(ApiObserver<RankTargetsInfoBean> observer) {
        HomeApi.fetchRevenueRankDay(observer);
    }

    @Override
    public void fetchRankTargetsSecond(ApiObserver<RankTargetsInfoBean> observer) {
        HomeApi.fetchSendRankDay(observer);
    }

    @Override
    public void fetchRankTargetsThird(ApiObserver<RankTargetsInfoBean> observer) {
        HomeApi.fetchWeekRevenueRank(observer);
    }

    @Override
    public void fetchRankTargetsFourth(ApiObserver<RankTargetsInfoBean> observer) {
        HomeApi.fetchWeekSendRank(observer);
    }
}
