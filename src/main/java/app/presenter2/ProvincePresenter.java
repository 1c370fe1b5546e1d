/*
 * Fetches the province list from CityListProvider and relays it to the attached views via
 * forEachView. Success passes the list to showProvinces, while failure sends the exception's code
 * and message as two separate values to showProvinceSelected rather than the exception itself.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.CityListProvider;
import app.mvp.ProvinceContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;

import java.util.List;

public class ProvincePresenter extends BasePresenter<ProvinceContract.ProvinceView> implements ProvinceContract.ProvincePresenter {

    /**
     * Public and mutable; loadProvinces uses whichever model is set when it is called.
     */
    public ProvinceContract.ProvinceModel model;

    public ProvincePresenter(ProvinceContract.ProvinceView view) {
        super(view);
        this.model = new CityListProvider();
    }

    @Override
    public void loadProvinces() {
        // No arguments are sent, so what gets fetched is decided by the model alone, and repeated
        // calls each start a separate request.
        model.requestProvinces(new ApiObserver<List<ProvinceItemBean>>() {
            @Override public void onSuccess(List<ProvinceItemBean> t) { forEachView(new ViewAction<ProvinceContract.ProvinceView>() {
                @Override public void run(ProvinceContract.ProvinceView view) { handleSuccess(t, view); }
                private static void handleSuccess(List<ProvinceItemBean> list, ProvinceContract.ProvinceView view) {
                    view.showProvinces(list);
                }
            }); }
            @Override public void onFailure(ApiException e) { forEachView(new ViewAction<ProvinceContract.ProvinceView>() {
                @Override public void run(ProvinceContract.ProvinceView view) { handleError(e, view); }
                private static void handleError(ApiException e, ProvinceContract.ProvinceView view) {
                    view.showProvinceSelected(e.getCode(), e.getMessage());
                }
            }); }
        });
    }
}
