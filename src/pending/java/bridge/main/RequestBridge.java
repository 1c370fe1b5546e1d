/*
 * Starts and stops voice matching by passing the id, room id and raw observer straight to HomeApi;
 * the class holds no state.
 */
package bridge.main;

import api.service.HomeApi;
import app.api.ApiObserver;
import contract.GiftContract;

public class RequestBridge implements GiftContract.Bridge {
    @Override
    public void stopVoiceMatch(ApiObserver apiObserver) {
        HomeApi.stopVoiceMatch(apiObserver);
    }

    @Override
    public void startVoiceMatch(String id, long roomId, ApiObserver apiObserver) {
        HomeApi.startVoiceMatch(id,roomId,apiObserver);
    }
}
