/*
 * Fills the shared goods show list in TokenRingManager. A non-empty response replaces the contents
 * in place. A null or empty response and any failure keep whatever was cached before.
 */
package app.manager;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsShowItemBean;

import java.util.List;

import app.api.ApiObserver;

public final class GoodsShowCallback extends ApiObserver<List<GoodsShowItemBean>> {
    @Override
    public void onFailure(ApiException apiException) {
    }

    @Override
    public void onSuccess(List<GoodsShowItemBean> showItemBeans) {
        if (showItemBeans != null && !showItemBeans.isEmpty()) {
            // Clearing and adding, instead of assigning a new list, keeps references already
            // returned by getGoodsShowList valid.
            TokenRingManager.getGoodsShowList().clear();
            TokenRingManager.getGoodsShowList().addAll(showItemBeans);
        }
    }
}
