/*
 * Keeps the user's balance goods as a list of BalanceGoodsBean, loaded from the server and looked
 * up by integer goods type. fetchGoods calls UserApi2.getBalanceGoods asynchronously. On success
 * it replaces the list through setGoods and posts a GoodsChangedEvent. register subscribes this
 * object to the event bus and fetches once; after that, every BalanceUpdateEvent or LogoutEvent
 * refetches the list. Getters scan the shared goodsList for the first entry of a type and return 0
 * when nothing matches. The setters change entries in place with local upserts, so a later fetch
 * replaces their changes.
 */
package app.download;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;

import api.service.UserApi2;

import app.api.ApiObserver;
import app.event2.LogoutEvent;
import app.state.BalanceUpdateEvent;
import app.util.EventBusUtil;
import app.util.NumberUtils;

import event.GoodsChangedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BalanceManager {
    public static final BalanceManager INSTANCE = new BalanceManager();

    /**
     * Stays null until a fetch succeeds or an upsert or setter creates it, and every getter
     * returns 0 while it is null. setGoods replaces the whole list, while the upsert methods
     * change entries in it or add to it.
     */
    public List<BalanceGoodsBean> goodsList;

    public BalanceManager() {
    }

    public static BalanceManager getInstance() {
        return INSTANCE;
    }

    /**
     * 根据物品类型获取钻石金额
     */
    public double getDiamondsNumByType(int type) {
        if (goodsList == null) {
            return 0;
        }
        // Only the first entry of the type counts. With two type-101 entries, the value comes from
        // the first one.
        for (BalanceGoodsBean goodsBean : goodsList) {
            if (goodsBean.getGoodsType() == type) {
                // Reads the string field, not goodsNum. Double.parseDouble throws
                // NumberFormatException for non-numeric text and NullPointerException for null, so
                // a bad diamondsNum fails the caller.
                return Double.parseDouble(goodsBean.getDiamondsNum());
            }
        }
        return 0;
    }


    /**
     * 根据物品类型获取实际数量
     */
    public double getGoodsNumByType(int type) {
        if (goodsList == null) {
            return 0;
        }
        for (BalanceGoodsBean goodsBean : goodsList) {
            if (goodsBean.getGoodsType() == type) {
                // Unlike getDiamondsNumByType, this returns the numeric goodsNum field directly
                // with no parsing.
                return goodsBean.getGoodsNum();
            }
        }
        return 0;
    }

    //获取钻石
    public double getDiamonds() {
        // Type 99 is read from goodsNum, while coins (101), points (106) and diamond balance (100)
        // are read from the diamondsNum string.
        return getGoodsNumByType(99);
    }

    public String getDiamondsText() {
        return NumberUtils.formatGrouped(getDiamonds(),0);
    }

    //获取金币
    public double getCoins() {
        return getDiamondsNumByType(101);
    }

    public String getCoinsText() {
        return NumberUtils.formatGrouped(getCoins(), 2);
    }

    //获取积分
    public double getPoints() {
        return getDiamondsNumByType(106);
    }

    public String getPointsText() {
        return NumberUtils.formatGrouped(getPoints(), 0);
    }

    public double getDiamondBalance() {
        return getDiamondsNumByType(100);
    }

    public String getDiamondBalanceText() {
        return NumberUtils.formatGrouped(getDiamondBalance(), 0);
    }

    //获取星光
    public double getStars() {
        // Reads goodsNum, which is the only field setStars writes.
        return  getGoodsNumOfType(107);
    }

    public String getStarsText() {
        return  NumberUtils.formatGrouped(getStars(), 0);
    }

    /**
     * 根据物品类型获取物品数量
     * @param needGoodsType
     * @return
     */
    public double getGoodsNumOfType(int needGoodsType) {
        // The lookup is the same as getGoodsNumByType: first match wins, and 0 comes back on a
        // null list or no match.
        if (goodsList == null) {
            return 0;
        }
        for (BalanceGoodsBean goodsBean : goodsList) {
            if (goodsBean.getGoodsType() == needGoodsType) {
                return goodsBean.getGoodsNum();
            }
        }
        return 0;
    }

    //获取现金余额
    public double getCashBalance() {
        if (goodsList == null) {
            return 0;
        }
        for (BalanceGoodsBean goods : goodsList) {
            if (goods.getGoodsType() == 98) {
                // Scaled down by 100. For example, a goodsNum of 12345 gives 123.45.
                return goods.getGoodsNum() / 100d;
            }
        }
        return 0;
    }

    //余额变动通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceUpdateEvent event) {
        // Runs on the main thread once register has subscribed this instance, and reloads the
        // whole list from the server.
        fetchGoods();
    }

    public void register() {
        EventBusUtil.registerSafely(this);
        // Fetches straight after subscribing, so the list fills without waiting for the first
        // BalanceUpdateEvent.
        fetchGoods();
    }

    /**
     * 获取用户所有的物品
     */
    public void fetchGoods() {
        UserApi2.getBalanceGoods(new ApiObserver<List<BalanceGoodsBean>>() {
            @Override
            public void onFailure(ApiException e) {
            }

            @Override
            public void onSuccess(List<BalanceGoodsBean> value) {
                // The list is stored before the event is posted, so GoodsChangedEvent subscribers
                // that read the getters see the new data.
                setGoods(value);
                //通知更新余额
                EventBus.getDefault().post(new GoodsChangedEvent());
            }
        });
    }

    /**
     * 设置余额数据
     * @param list
     */
    public void setGoods(List<BalanceGoodsBean> list) {
        // Keeps the caller's list reference as is. Later upserts change that same list object, and
        // passing null makes every getter return 0 again.
        this.goodsList = list;
    }

    /**
     * 根据钻石数量，更新物品，没有该类型物品，则新建。
     */
    public void upsertGoodsWithDiamonds(int goodsType, double diamondsNum) {
        // Writes the value to both fields: diamondsNum as String.valueOf and goodsNum as a double.
        // Both getter families then agree; for example, 12.5 becomes "12.5" and 12.5. Only the
        // first entry of the type is updated, and a null list becomes a new one-entry list. No
        // event is posted here.
        if (null == goodsList) {
            goodsList = new ArrayList<>();
            BalanceGoodsBean balanceGoodsBean = new BalanceGoodsBean();
            balanceGoodsBean.setDiamondsNum(String.valueOf(diamondsNum));
            balanceGoodsBean.setGoodsNum(diamondsNum);
            balanceGoodsBean.setGoodsType(goodsType);
            goodsList.add(balanceGoodsBean);
            return;
        }

        for (BalanceGoodsBean goods : goodsList) {
            if (goods.getGoodsType() == goodsType) {
                goods.setDiamondsNum(String.valueOf(diamondsNum));
                goods.setGoodsNum(diamondsNum);
                return;
            }
        }

        BalanceGoodsBean balanceGoodsBean = new BalanceGoodsBean();
        balanceGoodsBean.setDiamondsNum(String.valueOf(diamondsNum));
        balanceGoodsBean.setGoodsNum(diamondsNum);
        balanceGoodsBean.setGoodsType(goodsType);
        goodsList.add(balanceGoodsBean);
    }

    /**
     * 根据物品数量，更新物品，没有该类型物品，则新建
     */
    public void upsertGoodsWithDiamondsNum(int goodsType, double goodsNum) {

        // The body matches upsertGoodsWithDiamonds: both diamondsNum and goodsNum get the same
        // value.
        if (null == goodsList) {
            goodsList = new ArrayList<>();
            BalanceGoodsBean balanceGoodsBean = new BalanceGoodsBean();
            balanceGoodsBean.setDiamondsNum(String.valueOf(goodsNum));
            balanceGoodsBean.setGoodsNum(goodsNum);
            balanceGoodsBean.setGoodsType(goodsType);
            goodsList.add(balanceGoodsBean);
            return;
        }
        for (BalanceGoodsBean goods : goodsList) {
            if (goods.getGoodsType() == goodsType) {
                goods.setDiamondsNum(String.valueOf(goodsNum));
                goods.setGoodsNum(goodsNum);
                return;
            }
        }

        BalanceGoodsBean balanceGoodsBean = new BalanceGoodsBean();
        balanceGoodsBean.setDiamondsNum(String.valueOf(goodsNum));
        balanceGoodsBean.setGoodsNum(goodsNum);
        balanceGoodsBean.setGoodsType(goodsType);
        goodsList.add(balanceGoodsBean);
    }

    /**
     * 设置金币
     */
    public void setCoins(double coins) {
        // Unlike setDiamondBalance, this posts no GoodsChangedEvent, so listeners are not told
        // about the new coin value.
        upsertGoodsWithDiamonds(101, coins);
    }

    /**
     * 设置积分
     */
    public void setPoints(double points) {
        upsertGoodsWithDiamonds(106, points);
    }

    /**
     * 设置钻石余额，并通知物品变更
     */
    public void setDiamondBalance(double diamondBalance) {
        upsertGoodsWithDiamonds(100, diamondBalance);
        // Posted after the upsert, so listeners read the updated diamond balance.
        EventBus.getDefault().post(new GoodsChangedEvent());
    }

    /**
     * 设置星光
     * @param stars
     */
    public void setStars(double stars) {
        setGoodsNumByType(107, stars);
    }

    /**
     * 根据物品类型设置物品数量
     */
    public void setGoodsNumByType(int needGoodsType, double goodsNum) {
        // Only goodsNum and the type are set, never diamondsNum. The value is therefore visible to
        // getGoodsNumByType and getGoodsNumOfType but not to getDiamondsNumByType.
        if (goodsList == null) {
            goodsList = new ArrayList<>();
            BalanceGoodsBean balanceGoodsBean = new BalanceGoodsBean();
            balanceGoodsBean.setGoodsNum(goodsNum);
            balanceGoodsBean.setGoodsType(needGoodsType);
            goodsList.add(balanceGoodsBean);
            return;
        }
        for (BalanceGoodsBean goods : goodsList) {
            if (goods.getGoodsType() == needGoodsType) {
                goods.setGoodsNum(goodsNum);
                return;
            }
        }

        BalanceGoodsBean balanceGoodsBean = new BalanceGoodsBean();
        balanceGoodsBean.setGoodsNum(goodsNum);
        balanceGoodsBean.setGoodsType(needGoodsType);
        goodsList.add(balanceGoodsBean);
    }

    /**
     * 重新获取余额
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LogoutEvent event) {
        // After logout the list is fetched again rather than cleared, so it holds whatever the
        // server returns for the current session.
        fetchGoods();
    }
}
