package app.luck;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import api.service.VoiceApi;
import contract.MicEditContract.MicEditModel;

import java.io.File;

public class FileUploadApiImpl implements MicEditModel {
    @Override
    public void uploadMicrophonePic(int micId, String micType, int recommend, File categoryList, SafeApiObserver callback) {
        VoiceApi.uploadMicrophonePic(micId, micType, recommend, categoryList, callback);
    }

    @Override
    public void setMicrophoneName(int micId, int recommend, int categoryList, String micType, ApiObserver callback) {
        VoiceApi.setMicrophoneName(micId, recommend, categoryList, micType, callback);
    }
}
