package presenter;

import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.base.request.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import achievement.AchievementRewardContract;
import app.achievement.AchievementManager;
import app.achievement2.UserRewardLoader;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;

/**
 * Loads the achievement level rewards for the "me" page, which shows a dot while one can be
 * received, and keeps them in AchievementManager, whose list the profile's reward entry and the
 * rewards dialog read. A failed load hands the error code to showRewardCount, which hides the dot.
 */
public class MePresenter extends BasePresenter<AchievementRewardContract.RewardContractView> {

    public final AchievementRewardContract.RewardListCallback model = new UserRewardLoader();

    public MePresenter(AchievementRewardContract.RewardContractView view) {
        super(view);
    }

    public void requestRewards() {
        model.loadRewards(new ApiObserver<List<UserRewardReceiveInfoBean>>() {
            @Override
            public void onSuccess(List<UserRewardReceiveInfoBean> data) {
                AchievementManager.INSTANCE.setUserRewardReceiveList(data == null ? new ArrayList<>() : data);
                forEachView(view -> view.showRewards(data));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showRewardCount(exception.getCode()));
            }
        });
    }
}
