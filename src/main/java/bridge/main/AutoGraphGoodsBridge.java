/*
 * Forwards sign-in calls to HomeApi static methods, one call each, passing the sign date and
 * observer unchanged so results arrive on the observer.
 */
package bridge.main;

import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.AutoGraphContract;

public class AutoGraphGoodsBridge implements AutoGraphContract.Bridge {
    @Override
    public void signAutoGraph(String signDate,ApiObserver observer){
        HomeApi.doSign(signDate,observer);
    }

    @Override
    public void fetchAutoGraph(ApiObserver<AutoGraphBean> observer){
        HomeApi.fetchSignInfo(observer);
    }

    /**
     * Redo reports a list of GoodsNumInfoBean, unlike the raw-typed observer of signAutoGraph.
     */
    @Override
    public void redoAutoGraph(String signDate,ApiObserver<List<GoodsNumInfoBean>> observer){
        HomeApi.redoSign(signDate,observer);
    }
}
