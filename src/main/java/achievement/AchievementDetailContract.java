/*
 * Groups the MVP pieces of an achievement detail screen. The view shows a possibly null detail
 * bean and a progress value, the action callback reports a selection by progress or a retry, and
 * the loader hands detail or list results to an ApiObserver instead of returning them.
 */
package achievement;

import com.brarito.guigui.achievement.bean.UserAchievementVoBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AchievementDetailContract {

    interface DetailContractView extends BaseView {

        /**
         * 显示详情
         */
        void showDetail(@Nullable UserAchievementVoBean bean);

        /**
         * 显示详情进度
         */
        void showDetailProgress(int progress);
    }

    interface DetailActionCallback {
        /**
         * 选中
         */
        void onSelect(int progress);

        /**
         * 重试
         */
        void onRetry();
    }

    interface DetailLoadCallback {
        /**
         * 加载详情
         */
        void loadDetail(int progress, @NotNull ApiObserver<UserAchievementVoBean> callback);

        /**
         * 加载详情列表
         */
        void loadDetailList(@NotNull ApiObserver<Object> callback);
    }
}
