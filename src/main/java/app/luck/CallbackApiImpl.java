/*
 * Implements the horn-ban model by forwarding a ban request, made of a type and a user id, to
 * VoiceApi.banUserHornMessage with the caller's callback.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.UserActionContract.HornBanModel;

public final class CallbackApiImpl implements HornBanModel{

    @Override
    public void banUserHornMessage(int type, long userId, ApiObserver<Object> callback) {
        VoiceApi.banUserHornMessage(type, userId, callback);
    }
}
