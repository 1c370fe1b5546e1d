package app.achievement2;

import achievement.ClaimContract;
import api.service.AchievementApi;
import app.api.ApiObserver;
import yy.l0_2;
import x10.d_2;

public final class AchievementStatusLoader implements ClaimContract.ClaimLoadCallback {
    @Override
    public void claimReward(int achievementId, @d_2 ApiObserver<Object> callback) {
        l0_2.p(callback, "callback");
        AchievementApi.INSTANCE.receiveAchievementLevelReward(achievementId, callback);
    }
}
