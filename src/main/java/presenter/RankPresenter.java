package presenter;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;
import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

import achievement.RankContract;
import app.achievement2.AchievementRankLoader;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;

/**
 * Loads the achievement ranking screen: start fetches the banners of finished sub-achievements,
 * loadRankList the rank list with the user's own rank.
 */
public class RankPresenter extends BasePresenter<RankContract.RankContractView> {

    public final RankContract.RankLoadCallback model = new AchievementRankLoader();

    public RankPresenter(RankContract.RankContractView view) {
        super(view);
    }

    /** Loads the banners; a failure shows none (null). */
    public void start() {
        model.loadBanners(new ApiObserver<List<AchievementRankBannerBean>>() {
            @Override
            public void onSuccess(List<AchievementRankBannerBean> banners) {
                forEachView(view -> view.showBanners(banners));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showBanners(null));
            }
        });
    }

    /** Loads the rank list; a failure passes its error code to showRankCount. */
    public void loadRankList() {
        model.loadRank(new ApiObserver<AchievementRankBean>() {
            @Override
            public void onSuccess(AchievementRankBean rank) {
                forEachView(view -> view.showRank(rank));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showRankCount(e.getCode()));
            }
        });
    }
}
