/*
 * Decides whether a gift about to be sent, from the backpack or from the gift shop, can be
 * converted, and if so opens a conversion dialog on the top activity. Both send methods first call
 * loadCastData, which builds the two lookup maps once from the first gift-cast record held by
 * ResourceDownloadManager. They then look up the rule for the gift and require the quantity to be
 * an exact multiple of that rule's send number. Every rejected case reports through
 * callback.onError, while success reporting is left to the dialog, which receives the callback.
 */
package app.gift2;

import com.brarito.guigui.common.bean.GiftCastItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.GiftInfo;

import activity.ActivityStack;
import app.download.ResourceDownloadManager;
import gift.convert.GiftConvertDialog;

import java.util.HashMap;
import java.util.Map;

public class GiftCastManager {

    /**
     * Keyed by send id from shopGiftCastList. It stays null until a cast record is found, and that
     * null also marks both maps as not yet built.
     */
    public Map<Integer, GiftCastItemBean.GiftCastItemData> shopCastMap;
    public Map<Integer, GiftCastItemBean.GiftCastItemData> packageCastMap;

    public GiftCastManager() {
    }

    public static GiftCastManager instance;

    public static GiftCastManager getInstance() {
        if (instance == null){
            instance = new GiftCastManager();
        }
        return instance;
    }

    /**
     * 背包礼物-GoodsId
     */
    public void sendPackageGift(BaseGiftPanelBean baseGoodsBean, int goodsNum, GiftCastCallback callback) {
        // loadCastData returns true only when no cast record exists and it has already called
        // onError, so the method stops without a second error call.
        if (loadCastData(callback)) return;
        if (packageCastMap == null || packageCastMap.size() == 0) {
            callback.onError();
            return;
        }
        // Backpack gifts are looked up by goods id, while shop gifts use goods send id; both maps
        // are keyed by each entry's send id.
        GiftCastItemBean.GiftCastItemData data = packageCastMap.get(baseGoodsBean.getGoodsId());
        if (data == null){
            callback.onError();
            return;
        }
        // The quantity must divide evenly: a send number of 10 accepts 20 but rejects 25. A send
        // number of zero throws ArithmeticException here.
        if (goodsNum % data.getSendNum() == 0){
            // 可以转
            showCastDialog(baseGoodsBean.getGoodsName(), baseGoodsBean.getGoodsIcon(), goodsNum, data, callback);
        }else {
            callback.onError();
        }
    }

    /**
     * 礼物商店-GoodsSendId
     */
    public void sendShopGift(BaseGiftPanelBean baseGoodsBean, int goodsNum, GiftCastCallback callback) {
        if (loadCastData(callback)) return;
        if (shopCastMap == null || shopCastMap.size() == 0) {
            callback.onError();
            return;
        }
        GiftCastItemBean.GiftCastItemData data = shopCastMap.get(baseGoodsBean.getGoodsSendId());
        if (data == null){
            callback.onError();
            return;
        }
        if (goodsNum % data.getSendNum() == 0){
            // 可以转
            showCastDialog(baseGoodsBean.getGoodsName(), baseGoodsBean.getGoodsIcon(), goodsNum, data, callback);
        }else {
            callback.onError();
        }
    }

    public final void showCastDialog(String goodsName, String goodsIcon, int goodsNum, GiftCastItemBean.GiftCastItemData data, GiftCastCallback callback) {
        GiftConvertDialog convertDialog = new GiftConvertDialog(ActivityStack.getInstance().getTopActivity(), callback);
        // The dialog is shown only when bindConvertData accepts the data; otherwise nothing is
        // shown and the callback is not called here.
        if (convertDialog.bindConvertData(goodsName, goodsIcon, goodsNum, data)) {
            convertDialog.show();
        }
    }

    public interface GiftCastCallback {
        void onSuccess(GiftInfo goodsData, int sendConsumeNum, int sendTakeNum);
        void onError();
    }

    /**
     * Builds both maps at most once, because the guard checks shopCastMap alone; once built they
     * are never refreshed, even if the cast lists were empty. Null items are skipped, and a
     * repeated send id keeps the later entry.
     */
    public final boolean loadCastData(GiftCastCallback callback){
        if (shopCastMap == null) {
            GiftCastItemBean castBean = ResourceDownloadManager.getInstance().getFirstGiftCast();
            if (castBean == null) {
                callback.onError();
                return true;
            }

            shopCastMap = new HashMap<>();
            for (GiftCastItemBean.GiftCastItemData itemData : castBean.shopGiftCastList) {
                if (itemData == null) continue;
                shopCastMap.put(itemData.getSendId(), itemData);
            }

            packageCastMap = new HashMap<>();
            for (GiftCastItemBean.GiftCastItemData itemData : castBean.packageGiftCastList) {
                if (itemData == null) continue;
                packageCastMap.put(itemData.getSendId(), itemData);
            }
        }

        return false;
    }
}
