/*
 * Loads the list of red goods once per reset and answers whether a goods id is in it. A failed
 * request is retried on a Handler after 5000 ms until retryCount reaches MAX_RETRY_COUNT. The
 * instance is created lazily.
 */
package app.gift2;

import android.os.Handler;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RedGoodsVersionInfoBean;

import api.service.VoiceApi;
import app.api.ApiObserver;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class RedGoodsManager {
    /**
     * Total number of requests allowed per reset, counting the first one.
     */
    private static final short MAX_RETRY_COUNT = 3;

    private short retryCount;
    private List<RedGoodsVersionInfoBean.RedGoodsInfoBean> goodsList = new ArrayList<>();

    public List<RedGoodsVersionInfoBean.RedGoodsInfoBean> getGoodsList() {
        return goodsList;
    }

    /** 判断是否有某一礼物 */
    public boolean hasGoods(int goodsId) {
        // A linear scan that returns true on the first entry with the same goodsId; the result is
        // false until a request has succeeded.
        for (RedGoodsVersionInfoBean.RedGoodsInfoBean goods : goodsList) {
            if (goods.goodsId == goodsId) {
                return true;
            }
        }
        return false;
    }

    /** 请求礼物数据 */
    private void requestGoods() {

        VoiceApi.getRedGoodsVersion(new ApiObserver<RedGoodsVersionInfoBean>() {
            @Override
            public void onFailure(ApiException apiException) {
                Logger.error(apiException.getCode());
                // Counting starts from the reset value of 0: failures bring it to 1 and then 2,
                // each followed by a retry, and a third failure reaches 3 and stops, giving three
                // requests in all.
                retryCount++;
                if (retryCount < MAX_RETRY_COUNT) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            requestGoods();
                        }
                    }, 5000);
                }

            }

            @Override
            public void onSuccess(RedGoodsVersionInfoBean object) {
                if (object.redGoodsInfoBeanList != null) {
                    // The server list is added to the existing contents; a success with a null
                    // list leaves goodsList unchanged.
                    goodsList.addAll(object.redGoodsInfoBeanList);
                }
            }
        });
    }

    private static RedGoodsManager instance;
    public static RedGoodsManager getInstance() {
        if (instance == null) {
            instance = new RedGoodsManager();
        }
        return instance;
    }

    /**
     * retryCount must go back to 0 first, otherwise earlier failures would use up the retries for
     * this call.
     */
    public void reset() {
        retryCount = 0;
        requestGoods();

    }

}
