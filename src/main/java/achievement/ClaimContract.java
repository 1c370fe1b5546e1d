/*
 * Defines the MVP contract for claiming a reward. The loader sends a claim by reward id and
 * reports through an ApiObserver, the result callback carries progress and the granted rewards,
 * and the view shows progress and the claim result.
 */
package achievement;

import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import org.jetbrains.annotations.NotNull;

public interface ClaimContract {

    interface ClaimContractView extends BaseView {
        /**
         * 显示领取进度
         */
        void showProgress(int progress);

        /**
         * 显示领取结果
         */
        void showClaimResult(int rewardId, @NotNull AchievementRewardInfoBeanList rewards);
    }

    interface ClaimResultCallback {
        /**
         * 领取完成
         */
        void onClaimed(int progress, @NotNull AchievementRewardInfoBeanList rewards);
    }

    interface ClaimLoadCallback {
        /**
         * 领取奖励
         */
        void claimReward(int rewardId, @NotNull ApiObserver<Object> callback);
    }
}
