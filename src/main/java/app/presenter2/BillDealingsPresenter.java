/*
 * Loads one page of bill dealings, filtered by type, from BillDealingsFetcher. Either the bean or
 * the error code is passed to the views.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.BillDealingsFetcher;
import app.mvp.BillDealingsContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BillDealingsBean;

public class BillDealingsPresenter extends BasePresenter<BillDealingsContract.View2> implements BillDealingsContract.Presenter {

    /**
     * The constructor assigns a BillDealingsFetcher. Because the field is public, any
     * BillDealingsContract.Api can replace it.
     */
    public BillDealingsContract.Api repository;

    public BillDealingsPresenter(BillDealingsContract.View2 view) {
        super(view);
        repository = new BillDealingsFetcher();
    }

    @Override
    public void onBillFilter(int type, final int page, int limit) {
        // The bean goes to showBillDetail exactly as received. On failure, only the error code
        // reaches showBillCount.
        repository.loadBillDealings(type, page, limit, new ApiObserver<BillDealingsBean>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchError(BillDealingsPresenter.this, view -> view.showBillCount(e.getCode()));
            }

            @Override
            public void onSuccess(BillDealingsBean model) {
                dispatchSuccess(BillDealingsPresenter.this, view -> view.showBillDetail(model));
            }
        });
    }

    /**
     * Both helpers forward the action to forEachView and differ only in name.
     */
    public static void dispatchSuccess(BillDealingsPresenter p, ViewAction<BillDealingsContract.View2> action) {
        p.forEachView(action);
    }

    public static void dispatchError(BillDealingsPresenter p, ViewAction<BillDealingsContract.View2> action) {
        p.forEachView(action);
    }
}
