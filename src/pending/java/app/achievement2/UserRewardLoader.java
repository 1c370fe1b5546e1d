package app.achievement2;

import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;

import java.util.List;

import achievement.AchievementRewardContract;
import api.service.AchievementApi;
import app.api.ApiObserver;
import yy.l0_2;
import x10.d_2;

public final class UserRewardLoader implements AchievementRewardContract.RewardListCallback {
    @Override
    public void loadRewards(@d_2 ApiObserver<List<UserRewardReceiveInfoBean>> callback) {
        l0_2.p(callback, "callback");
        AchievementApi.INSTANCE.getAchievementRewardReceiveInfo(callback);
    }
}
