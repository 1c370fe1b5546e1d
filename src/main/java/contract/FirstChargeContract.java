package contract;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.FirstChargeTask;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and data-source interfaces of the first-recharge tasks (day, week, month).
 */
public interface FirstChargeContract {
    interface FirstChargePresenter {
        void loadTasks(String localFirstCharge);
    }

    interface FirstChargeView extends BaseView {
        void showTasks(List<FirstChargeTask> tasks);

        void showLoadError(ApiException e);
    }

    /** Where the tasks come from. */
    interface Bridge {
        void fetchFirstChargeTasks(String type, ApiObserver<List<FirstChargeTask>> observer);
    }
}
