/*
 * Serves the luck feature from UserApi2 in three calls: the current luck goods info, one page of
 * luck history, and UserApi2.luckDraw, whose result comes back as the same UserLuckGoodsInfoBean
 * type as the info call.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.LuckContract;

public class LuckGoodsInfoFetcher implements LuckContract.Api {
    @Override
    public void loadLuckGoods(ApiObserver<UserLuckGoodsInfoBean> callback) {
        UserApi2.getLuckInfo(callback);
    }

    @Override
    public void loadLuckHistory(int page, ApiObserver<List<LuckHistoryInfoBean>> callback) {
        UserApi2.getLuckHistory(page, callback);
    }

    /**
     * This method calls UserApi2.luckDraw rather than getLuckInfo, although both results share a
     * type.
     */
    @Override
    public void loadLuckResult(ApiObserver<UserLuckGoodsInfoBean> callback) {
        UserApi2.luckDraw(callback);
    }
}
