/*
 * Presents daily sign-in data. Each of the four loaders calls one DailySignBridge request and
 * relays the outcome to OnSignListener views through forEachView. On failure, each loader first
 * calls the view's failure callback and then calls showSignError, which turns known server error
 * codes into toast messages. Only loadRepairSign passes the error code on to the view; the other
 * three failure callbacks get no argument.
 */
package app.chat;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;
import com.hjq.toast.Toaster;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import bridge.main.DailySignBridge;
import contract.Listeners;

import java.util.List;

public class DailySignPresenter extends BasePresenter<Listeners.OnSignListener> implements Listeners.Presenter {


    public final DailySignBridge model;

    public DailySignPresenter(Listeners.OnSignListener view) {
        super(view);
        this.model = new DailySignBridge();
    }

    @Override
    public void loadDailySign() {
        this.model.fetchDailySign(new ApiObserver<DailySignInfoBean>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.getDailySignListFailed();
                    // This runs inside the forEachView callback, so the toast is shown once per
                    // callback invocation, after the view has been told of the failure.
                    showSignError(e.getCode());
                });

            }

            @Override
            public void onSuccess(DailySignInfoBean bean) {
                forEachView((view) -> view.getDailySignListSuccess(bean));

            }
        });
    }

    @Override
    public void loadRepairSign(int number) {
        // The number goes straight to the bridge. Unlike the other loaders, this failure path also
        // hands the server error code to the view.
        this.model.repairDailySign(number, new ApiObserver<RepairSignInfoBean>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.onRepairSignFailed(e.getCode());
                    showSignError(e.getCode());
                });

            }

            @Override
            public void onSuccess(RepairSignInfoBean bean) {
                forEachView((view) -> view.onRepairSignSuccess(bean));
            }
        });
    }

    @Override
    public void loadSignList(int number) {
        // loadSignList calls doDailySign and loadRepairList calls doCumulativeSign. Both report
        // success with the goods list exactly as the server returns it.
        this.model.doDailySign(number, new ApiObserver<List<RepairSignInfoBean.SignGoodsInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.onLoadSignListFailed();
                    showSignError(e.getCode());
                });

            }

            @Override
            public void onSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> list) {
                forEachView((view) -> view.onLoadSignListSuccess(list));
            }
        });
    }

    @Override
    public void loadRepairList(int number) {
        this.model.doCumulativeSign(number, new ApiObserver<List<RepairSignInfoBean.SignGoodsInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.onLoadRepairListFailed();
                    showSignError(e.getCode());
                });

            }

            @Override
            public void onSuccess(List<RepairSignInfoBean.SignGoodsInfoBean> list) {
                forEachView((view) -> view.onLoadRepairListSuccess(list));

            }
        });
    }

    /**
     * Maps five server error codes to string-resource toasts; for example, 180030 shows
     * text_the_cumulative_days_are_not_enough. Any other code, zero included, falls to default and
     * shows nothing, so callers can pass every failure code through.
     */
    public final void showSignError(int error) {
        switch (error) {
            case 180001:
                Toaster.show(GuiHelper.getAppString(R.string.text_have_signed_in));
                return;
            case 180010:
                Toaster.show(GuiHelper.getAppString(R.string.text_the_time_is_not_today));
                return;
            case 180020:
                Toaster.show(GuiHelper.getAppString(R.string.text_the_sign_in_activity_expired));
                return;
            case 180030:
                Toaster.show(GuiHelper.getAppString(R.string.text_the_cumulative_days_are_not_enough));
                return;
            case 180040:
                Toaster.show(GuiHelper.getAppString(R.string.text_the_treasure_chest_is_empty));
                return;
            default:
        }
    }
}
