/*
 * Checks sign status for a date through HomeApi.checkSign, defaulting to the current date.
 */
package bridge.main;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.UserIdCountContract;
import app.util.TimeUtils;

public class UserIdCountBridge implements UserIdCountContract.Bridge {
    @Override
    public void checkSign(ApiObserver<Integer> observer, String... date) {
        // Only date[0] is used; with no dates passed, TimeUtils.getCurrentDate() fills in.
        HomeApi.checkSign(date.length == 0 ? TimeUtils.getCurrentDate() : date[0], observer);
    }
}
