/*
 * Forwards a prize list request for one type to GoodsApi.getLuckBalanceGoods; the result reaches
 * the caller only through the given observer.
 */
package model;

import java.util.HashMap;

import api.service.GoodsApi;
import app.api.ApiObserver;
import contract.ExchangeContract;

/**
 * Prize list request of {@link app.mall.PrizePresenter}.
 */
public class PrizeModel implements ExchangeContract.Model {

    @Override
    public void getPrizeList(int type, ApiObserver<HashMap> observer) {
        GoodsApi.getLuckBalanceGoods(type, observer);
    }
}
