/*
 * Loads one page of the ring token wall: page and pageSize are passed to
 * UserApi2.getRingTokenWall, which delivers a RingTokenListRespondBean to the callback.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;

import org.jetbrains.annotations.NotNull;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.RingTokenContract2;

public final class RingTokenListFetcher implements RingTokenContract2.Api {

    @Override
    public void loadRingTokens(int page, int pageSize, @NotNull ApiObserver<RingTokenListRespondBean> callback) {
        UserApi2.getRingTokenWall(page, pageSize, callback);
    }
}
