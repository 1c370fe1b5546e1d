package app.api.impl;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.CounterContract;

public class TripleIntRequestAdapter implements CounterContract.Api {
    @Override
    public void loadCounter(int i, int i2, int i3, ApiObserver<Object> callback) {
        // The three ints go to unlockGoods in the order received.
        UserApi2.unlockGoods(i, i2, i3, callback);
    }
}
