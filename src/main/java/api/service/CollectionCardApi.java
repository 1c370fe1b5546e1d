/*
 * Wraps the card collection endpoints: card lists by type, card detail, level reward lists and
 * claims, a user's collection level, and whether unclaimed cards exist. Each method resolves a URL
 * by key, passes its int arguments positionally to the ApiService method, unwraps the response
 * through HttpManager.BaseBeanUnwrapper, applies the shared schedulers and subscribes the given
 * observer. The class keeps no state between calls.
 */
package api.service;

import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;

import java.util.ArrayList;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 *
 * 集卡接口
 *
 */
public final class CollectionCardApi {
    /**
     * Shared instance for callers, since the class has no other fields.
     */
    public static final CollectionCardApi INSTANCE = new CollectionCardApi();

    /*
        集卡列表
    */
    public final void getCollectCardList(int cardType, ApiObserver<CollectionCardBean> callBack) {
        String url = UrlManager.resolveUrlOrRelogin("collect_card_list");
        // cardType is forwarded as is, and getCollectCardDetail takes the same type together with
        // a cardId, so both calls select cards by type.
        HttpManager.getInstance().getApiService().getCollectionCards(url, cardType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callBack);
    }

    /*
        集卡详情
    */
    public final void getCollectCardDetail(int cardId, int cardType, ApiObserver<CollectionCardDetailBean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("collect_card_detail");

        // cardId comes before cardType both here and in the service call. Both are int, so a
        // swapped pair still compiles but asks for a different card.
        HttpManager.getInstance().getApiService().getCollectionCardDetail(url, cardId, cardType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    /*
        集卡等级奖励列表
    */
    public final void getLevelListRewards(int levelType, ApiObserver<ArrayList<LevelListRewardBean>> callback) {
        String url = UrlManager.resolveUrlOrRelogin("list_level_reward");
        // levelType is forwarded unchanged as the selector for the level reward list.
        HttpManager.getInstance().getApiService().listLevelRewards(url, levelType)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    /*
        集卡等级奖励领取
    */
    public final void receiveLevelReward(int levelType, int level, ApiObserver<Object> callback)  {

        String url = UrlManager.resolveUrlOrRelogin("receive_level_reward");
        // levelType and level keep their positional order when forwarded. Swapping them changes which reward
        // is claimed.
        HttpManager.getInstance().getApiService().receiveLevelReward(url, levelType, level)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers())
                .subscribe(callback);
    }

    /*
        用户集卡等级
    */
    public final void getUserCollectLevel(int userId, ApiObserver<CollectionUserLevelBean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("user_collect_level");
        // userId is an int here, while FriendApi takes long or String ids for users. The value is
        // forwarded without any conversion.
        HttpManager.getInstance().getApiService().getCollectionUserLevel(url, userId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    /*
        查询是否有集卡未领取
    */
    public final void getUnreceivedCollectCard(ApiObserver<Boolean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("collect_card_unreceived");
        HttpManager.getInstance().getApiService().getCollectCardUnreceived(url)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

}
