/*
 * Serves the detail contract with two independent requests on the achievement API. One fetches a
 * single user's achievement by id. The other fetches the globally finished sub-achievements, typed
 * loosely as Object. Both report back through the observer passed in.
 */
package app.achievement2;

import com.brarito.guigui.achievement.bean.UserAchievementVoBean;

import achievement.AchievementDetailContract;
import api.service.AchievementApi;
import app.api.ApiObserver;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserAchievementLoader implements AchievementDetailContract.DetailLoadCallback {
    @Override
    public void loadDetail(int achievementId, @NotNull ApiObserver<UserAchievementVoBean> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        AchievementApi.INSTANCE.getUserAchievementInfo(achievementId, callback);
    }

    @Override
    public void loadDetailList(@NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        AchievementApi.INSTANCE.getGlobalFinishedSubAchievements(callback);
    }
}
