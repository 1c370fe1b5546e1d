package app.achievement2;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;

import java.util.List;

import achievement.RankContract;
import api.service.AchievementApi;
import app.api.ApiObserver;
import yy.l0_2;
import x10.d_2;

public final class AchievementRankLoader implements RankContract.RankLoadCallback {
    @Override
    public void loadBanners(@d_2 ApiObserver<List<AchievementRankBannerBean>> callBack) {
        l0_2.p(callBack, "callBack");
        AchievementApi.INSTANCE.getFinishedSubAchievements(callBack);
    }

    @Override
    public void loadRank(@d_2 ApiObserver<AchievementRankBean> callback) {
        l0_2.p(callback, "callback");
        AchievementApi.INSTANCE.getAchievementRankList(callback);
    }
}
