package app.api.impl;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.ConstantsContract;

public class TypedOperationAdapter implements ConstantsContract.Api {

    /**
     * The mode is inserted as the third argument, between goodsType and index: loadStatus sends 0 and
     * saveStatus sends 1.
     */
    public static final short MODE_PRIMARY = 0x0;
    public static final short MODE_SECONDARY = 0x1;

    @Override
    public void loadStatus(int goodsId, int goodsType, int index, int goodsState, ApiObserver<Object> callback) {
        UserApi2.modifyRevenueGoodsState(goodsId, goodsType, MODE_PRIMARY, index, goodsState, callback);
    }

    @Override
    public void saveStatus(int goodsId, int goodsType, int index, int goodsState, ApiObserver<Object> callback) {
        UserApi2.modifyRevenueGoodsState(goodsId, goodsType, MODE_SECONDARY, index, goodsState, callback);
    }
}
