/*
 * Forwards four ints, in the order given, together with the callback to
 * ContractApi.upgradeContract, and does nothing else.
 */
package app.api.impl;

import api.service.ContractApi;
import app.api.ApiObserver;
import app.mvp.StatsContract;

public class QuadIntRequestAdapter implements StatsContract.Api {
    @Override
    public void loadStats(int i, int i2, int i3, int i4, ApiObserver<Object> callback) {
        ContractApi.upgradeContract(i, i2, i3, i4, callback);
    }
}
