/*
 * Requests a bill summary for a given year, month and day from BillSummaryApiImpl. It shows the
 * returned BillRespBean, or an empty state when the request fails.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.BillSummaryApiImpl;
import app.mvp.BillSummaryContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BillRespBean;

public class BillSummaryPresenter extends BasePresenter<BillSummaryContract.BillSummaryView> implements BillSummaryContract.BillSummaryPresenter {

    /**
     * Public and replaceable; the constructor sets it to a BillSummaryApiImpl.
     */
    public BillSummaryContract.BillSummaryModel repository;

    public BillSummaryPresenter(BillSummaryContract.BillSummaryView view) {
        super(view);
        repository = new BillSummaryApiImpl();
    }

    @Override
    public void loadBillSummary(int year, int month, int day) {
        repository.requestBillSummary(year, month, day, new ApiObserver<BillRespBean>() {
            @Override
            public void onFailure(ApiException e) {
                // The error code is dropped here, so every failure maps to the same empty view.
                dispatchError(BillSummaryPresenter.this, view -> view.showSummaryEmpty());
            }

            @Override
            public void onSuccess(BillRespBean model) {
                dispatchSuccess(BillSummaryPresenter.this, view -> view.showBillSummary(model));
            }
        });
    }

    /**
     * The two helpers share one body and exist to name the outcome at each call site.
     */
    public static void dispatchSuccess(BillSummaryPresenter p, ViewAction<BillSummaryContract.BillSummaryView> action) {
        p.forEachView(action);
    }

    public static void dispatchError(BillSummaryPresenter p, ViewAction<BillSummaryContract.BillSummaryView> action) {
        p.forEachView(action);
    }
}
