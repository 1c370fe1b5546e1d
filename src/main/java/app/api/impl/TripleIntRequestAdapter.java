package app.api.impl;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.CounterContract;

public class TripleIntRequestAdapter implements CounterContract.Api {
    @Override
    public void loadCounter(int goodsId, int goodsType, int level, ApiObserver<Object> callback) {
        // The callers pass goodsId, goodsType and the level; unlockGoods takes goodsType, the level, then goodsId.
        UserApi2.unlockGoods(goodsType, level, goodsId, callback);
    }
}
