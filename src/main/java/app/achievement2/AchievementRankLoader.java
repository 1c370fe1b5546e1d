/*
 * Serves the rank contract's two load requests by passing each observer straight to the shared
 * achievement API singleton, which delivers the banner list or rank data, or the failure, back
 * through it. No state is kept between calls.
 */
package app.achievement2;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;

import java.util.List;

import achievement.RankContract;
import api.service.AchievementApi;
import app.api.ApiObserver;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AchievementRankLoader implements RankContract.RankLoadCallback {
    @Override
    public void loadBanners(@NotNull ApiObserver<List<AchievementRankBannerBean>> callBack) {
        // A null observer throws here, before any request is sent.
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        AchievementApi.INSTANCE.getFinishedSubAchievements(callBack);
    }

    @Override
    public void loadRank(@NotNull ApiObserver<AchievementRankBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        AchievementApi.INSTANCE.getAchievementRankList(callback);
    }
}
