package contract;

import com.brarito.guigui.car.bean.CarInfo;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * The car list: the cars packed in the app's assets (car/car-id-name-level folders), loaded by
 * car.CarListLoader and handed to the view by app.car.CarListPresenter.
 */
public interface CarListContract {
    interface Model {
        void loadCars(ApiObserver<List<CarInfo>> callback);
    }

    interface View extends BaseView {
        void onCarListLoaded(List<CarInfo> cars);

        void onCarListFailed();
    }

    interface Presenter {
        void loadCarList();
    }
}
