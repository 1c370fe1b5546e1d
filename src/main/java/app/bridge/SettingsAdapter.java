/*
 * Implements PageContract.Loader by passing each call straight to VoiceApi: load goes to
 * updateUserList with the data string, and loadAll goes to getUserList.
 */
package app.bridge;

import api.service.VoiceApi;

import app.api.ApiObserver;
import app.contract.PageContract;

public class SettingsAdapter implements PageContract.Loader {

    @Override
    public void load(String data, ApiObserver callback) {
        VoiceApi.updateUserList(data, callback);
    }

    @Override
    public void loadAll(ApiObserver callback) {
        VoiceApi.getUserList(callback);
    }
}
