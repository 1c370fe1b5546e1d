/*
 * Claims the reward for one achievement id by handing the request and the caller's observer to the
 * achievement API. The observer receives the untyped result or the error.
 */
package app.achievement2;

import achievement.ClaimContract;
import api.service.AchievementApi;
import app.api.ApiObserver;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class AchievementStatusLoader implements ClaimContract.ClaimLoadCallback {
    @Override
    public void claimReward(int achievementId, @NotNull ApiObserver<Object> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        AchievementApi.INSTANCE.receiveAchievementLevelReward(achievementId, callback);
    }
}
