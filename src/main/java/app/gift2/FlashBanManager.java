/*
 * Holds the most recently fetched flash shot ban details for the current user in a single, eagerly
 * created instance. A failed fetch only logs, so the previous value stays in place.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.FlashShotBanDetailsBean;

import api.service.HomeApi;
import app.api.ApiObserver;
import app.util.Logger;

public class FlashBanManager {
    private static final String TAG = "FlashBannedInfoManager_";
    private static final FlashBanManager INSTANCE = new FlashBanManager();
    public static FlashBanManager getInstance() {
        return INSTANCE;
    }

    private FlashShotBanDetailsBean banDetails;

    public FlashShotBanDetailsBean getBanDetails() {
        return banDetails;
    }

    public void fetchBanDetails() {
        HomeApi.fetchUserBanTimes(new ApiObserver<FlashShotBanDetailsBean>() {
            @Override
            public void onFailure(ApiException apiException) {
                Logger.info(TAG, "e:" + apiException.getMessage());
            }

            @Override
            public void onSuccess(FlashShotBanDetailsBean object) {
                // Each successful response replaces the stored details, even when the response is
                // null.
                banDetails = object;
                Logger.info(TAG, "请求成功:" + banDetails);
            }
        });
    }

    /**
     * Forgets the ban details on logout; getBanDetails is null until the next fetch.
     */
    public void clear() {
        banDetails = null;
    }
}
