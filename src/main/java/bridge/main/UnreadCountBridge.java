/*
 * Produces the unread count by delegating to HomeApi.fetchVoiceWelcome, whose observer receives an
 * Integer.
 */
package bridge.main;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.UnreadCountContract;

public class UnreadCountBridge implements UnreadCountContract.Bridge {
    @Override
    public void fetchUnreadCount(ApiObserver<Integer> observer) {
        HomeApi.fetchVoiceWelcome(observer);
    }
}
