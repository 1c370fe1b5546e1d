/*
 * Deletes a horn message by forwarding its string id to VoiceApi.deleteHornMessage along with the
 * caller's callback.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.RoomLookupContract.HornDeleteModel;

public final class IdRequestApiImpl implements HornDeleteModel {

    @Override
    public void deleteHornMessage(String id, ApiObserver<Object> callback) {
        VoiceApi.deleteHornMessage(id, callback);
    }

}
