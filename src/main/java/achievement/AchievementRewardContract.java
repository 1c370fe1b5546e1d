/*
 * Declares the MVP contract for a reward list. The view shows a possibly null list of reward
 * entries and a separate count, a callback triggers a refresh, and the loader delivers the list
 * through an ApiObserver.
 */
package achievement;

import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * mvp rewardContract
 */

public interface AchievementRewardContract {

    interface RewardContractView extends BaseView {
        /**
         * 显示奖励列表
         */
        void showRewards(@Nullable List<UserRewardReceiveInfoBean> rewards);

        /**
         * 显示奖励数量
         */
        void showRewardCount(int count);
    }

    interface RewardRefreshCallback {
        /**
         * 刷新
         */
        void onRefresh();
    }

    interface RewardListCallback {
        /**
         * 加载列表
         */
        void loadRewards(@NotNull ApiObserver<List<UserRewardReceiveInfoBean>> callback);
    }
}
