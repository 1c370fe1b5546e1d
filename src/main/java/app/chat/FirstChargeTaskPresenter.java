/*
 * Asks FirstChargeTaskBridge for the first-charge task list, keyed by the string the caller
 * passes, and hands the outcome to the attached view: the list goes to showTasks on success, and
 * the whole ApiException goes to showLoadError on failure.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.FirstChargeTask;

import java.util.List;

import app.api.ApiObserver;
import contract.FirstChargeContract;
import app.mvp3.BasePresenter;
import bridge.main.FirstChargeTaskBridge;

public class FirstChargeTaskPresenter extends BasePresenter<FirstChargeContract.FirstChargeView> implements FirstChargeContract.FirstChargePresenter {

    /**
     * Created with the presenter and final, so every load goes through the same bridge instance.
     */
    public final FirstChargeTaskBridge model = new FirstChargeTaskBridge();

    public FirstChargeTaskPresenter(FirstChargeContract.FirstChargeView view) {
        super(view);
    }

    @Override
    public void loadTasks(String localFirstCharge) {
        model.fetchFirstChargeTasks(localFirstCharge, new ApiObserver<List<FirstChargeTask>>() {
            @Override
            public void onSuccess(List<FirstChargeTask> data) {
                forEachView(view -> view.showTasks(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.showLoadError(e));
            }
        });
    }
}
