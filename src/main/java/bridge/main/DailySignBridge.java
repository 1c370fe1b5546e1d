/*
 * Connects the daily sign-in contract to HomeApi: each method hands its arguments and observer
 * directly to one HomeApi call and adds no checks, caching or threading of its own.
 */
package bridge.main;

import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;

import java.util.List;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.Listeners;

public class DailySignBridge implements Listeners.Bridge {
    @Override
    public void fetchDailySign(ApiObserver<DailySignInfoBean> observer) {
        HomeApi.fetchDailySignList(observer);

    }

    @Override
    public void doDailySign(int id, ApiObserver<List<RepairSignInfoBean.SignGoodsInfoBean>> observer) {
        HomeApi.doDailySign(id,observer);
    }

    @Override
    public void doCumulativeSign(int id, ApiObserver<List<RepairSignInfoBean.SignGoodsInfoBean>> observer) {
        HomeApi.doCumulativeSign(id,observer);
    }

    /**
     * The observer expects one RepairSignInfoBean, not a list as in the two sign calls.
     */
    @Override
    public void repairDailySign(int id, ApiObserver<RepairSignInfoBean> observer) {
        HomeApi.repairDailySign(id, observer);
    }
}
