/*
 * Roll-machine requests keyed by configId: each method hands its arguments and observer unchanged
 * to one API call, with times from VoiceApi, history from UserApi2 and rolls from GoodsApi.
 */
package model;

import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.telvavan.yindui.shop.bean.RollResultBean;

import java.util.List;

import api.service.GoodsApi;
import api.service.UserApi2;
import api.service.VoiceApi;
import app.api.ApiObserver;
import contract.LuckContract;

/**
 * The roll machine's requests: the free roll times of a machine, its prize history and rolling.
 */
public class LuckModel implements LuckContract.Model {

    @Override
    public void getLuckTimes(int configId, ApiObserver<UserLuckTimesInfoBean> observer) {
        VoiceApi.getLuckTimes(configId, observer);
    }

    @Override
    public void getLuckHistory(int configId, ApiObserver<List<LuckHistoryInfoBean>> observer) {
        UserApi2.getLuckHistory(configId, observer);
    }

    @Override
    public void roll(int configId, int tenMultipy, ApiObserver<RollResultBean> observer) {
        // tenMultipy is passed through to drawLuckBalance without being checked.
        GoodsApi.drawLuckBalance(configId, tenMultipy, observer);
    }
}
