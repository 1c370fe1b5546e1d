/*
 * Forwards a red-open update for the given id to VoiceApi.updateRedOpen, whose callback receives
 * an Integer result.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.CodeCheckContract.RedOpenModel;

public class CountApiImpl implements RedOpenModel {
    @Override
    public void updateRedOpen(String id, ApiObserver<Integer> callback) {
        VoiceApi.updateRedOpen(id, callback);
    }
}
