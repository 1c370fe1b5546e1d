package app.api.impl;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.ConstantsContract;

public class TypedOperationAdapter implements ConstantsContract.Api {

    /**
     * The mode is inserted as the third argument, between i2 and i3: loadStatus sends 0 and
     * saveStatus sends 1.
     */
    public static final short MODE_PRIMARY = 0x0;
    public static final short MODE_SECONDARY = 0x1;

    @Override
    public void loadStatus(int i, int i2, int i3, int i4, ApiObserver<Object> callback) {
        UserApi2.modifyRevenueGoodsState(i, i2, MODE_PRIMARY, i3, i4, callback);
    }

    @Override
    public void saveStatus(int i, int i2, int i3, int i4, ApiObserver<Object> callback) {
        UserApi2.modifyRevenueGoodsState(i, i2, MODE_SECONDARY, i3, i4, callback);
    }
}
