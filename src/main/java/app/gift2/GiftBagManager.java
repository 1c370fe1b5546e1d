/*
 * Keeps the server's map of gift id to status in memory and answers whether a gift is unlocked.
 * loadGiftBags replaces the whole map on each successful fetch and then posts GiftBagUpdatedEvent,
 * so views should query again after that event. A failed fetch only logs and keeps the previous
 * map.
 */
package app.gift2;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import api.service.HomeApi;
import app.api.ApiObserver;
import app.event2.GiftBagUpdatedEvent;
import app.util.Logger;

/**
 * 管理用户是否解锁礼包
 */
public class GiftBagManager {
    public static final String TAG = "GiftBagManager_";
    /**
     * 已解锁并且未使用
     */
    public static final short STATUS_AVAILABLE = 1;
    public static final GiftBagManager INSTANCE = new GiftBagManager();
    private HashMap<String, Integer> giftBagMap;

    public static GiftBagManager getInstance() {
        return INSTANCE;
    }

    public void loadGiftBags() {
        HomeApi.fetchRechargeGiftAbility(new ApiObserver<HashMap<String, Integer>>() {
            @Override
            public void onSuccess(HashMap<String, Integer> hashMap) {
                setGiftBags(hashMap);
                Logger.d(TAG, "请求成功:" + hashMap);
                EventBus.getDefault().post(new GiftBagUpdatedEvent());
            }

            @Override
            public void onFailure(ApiException e) {
                Logger.d(TAG, "e:" + e.getMessage());
            }
        });
    }

    /**
     * 查询礼包是否解锁
     */
    public boolean isGiftBagUnlocked(String giftId) {
        if (TextUtils.isEmpty(giftId)) {
            return false;
        }

        // The map is null until the first successful fetch, so every query before then returns
        // false.
        if (giftBagMap == null) {
            return false;
        }

        Integer status = giftBagMap.get(giftId);
        if (status == null) {
            return false;
        }

        // Only status 1 counts as unlocked; markGiftBagUsed stores 2, so a used gift then reads as
        // locked.
        return status == STATUS_AVAILABLE;
    }

    public void markGiftBagUsed(String giftId) {
        if (giftBagMap != null) {
            giftBagMap.remove(giftId);
            // Does nothing before the first fetch; a later successful fetch replaces this local
            // mark with the server's value.
            giftBagMap.put(giftId, 2);
        }
    }

    private void setGiftBags(HashMap<String, Integer> hashMap) {
        giftBagMap = hashMap;
    }
}
