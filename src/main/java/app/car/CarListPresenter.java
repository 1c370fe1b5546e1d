/*
 * Asks its model for the car list and reports the outcome to every attached view through
 * forEachView. Success maps to onCarListLoaded and any failure to onCarListFailed.
 */
package app.car;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.car.bean.CarInfo;

import java.util.List;

import app.api.ApiObserver;

import app.mvp3.BasePresenter;

import car.CarListLoader;

import contract.CarListContract;

public class CarListPresenter extends BasePresenter<CarListContract.View> implements CarListContract.Presenter {

    /**
     * Public and assignable, so the default CarListLoader can be replaced before loadCarList is
     * called.
     */
    public CarListContract.Model model=new CarListLoader();

    public CarListPresenter(CarListContract.View view) {
        super(view);
    }

    @Override
    public void loadCarList() {
        model.loadCars(new ApiObserver<List<CarInfo>>() {
            @Override
            public void onSuccess(List<CarInfo> carInfos) {
                forEachView(view -> view.onCarListLoaded(carInfos));
            }

            @Override
            public void onFailure(ApiException exception) {
                forEachView(view -> view.onCarListFailed());
            }
        });
    }
}
