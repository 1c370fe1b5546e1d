/*
 * Declares the shop contracts as three nested interfaces. ShopLoadApi methods return nothing and
 * take no callback. ShopRequestApi methods take similar ids and deliver a TreasureBean,
 * RollResultBean or GoodsPack through an ApiObserver. ShopView receives the outcomes, and most of
 * its methods carry gier so that results for different gier values can be told apart.
 */
package api.contract;

import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.telvavan.yindui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface ShopContracts {
    interface ShopLoadApi {
        void loadTreasureUsers(int uid, List<Integer> uidList);
        void loadRollState(int uid, int gender, int rollId, int tag);
        void loadRollRecord(int type, int intVal, int gender, int uid, int rollId);
        void loadGoodsCount(int gier, int uid);
    }

    interface ShopRequestApi {
        void requestTreasure(int uid, List<Integer> uidList, ApiObserver<TreasureBean> callback);
        void requestRoll(int uid, int gender, int rollId, int intVal, int tag, ApiObserver<RollResultBean> callback);
        void requestGoodsPack(int uid, int gier, ApiObserver<GoodsPack> callback);
    }

    interface ShopView extends BaseView {
        void onGoodsLoaded(int gier);
        void showGoodsNumInfo(int gier, int uid, List<GoodsNumInfoBean> goodsList, int total);
        void showGoodsPack(int gier, int uid, GoodsPack goodsPack);

        /**
         * Roll outcomes come as separate started, failed and result calls, each tagged with gier.
         */
        void onRollStarted(int gier);
        void onRollFailed(int gier);
        void showRollResult(int gier, int type, RollResultBean result);

        void onTreasureLoaded(int gier);
        void showTreasure(TreasureBean treasure);
    }
}
