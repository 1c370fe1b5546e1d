/*
 * Implements the background model: choosing an existing background by id and source, and uploading
 * a new background file, both go to VoiceApi.
 */
package app.luck;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import api.service.VoiceApi;
import contract.RoomBackgroundContract.BackgroundModel;

import java.io.File;

public class FileApiImpl implements BackgroundModel {
    @Override
    public void chooseBackground(int roomId, String backgroundId, int source, ApiObserver<Object> callback) {
        VoiceApi.chooseBackground(roomId, backgroundId, source, callback);
    }

    /**
     * Unlike chooseBackground, the upload reports through a SafeApiObserver and sends the File
     * itself.
     */
    @Override
    public void updateBackground(File background, SafeApiObserver<Object> callback) {
        VoiceApi.updateBackground(background, callback);
    }
}
