/*
 * Fetches visitor data for a visitor screen: a total summary and pages of visitors. The model is
 * asked for totals and pages separately, and each successful result goes straight to the views. A
 * failed total request is only logged and leaves the views untouched, while a failed page request
 * forwards its error code.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.VisitorApiImpl;
import app.mvp.VisitorContract;
import app.mvp3.BasePresenter;
import app.util.Logger;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;

public class VisitorPresenter extends BasePresenter<VisitorContract.VisitorView> implements VisitorContract.VisitorPresenter {

    public VisitorContract.VisitorModel model;
    /**
     * Page size sent with every page request; changing it affects only requests made afterwards.
     */
    public int pageSize = 20;

    public VisitorPresenter(VisitorContract.VisitorView view) {
        super(view);
        model = new VisitorApiImpl();
    }

    @Override
    public void refreshVisitors() {
        model.requestVisitorTotal(new ApiObserver<VisitorTotalBean>() {
            @Override
            public void onSuccess(final VisitorTotalBean visitorTotalBean) {
                forEachView(view -> {
                    view.showVisitorTotal(visitorTotalBean);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                Logger.log(e);
            }
        });
    }

    @Override
    public void loadVisitors(int topN, int page) {
        model.requestVisitors(topN, page, pageSize, new ApiObserver<VisitorDataBean>() {
            @Override
            public void onSuccess(final VisitorDataBean bean) {
                forEachView(view -> {
                    // The bean is split into its list and total for the view; a null bean would
                    // throw here.
                    view.showVisitors(bean.getList(), bean.getTotal());
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showVisitorPage(e.getCode());
                });
            }
        });
    }
}
