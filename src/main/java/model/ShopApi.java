package model;

import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.telvavan.yindui.shop.bean.RollResultBean;

import java.util.ArrayList;
import java.util.List;

import api.contract.ShopContracts;
import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 * The treasure box requests of the treasure luck dialog: opening a pack with the chosen contents,
 * drawing from the box and loading a box's contents.
 */
public class ShopApi implements ShopContracts.ShopRequestApi {

    @Override
    public void requestTreasure(int goodsPackId, List<Integer> contentIds, ApiObserver<TreasureBean> callback) {
        List<String> ids = new ArrayList<>();
        for (Integer id : contentIds) {
            ids.add(String.valueOf(id));
        }
        String url = UrlManager.resolveUrlOrRelogin("open_goods_pack");
        HttpManager.getInstance().getApiService().openGoodsPack(url, goodsPackId, ids)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    @Override
    public void requestRoll(int goodsId, int goodsNum, int goodsType, int roomId, int roomType, ApiObserver<RollResultBean> callback) {
        String url = UrlManager.resolveUrlOrRelogin("luck_treasure_box");
        HttpManager.getInstance().getApiService().rollSkyLuck(url, goodsId, goodsNum, goodsType, roomId, roomType)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }

    /**
     * Type 14 boxes are read through their own key, as in the lucky room's chest list.
     */
    @Override
    public void requestGoodsPack(int goodsId, int goodsType, ApiObserver<GoodsPack> callback) {
        String url = UrlManager.resolveUrlOrRelogin(goodsType == 14 ? "get_box_gift" : "get_goods_pack");
        HttpManager.getInstance().getApiService().getGoodsPack(url, goodsId, goodsType)
                .map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.applySchedulers()).subscribe(callback);
    }
}
