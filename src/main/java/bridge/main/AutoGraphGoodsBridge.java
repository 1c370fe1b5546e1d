package bridge.main;

import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.AutoGraphContract;

/**
 * Each autograph call is forwarded unchanged to HomeApi. No caching or result mapping happens
 * here.
 */
public class AutoGraphGoodsBridge implements AutoGraphContract.Bridge {
    @Override
    public void signAutoGraph(String goods_id,ApiObserver observer){
        HomeApi.doSign(goods_id,observer);
    }

    @Override
    public void fetchAutoGraph(ApiObserver<AutoGraphBean> observer){
        HomeApi.fetchSignInfo(observer);
    }

    @Override
    public void redoAutoGraph(String goods_id,ApiObserver<List<GoodsNumInfoBean>> observer){
        HomeApi.redoSign(goods_id,observer);
    }
}
