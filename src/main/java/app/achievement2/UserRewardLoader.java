/*
 * Loads the user's reward-receive records as a list by delegating to the achievement API. The
 * caller's observer receives the list or the failure, and a null observer is rejected before the
 * call.
 */
package app.achievement2;

import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;

import java.util.List;

import achievement.AchievementRewardContract;
import api.service.AchievementApi;
import app.api.ApiObserver;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class UserRewardLoader implements AchievementRewardContract.RewardListCallback {
    @Override
    public void loadRewards(@NotNull ApiObserver<List<UserRewardReceiveInfoBean>> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        AchievementApi.INSTANCE.getAchievementRewardReceiveInfo(callback);
    }
}
