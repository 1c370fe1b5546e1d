/*
 * Holds popup rule groups downloaded by loadRulers and matches recharge amounts against each
 * group's range. Each group carries a "min,max" range string and its own rule list.
 * findRulersForAmount returns a copy of the first group's rules whose range holds the amount;
 * isInRechargeRange only reports whether one exists. A failed load sets the list to null, which
 * all three readers treat as empty.
 */
package app.gift2;

import android.util.Log;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.PopupRulerItemBean;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;

import java.util.ArrayList;
import java.util.List;

/***
 * 弹窗的规则管理类
 *
 */
public class PopupRulerManager {
    public static final String RECHARGE_LINK_1 = "recharge://1";
    public static final String RECHARGE_LINK_2 = "recharge://2";
    public static final String RECHARGE_LINK_3 = "recharge://3";
    public static final String GIFT_BAG_LINK = "giftBag://";
    public static final int CHARGE_TYPE_FIRST = 1;
    public static final int CHARGE_TYPE_SECOND = 2;
    public static final PopupRulerManager INSTANCE = new PopupRulerManager();
    public static final String BAG_ID_KEY = "bagId";
    public static final String PLATFORM_ANDROID = "Android";

    public final String logTag = "PopupRulerManager_";

    public List<PopupRulerItemBean> rulers = new ArrayList<>();

    public static PopupRulerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Flattens every group's rules in group order. Returns an empty list, not null, when nothing
     * is loaded.
     */
    public List<PopupRulerItemBean.RulersBean> getAllRulers() {
        List<PopupRulerItemBean.RulersBean> rulerList = new ArrayList<>();
        if (rulers == null || rulers.size() == 0) return rulerList;
        for (PopupRulerItemBean rulerItemBean : rulers) {
            rulerList.addAll(rulerItemBean.getRulers());
        }
        return rulerList;
    }

    public List<PopupRulerItemBean.RulersBean> findRulersForAmount(double amount) {
        if (rulers == null || rulers.size() == 0) return null;
        for (int i = 0; i < rulers.size(); i++) {
            String rechargeRange = rulers.get(i).getRechargeRange();
            // The range is min inclusive, max exclusive, so "100,500" matches 100 and 499.99 but
            // not 500. A range without a comma throws ArrayIndexOutOfBoundsException, and a
            // non-numeric part throws NumberFormatException.
            String[] strs = rechargeRange.split(",");
            double minResult = Double.parseDouble(strs[0]);
            double maxResult = Double.parseDouble(strs[1]);
            if (amount >= minResult && amount < maxResult) {
                // The first matching group wins, so overlapping ranges resolve by list order. The
                // copy lets callers change the result without touching the stored group.
                return new ArrayList<>(rulers.get(i).getRulers());
            }
            Log.d("RoomTimedActivityDialog", rechargeRange + "不在充值区间内,弹窗数据为null");
        }

        // Returns null, not an empty list, when nothing matches or nothing is loaded.
        return null;
    }

    public boolean isInRechargeRange(double amount) {
        if (rulers == null || rulers.size() == 0) return false;
        for (int i = 0; i < rulers.size(); i++) {
            String rechargeRange = rulers.get(i).getRechargeRange();
            String[] strs = rechargeRange.split(",");
            double minResult = Double.parseDouble(strs[0]);
            double maxResult = Double.parseDouble(strs[1]);
            if (amount >= minResult && amount < maxResult) {
                return true;
            }
        }
        return false;
    }

    public void loadRulers() {
        ResourceDownloadManager.getInstance().loadPopupRulers(new ApiObserver<List<PopupRulerItemBean>>() {

            @Override
            public void onSuccess(List<PopupRulerItemBean> list) {
                // Recreates the list after an earlier failure set it to null.
                if (rulers == null) {
                    rulers = new ArrayList<>();
                }
                rulers.clear();
                rulers.addAll(list);
            }

            @Override
            public void onFailure(ApiException e) {
                rulers = null;
            }
        });
    }
}
