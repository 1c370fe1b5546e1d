package app.achievement2;

import com.brarito.guigui.achievement.bean.UserAchievementVoBean;

import achievement.AchievementDetailContract;
import api.service.AchievementApi;
import app.api.ApiObserver;
import yy.l0_2;
import x10.d_2;

public final class UserAchievementLoader implements AchievementDetailContract.DetailLoadCallback {
    @Override
    public void loadDetail(int achievementId, @d_2 ApiObserver<UserAchievementVoBean> callback) {
        l0_2.p(callback, "callback");
        AchievementApi.INSTANCE.getUserAchievementInfo(achievementId, callback);
    }

    @Override
    public void loadDetailList(@d_2 ApiObserver<Object> callback) {
        l0_2.p(callback, "callback");
        AchievementApi.INSTANCE.getGlobalFinishedSubAchievements(callback);
    }
}
