/*
 * Defines the MVP contract for a ranking screen with tabs, banners and a paged list. The view
 * shows the selected tab position, a nullable rank bean, a count and nullable banners. The refresh
 * callback keeps reloading apart from loading further pages, and the loader fetches banners and
 * rank data in two separate calls, each reporting to its own ApiObserver.
 */
package achievement;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RankContract {

    interface RankContractView extends BaseView {
        /**
         * 显示tab位置
         */
        void showTabPosition(int position);

        /**
         * 显示榜单
         */
        void showRank(@Nullable AchievementRankBean achievementRankBeans);

        /**
         * 显示榜单数量
         */
        void showRankCount(int count);

        /**
         * 显示Banner
         */
        void showBanners(@Nullable List<AchievementRankBannerBean> achievementRankBanners);
    }

    interface RankRefreshCallback {
        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 加载更多
         */
        void onLoadMore();
    }

    interface RankLoadCallback {
        /**
         * 加载Banner
         */
        void loadBanners(@NotNull ApiObserver<List<AchievementRankBannerBean>> callback);

        /**
         * 加载RankList
         */
        void loadRank(@NotNull ApiObserver<AchievementRankBean> callback);
    }
}
