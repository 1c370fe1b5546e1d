package presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;

import achievement.ClaimContract;
import app.achievement2.AchievementStatusLoader;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;

/**
 * Claims the reward of an achievement level: the view gets showClaimResult with the level and
 * the reward shown, or showProgress with the error code.
 */
public class RewardPresenter extends BasePresenter<ClaimContract.ClaimContractView> {

    public final ClaimContract.ClaimLoadCallback model = new AchievementStatusLoader();

    public RewardPresenter(ClaimContract.ClaimContractView view) {
        super(view);
    }

    public void claimReward(int achiLevelId, AchievementRewardInfoBeanList reward) {
        model.claimReward(achiLevelId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                forEachView(view -> view.showClaimResult(achiLevelId, reward));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.showProgress(exception.getCode()));
            }
        });
    }
}
