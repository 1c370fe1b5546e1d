/*
 * Builds the car catalogue from the folder names under the "car" asset directory and keeps it in a
 * static list. The asset scan therefore runs once per process, and later calls get the same list.
 */
package car;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.car.bean.CarInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import contract.CarListContract;

public class CarListLoader implements CarListContract.Model {

    public static List<CarInfo> cachedCars;

    @Override
    public void loadCars(ApiObserver<List<CarInfo>> callback) {
        if (cachedCars == null) {
            cachedCars = new ArrayList<>();
            try {
                String[] carNames = App.appContext.getAssets().list("car");
                for (String carName : carNames) {
                    // Each folder name must have at least four hyphen-separated parts, and the
                    // second must parse as an integer. For example, "x-7-Name-3" gives id 7, name
                    // "Name" and use level "3".
                    String[] parts = carName.split("-");
                    CarInfo carInfo = new CarInfo();
                    carInfo.setCarId(Integer.valueOf(parts[1]));
                    carInfo.setCarName(parts[2]);
                    carInfo.setUseLevel(parts[3]);
                    carInfo.setCarPic("car/" + carName + "/img.png");
                    carInfo.setAnim("car/" + carName + "/anim.svga");
                    cachedCars.add(carInfo);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The callback runs synchronously on the caller's thread and receives the shared static
        // list.
        callback.onSuccess(cachedCars);
    }
}
