/*
 * Loads the gift panel configuration asynchronously from ResourceDownloadManager and turns it into
 * two lookups: giftMap, from a goods id and send type pair to a GiftInfo, and panelList, the gifts
 * shown on the panel. loadGifts clears both, fetches the panel data and looks up goods details
 * through GoodsManager in one batch. It then builds each entry with createGiftInfo and posts a
 * GiftRefreshEvent. getGift triggers a load when the map is empty, but because loading is
 * asynchronous it returns null until a later call after the load finishes, and the loading flag
 * keeps overlapping loads from starting.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.ContractInfo;
import com.brarito.guigui.gift.bean.GiftInfo;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;
import app.util.Logger;
import giftevent.GiftRefreshEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPanelManager {

    /**
     * Keyed by makeKey, for example "12_3" for goods id 12 and send type 3; it is filled only
     * inside a successful loadGifts.
     */
    public Map<String, GiftInfo> giftMap = new HashMap<>();

    public GiftPanelManager() {
        this.panelList = new ArrayList<>();
    }

    public static GiftPanelManager instance;

    public static GiftPanelManager getInstance() {
        if (instance == null){
            instance = new GiftPanelManager();
        }
        return instance;
    }

    // 处理转换逻辑
    public GiftInfo createGiftInfo(GoodsItemBean goodsItemInfo, int goodsSendId, int newPrice, String labelId) {
        if (goodsItemInfo == null) return null;

        GiftInfo giftInfo = null;
        if (goodsItemInfo.goodsType == 112 || goodsItemInfo.goodsType == 113) {
            giftInfo = new ContractInfo();
        } else {
            giftInfo = new GiftInfo();
        }
        giftInfo.setGoodsInfo(goodsItemInfo);
        giftInfo.setGoodsSendId(goodsSendId);
        giftInfo.setLabelId(labelId);
        giftInfo.setGoodsPrice(newPrice);
        if (RedGoodsManager.getInstance().hasGoods(goodsItemInfo.goodsId)) {
            giftInfo.setLuckType(3);
        }
        
        return giftInfo;
    }
    public final String makeKey(int goodsId, int sendType) {
        return goodsId + "_" + sendType;
    }

    public GiftInfo getGift(int goodsId, int sendType) {
        // The first call on an empty map starts an asynchronous load, so the second size check
        // will normally still see an empty map; the caller gets null and must ask again after
        // GiftRefreshEvent.
        if (giftMap.size() == 0) {
            loadGifts();
        }
        if (giftMap.size() == 0) return null;
        return giftMap.get(makeKey(goodsId, sendType));
    }

    public BaseGiftPanelBean findPanelBean(int goodsSendId){
        // Linear search by send id; when ids repeat, the first match wins.
        if (panelList.size() == 0) return null;
        for (BaseGiftPanelBean panel: panelList) {
            if (panel.getGoodsSendId() == goodsSendId){
                return panel;
            }
        }
        return null;
    }

    public List<BaseGiftPanelBean> panelList;
    public List<BaseGiftPanelBean> getPanelList(){
        return panelList;
    }

    public boolean loading;

    public void loadGifts(){
        // A call made during a load returns at once, so the map and list are not cleared while a
        // load is filling them.
        if (loading) {
            Logger.info("GoodsManager_", "GiftPanelManager-初始化-ING");
            return;
        }

        Logger.info("GoodsManager_", "GiftPanelManager-初始化-START");
        // isLoaded reports false until the new load succeeds. panelList is cleared here too, so
        // each successful load refills it.
        giftMap.clear();
        panelList.clear();

        loading = true;

        // Both callbacks reset loading. A failure leaves giftMap and panelList empty until the
        // next call.
        ResourceDownloadManager.getInstance().loadGifts(new ApiObserver<List<GiftItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                Logger.info("GoodsManager_", "GiftPanelManager-DB读取失败");
                loading = false;
            }
            @Override
            public void onSuccess(List<GiftItemBean> giftPanelData) {
                loading = false;

                if (giftPanelData == null || giftPanelData.size() == 0) {
                    Logger.info("GoodsManager_", "GiftPanelManager-DB为空");
                    return;
                }

                // Every goods id is collected first so GoodsManager is queried once for all panels
                // instead of once per gift.
                List<Integer> goodsIds = new ArrayList<>();
                for (GiftItemBean giftItem : giftPanelData) {
                    if (giftItem.goods == null || giftItem.goods.size() == 0) {
                        Logger.info("GoodsManager_", "GiftPanelManager-giftPanelDatum为空");
                        continue;
                    }
                    for (GiftItemBean.GiftItemData goodSend : giftItem.goods) {
                        goodsIds.add(goodSend.goodsId);
                    }
                }

                // 查询礼物的所有详细信息
                HashMap<Integer, GoodsItemBean> allGoodsInfo = GoodsManager.getInstance().getGoodsMap(goodsIds);

                Logger.info("GoodsManager_", "GiftPanelManager-DB读取成功-Size：" + giftPanelData.size());

                for (GiftItemBean panelData : giftPanelData) {
                    if (panelData.goods == null || panelData.goods.size() == 0) {
                        Logger.info("GoodsManager_", "GiftPanelManager-giftPanelDatum为空");
                        continue;
                    }
                    for (GiftItemBean.GiftItemData giftSend : panelData.goods) {
                        // Entries whose goods details are missing are skipped, so they appear in
                        // neither giftMap nor panelList.
                        GoodsItemBean giftInfo = allGoodsInfo.get(giftSend.goodsId);
                        if (giftInfo == null) {
                            Logger.info("GoodsManager_", "GiftPanelManager-DB读取成功-goodsInfo为空");
                            continue;
                        }
                        GiftInfo giftSendInfo = createGiftInfo(giftInfo, giftSend.goodsSendId, giftSend.consumeGoodsNum, giftSend.labelId);

                        // Only goods with handPaintedStatus 1 go on the panel list, but every
                        // built entry goes into giftMap. The vip level set after the add still
                        // reaches the panel, because both hold the same object.
                        if (giftInfo.handPaintedStatus == 1) {
                            panelList.add(giftSendInfo);
                        }
                        giftSendInfo.setVipLevel(giftSend.vipLevel);
                        // The key uses the panel group's send type, so the same goods in two
                        // groups gives two entries, while a repeat within one group overwrites the
                        // earlier one.
                        giftMap.put(makeKey(giftSend.goodsId, panelData.goodsSendTypeId), giftSendInfo);
                    }
                }
                // Panels built while the map was empty list their gifts again.
                org.greenrobot.eventbus.EventBus.getDefault().post(new GiftRefreshEvent());
            }
        });
    }

    public boolean isLoaded(){
        // True only after a load has stored at least one entry; a load that finds nothing leaves
        // this false.
        return giftMap.size() > 0;
    }
}
