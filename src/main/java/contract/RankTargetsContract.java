package contract;

import com.telvavan.yindui.main.bean.RankTargetsInfoBean;

import app.api.ApiObserver;

/**
 * Model interface for the four rank target lists: day revenue, day send, week revenue and week send.
 */
public interface RankTargetsContract {
    interface Bridge {
        void fetchRankTargetsFirst(ApiObserver<RankTargetsInfoBean> observer);

        void fetchRankTargetsSecond(ApiObserver<RankTargetsInfoBean> observer);

        void fetchRankTargetsThird(ApiObserver<RankTargetsInfoBean> observer);

        void fetchRankTargetsFourth(ApiObserver<RankTargetsInfoBean> observer);
    }
}
