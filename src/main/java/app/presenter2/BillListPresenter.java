/*
 * Loads a page of bills and, for the balance type, may remove entries before showing them. A null
 * bean or null list goes straight to showBillList without filtering. A failure calls
 * showBillEmpty. Otherwise the filtered or untouched bean is shown through showBillList. The three
 * static dispatch helpers all forward to forEachView and differ only in name.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.BillApiImpl;
import app.mvp.BillDetailContract;
import app.mvp3.BasePresenter;
import app.util.FuncSwitchUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BillRespBean;

import java.util.ArrayList;
import java.util.List;

public class BillListPresenter extends BasePresenter<BillDetailContract.BillDetailView> implements BillDetailContract.BillDetailPresenter {

    /**
     * Created as a BillApiImpl; the success path also compares type against that class's
     * TYPE_BALANCE constant.
     */
    public BillDetailContract.BillDetailModel repository;

    public BillListPresenter(BillDetailContract.BillDetailView view) {
        super(view);
        repository = new BillApiImpl();
    }

    @Override
    public void loadBillPage(int page, int pageSize, int type) {
        repository.requestBillList(page, pageSize, type, new ApiObserver<BillRespBean>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchError(BillListPresenter.this, view -> view.showBillEmpty());
            }

            @Override
            public void onSuccess(BillRespBean model) {
                // The null check runs before filtering, so model.getList() is never iterated when
                // it is absent. In that case the view receives the bean itself, which may be null.
                if (null == model || null == model.getList()) {
                    dispatchEmptyBill(BillListPresenter.this, view -> view.showBillList(model));
                } else {
                    // Entries whose foreign type is "6" are dropped only when type is TYPE_BALANCE and
                    // the cash switch is closed. The bean's own list is replaced with the filtered
                    // copy.
                    if (type == BillApiImpl.TYPE_BALANCE && !FuncSwitchUtils.isCashSwitchOpen()) {
                        // For example, with TYPE_BALANCE, the cash switch closed and foreign types
                        // "1", "6", "3", the filtered list keeps the entries typed "1" and "3".
                        List<BillRespBean.BillDetailBean> filtered = new ArrayList<>();
                        for (BillRespBean.BillDetailBean detail : model.getList()) {
                            // Comparing with "6".equals(...) keeps a null foreign type from
                            // throwing, and such entries are kept.
                            if ("6".equals(detail.getForeignType())) {
                                continue;
                            }
                            filtered.add(detail);
                        }
                        model.setList(filtered);
                    }
                    dispatchBill(BillListPresenter.this, view -> view.showBillList(model));
                }
            }
        });
    }

    /**
     * 账单数据或其列表为空时分发给视图。
     */
    public static void dispatchEmptyBill(BillListPresenter p, ViewAction<BillDetailContract.BillDetailView> action) {
        p.forEachView(action);
    }

    /**
     * 加载失败时分发给视图。
     */
    public static void dispatchError(BillListPresenter p, ViewAction<BillDetailContract.BillDetailView> action) {
        p.forEachView(action);
    }

    /**
     * 分发已过滤的账单列表。
     */
    public static void dispatchBill(BillListPresenter p, ViewAction<BillDetailContract.BillDetailView> action) {
        p.forEachView(action);
    }
}
