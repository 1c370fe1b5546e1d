package app.api.impl;

import com.brarito.guigui.userCenter.bean.BillRespBean;

import app.api.ApiObserver;
import app.mvp.BillSummaryContract;

/**
 * Bill list model of {@link app.presenter2.BillSummaryPresenter}; the type picks the history as in
 * {@link BillApiImpl} (0 balance, 1 sent, 2 revenue, 3 commission, 6 props).
 */
public class BillSummaryApiImpl implements BillSummaryContract.BillSummaryModel {
    private final BillApiImpl billApi = new BillApiImpl();

    @Override
    public void requestBillSummary(int page, int pageSize, int type, ApiObserver<BillRespBean> observer) {
        billApi.requestBillList(page, pageSize, type, observer);
    }
}
