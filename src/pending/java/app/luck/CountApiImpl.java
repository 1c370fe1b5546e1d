package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import app.contract.RedOpenContract.RedOpenModel;

public class CountApiImpl implements RedOpenModel {
    @Override
    public void updateRedOpen(String id, ApiObserver<Integer> callback) {
        VoiceApi.updateRedOpen(id, callback);
    }
}
