package app.api.impl;

import api.service.ContractApi;
import app.api.ApiObserver;
import app.mvp.StatsContract;

public class QuadIntRequestAdapter implements StatsContract.Api {
    @Override
    public void loadStats(int contractId, int contractLevel, int goodsId, int goodsNum, ApiObserver<Object> callback) {
        // The four ints go to upgradeContract in the order received.
        ContractApi.upgradeContract(contractId, contractLevel, goodsId, goodsNum, callback);
    }
}
