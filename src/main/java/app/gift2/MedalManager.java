/*
 * Caches the current user's medal list from the goods_medal_list endpoint and answers read calls
 * from that cache. Each getter returns null, or 0 for the count, until a fetch succeeds. After
 * each successful fetch, the first unused medal's goods id is compared with a per-user value in
 * MmkvStore; when it changes, a RedDotEvent is posted and an in-memory flag is set, which stays
 * set until resetMedalFlag. Other methods forward requests for other users' medals, wearing state
 * and the room card straight to the network without caching.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.bussinessModel.bean.MedalListBean;
import com.brarito.guigui.bussinessModel.bean.UserMedalWithGroupInfoList;
import com.brarito.guigui.userCenter.bean.UserCardLockerBean;

import api.service.GoodsApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.api.ApiObserver;
import org.greenrobot.eventbus.EventBus;
import event.RedDotEvent;
import app.image2.HttpManager;
import app.image2.UrlManager;
import app.medalevent.MedalEvent;
import scheduler.SchedulerUtils;
import app.session.UserSession;
import app.util.Logger;
import app.util.MmkvStore;

import java.util.List;

/**
 * 勋章缓存管理类
 */
public class MedalManager {
    /**
     * Combined with the user id, so every account keeps its own last-seen medal id.
     */
    private static final String MEDAL_NUM_KEY_PREFIX = "MedalManager.key_medal_num.";
    /**
     * Replaced whole on each successful fetchMedalList. A failed fetch leaves the previous value
     * in place.
     */
    private MedalListBean medalListBean;
    private static final MedalManager instance = new MedalManager();

    public static MedalManager getInstance() {
        return instance;
    }

    /**
     * The request runs on the io scheduler and its result is handled on the Android main thread,
     * so the cache is written on the main thread.
     */
    public void fetchMedalList() {
        String url = UrlManager.resolveUrlOrRelogin("goods_medal_list");
        HttpManager.getInstance()
                .getApiService()
                .getMedalList(url, 1)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .subscribeOn(SchedulerUtils.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<MedalListBean>() {
                    @Override
                    public void onSuccess(MedalListBean medalListBean) {
                        // The cache is stored before checkNewMedal runs, because that method reads
                        // it. The MedalEvent is posted last, so listeners see the new data.
                        MedalManager.this.medalListBean = medalListBean;
                        checkNewMedal();
                        postMedalEvent();
                    }

                    @Override
                    public void onFailure(ApiException throwable) {
                    }
                });
    }

    private void postMedalEvent() {
        EventBus.getDefault()
                .post(new MedalEvent());
    }

    /**
     * 检查是否有新勋章
     */
    private void checkNewMedal() {
        String cacheKey = MEDAL_NUM_KEY_PREFIX + UserSession.getInstance().getUser().userId;
        int cacheNum = MmkvStore.INSTANCE.getInt(cacheKey);
        int lastGotMedalId = 0;
        // Only the first item of unUsedMedalList counts. An empty or null list leaves the id at 0,
        // and 0 never triggers an update.
        if (medalListBean.unUsedMedalList != null && !medalListBean.unUsedMedalList.isEmpty()) {
            lastGotMedalId = medalListBean.unUsedMedalList.get(0).getGoodsId();
        }
        // For example, if the cache holds 7 and the first unused medal is 12, the cache becomes 12
        // and the red dot is posted. The next fetch that still returns 12 does nothing.
        if (lastGotMedalId != 0 && cacheNum != lastGotMedalId) {
            MmkvStore.INSTANCE.putValue(cacheKey, lastGotMedalId);
            EventBus.getDefault()
                    .post(new RedDotEvent(true));
            hasUpdatedMedal = true;
            Logger.v("MedalManager cacheKey = " + cacheKey + ",lastGotMedalId ///  = " + lastGotMedalId);
        }

        Logger.v("MedalManager cacheKey = " + cacheKey + ",lastGotMedalId  = " + lastGotMedalId + ",cacheNum = " + cacheNum);
    }

    /**
     * Returns the cached list itself, so a caller's changes show up in the cache.
     */
    public List<MedalItem> getActiveMedalList() {
        if (medalListBean != null && medalListBean.activeMedalList != null) {
            return medalListBean.activeMedalList;
        }
        return null;
    }

    public int getHadMedalCount() {
        if (medalListBean != null) {
            return medalListBean.hadMedalCount;
        }
        return 0;
    }

    public List<MedalItem> getUnHadMedalList() {
        if (medalListBean != null && medalListBean.unHadMedalList != null) {
            return medalListBean.unHadMedalList;
        }
        return null;
    }

    public List<UserMedalWithGroupInfoList> getUserMedalWithGroupInfoList() {
        if (medalListBean != null) {
            return medalListBean.userMedalWithGroupInfoList;
        }
        return null;
    }

    public List<MedalItem> getUnUsedMedalList() {
        if (medalListBean != null && medalListBean.unUsedMedalList != null) {
            return medalListBean.unUsedMedalList;
        }
        return null;
    }

    /**
     * 获取指定用户的勋章列表
     */
    public void requestUserMedalList(int userId, ApiObserver<List<MedalItem>> objectApiObserver) {
        // Resolves the endpoint through UrlManager and sends the argument 2 with the user id. The
        // caller's observer receives the unwrapped list on the main thread.
        String url = UrlManager.resolveUrlOrRelogin("goods_medal_card_list");
        HttpManager.getInstance()
                .getApiService()
                .listMedals(url, 2, userId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .subscribeOn(SchedulerUtils.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectApiObserver);
    }

    /**
     * Wearing sends 1 to GoodsApi.setGoodsState and removing sends 2.
     */
    private final int TYPE_ON = 1;
    private final int TYPE_OFF = 2;

    public void setMedalWorn(boolean isWorn, int goodsId, ApiObserver<Object> observer) {

        int type = isWorn ? TYPE_ON : TYPE_OFF;
        GoodsApi.setGoodsState(goodsId, type, observer);
    }

    /**
     * The result goes straight to the caller's observer and is not stored here.
     */
    public void requestRoomCard(int userId, ApiObserver<UserCardLockerBean> apiObserver) {
        String url = UrlManager.resolveUrlOrRelogin("user_room_card");
        HttpManager.getInstance()
                .getApiService()
                .getUserCardLocker(url, userId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .subscribeOn(SchedulerUtils.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apiObserver);
    }

    /**
     * Set only by checkNewMedal and cleared only by resetMedalFlag, so it reports whether any new
     * medal has been seen since the last reset.
     */
    private boolean hasUpdatedMedal = false;

    public void resetMedalFlag() {
        hasUpdatedMedal = false;
    }

    public boolean isMedalUpdated() {
        return hasUpdatedMedal;
    }
}
