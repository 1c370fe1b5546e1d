package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods that are locked behind a VIP level (GoodsItemBean.vipLock above 0), keyed by goods id,
 * read again from the local goods table each time the goods resource is updated.
 */
public final class GoodsLockManager {

    public static final GoodsLockManager INSTANCE = new GoodsLockManager();

    /** Goods id to the VIP level that unlocks it. */
    public final Map<Integer, Integer> vipLocks = new HashMap<>();

    private GoodsLockManager() {
    }

    /**
     * On failure the previous locks stay.
     */
    public void refresh() {
        ResourceDownloadManager.getInstance().loadGoods(new ApiObserver<List<GoodsItemBean>>() {
            @Override
            public void onSuccess(List<GoodsItemBean> goods) {
                vipLocks.clear();
                if (goods == null) {
                    return;
                }
                for (GoodsItemBean item : goods) {
                    if (item.vipLock() > 0) {
                        vipLocks.put(item.goodsId, item.vipLock());
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }
}
