/*
 * Serves first-charge task lists by passing the type string and observer unchanged to
 * HomeApi.fetchTaskUserInfo; no filtering or state lives here.
 */
package bridge.main;

import com.brarito.guigui.main.bean.FirstChargeTask;

import java.util.List;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.FirstChargeContract;

public class FirstChargeTaskBridge implements FirstChargeContract.Bridge {
    @Override
    public void fetchFirstChargeTasks(String type, ApiObserver<List<FirstChargeTask>> observer) {
        HomeApi.fetchTaskUserInfo(type, observer);
    }
}
