/*
 * Implements microphone editing by uploading a microphone picture file and setting a microphone's
 * name through VoiceApi, forwarding every argument and the callback unchanged.
 */
package app.luck;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import api.service.VoiceApi;
import contract.MicEditContract.MicEditModel;

import java.io.File;

public class FileUploadApiImpl implements MicEditModel {
    /**
     * The picture upload reports through a SafeApiObserver, whereas the name change uses a plain
     * ApiObserver.
     */
    @Override
    public void uploadMicrophonePic(int roomId, String owner, int roomType, File picture, SafeApiObserver callback) {
        VoiceApi.uploadMicrophonePic(roomId, owner, roomType, picture, callback);
    }

    @Override
    public void setMicrophoneName(int roomId, int roomType, int micId, String name, ApiObserver callback) {
        VoiceApi.setMicrophoneName(roomId, roomType, micId, name, callback);
    }
}
