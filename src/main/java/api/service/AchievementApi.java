/*
 * Requests achievement data from the server: the rank list, finished sub-achievements for the user
 * and globally, level reward claims and their receipt info, and a user's achievement info. Each
 * method follows the same chain: it resolves a URL by key through UrlManager.resolveUrlOrRelogin,
 * calls the matching ApiService method, maps the response through HttpManager.BaseBeanUnwrapper,
 * applies SchedulerUtils.applySchedulers and subscribes the caller's observer. The methods return
 * nothing, so results and errors reach the caller only through the ApiObserver.
 */
package api.service;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;
import com.brarito.guigui.achievement.bean.UserAchievementVoBean;
import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;

import java.util.List;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 *
 * 成就相关接口
 *
 */
public final class AchievementApi {
    /**
     * The class has no fields besides this one, so the shared instance carries no state from one
     * call to the next.
     */
    public static final AchievementApi INSTANCE = new AchievementApi();

    /*
        成就排行列表
    */
    public final void getAchievementRankList(ApiObserver<AchievementRankBean> callback) {
        // The key names an endpoint and is resolved again on each call, so this class keeps no URL
        // between requests.
        String url = UrlManager.resolveUrlOrRelogin("achievement_rank_list");
        // The unwrapper turns the service's wrapped response into the AchievementRankBean payload,
        // so the observer's type parameter has to match the payload type the service method
        // declares.
        HttpManager.getInstance().getApiService().getAchievementRank(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    /*
        已完成的子成就列表
    */
    public final void getFinishedSubAchievements(ApiObserver<List<AchievementRankBannerBean>> callback) {
        String url = UrlManager.resolveUrlOrRelogin("list_subAchievement_finished");
        HttpManager.getInstance().getApiService().listAchievementBanners(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    /*
        全局已完成的子成就
    */
    public final void getGlobalFinishedSubAchievements(ApiObserver<Object> callback) {
        // The payload is typed as Object, so callers get the unwrapped value with no specific bean
        // type and must cast it themselves.
        String url = UrlManager.resolveUrlOrRelogin("global_sub_achievement_finished");
        HttpManager.getInstance().getApiService().getGlobalSubAchievementFinished(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    /*
        领取成就等级奖励
    */
    public final void receiveAchievementLevelReward(int achiLevelId, ApiObserver<Object> callback) {
        String url = UrlManager.resolveUrlOrRelogin("receive_user_achi_level_reward");
        // achiLevelId is passed unchanged to the service as the reward level argument.
        HttpManager.getInstance().getApiService().receiveAchievementReward(url, achiLevelId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    /*
        查询成就等级奖励领取信息
    */
    public final void getAchievementRewardReceiveInfo(ApiObserver<List<UserRewardReceiveInfoBean>> callback) {
        String url = UrlManager.resolveUrlOrRelogin("user_achi_level_reward_receive_info");
        HttpManager.getInstance().getApiService().listRewardReceipts(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    /*
        获取用户成就信息
    */
    public final void getUserAchievementInfo(int toUserId, ApiObserver<UserAchievementVoBean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("user_achievement_info");
        // toUserId is forwarded as is, so querying another user's info depends only on the id the caller
        // passes.
        HttpManager.getInstance().getApiService().getUserAchievement(url, toUserId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

}
