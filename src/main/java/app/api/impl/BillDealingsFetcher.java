/*
 * Loads one page of bill dealings by forwarding sex, type and page unchanged, in that order, to
 * UserApi2.getRelationWorth along with the callback.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.BillDealingsBean;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.BillDealingsContract;

public class BillDealingsFetcher implements BillDealingsContract.Api {
    @Override
    public void loadBillDealings(int sex, int type, int page, ApiObserver<BillDealingsBean> callback) {
        UserApi2.getRelationWorth(sex, type, page, callback);
    }
}
