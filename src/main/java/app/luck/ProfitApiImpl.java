/*
 * Forwards microphone-seat operations to VoiceApi. Locking, unlocking, muting, unmuting and
 * starting a seat timer each pass three int arguments and the caller's callback.
 */
package app.luck;

import app.api.ApiObserver;
import api.service.VoiceApi;
import contract.MicContract.ProfitModel;

import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;

public class ProfitApiImpl implements ProfitModel {
    @Override
    public void lockMicrophone(int microphoneType, int microphonePosition, int microphoneMode, ApiObserver callback) {
        // microphoneType, microphonePosition and microphoneMode go to VoiceApi in the order
        // received, as in lockMicrophone's siblings.
        VoiceApi.lockMicrophone(microphoneType, microphonePosition, microphoneMode, callback);
    }

    @Override
    public void unlockMicrophone(int microphoneType, int microphonePosition, int microphoneMode, ApiObserver callback) {
        VoiceApi.unlockMicrophone(microphoneType, microphonePosition, microphoneMode, callback);
    }

    @Override
    public void banMicrophoneVoice(int microphoneType, int microphonePosition, int microphoneMode, ApiObserver callback) {
        VoiceApi.banMicrophoneVoice(microphoneType, microphonePosition, microphoneMode, callback);
    }

    /**
     * anInt, muted and micId reach VoiceApi.unbanMicrophoneVoice in the same positions as the
     * three ints of the other seat calls.
     */
    @Override
    public void unbanMicrophoneVoice(int anInt, int muted, int micId, ApiObserver callback) {
        VoiceApi.unbanMicrophoneVoice(anInt, muted, micId, callback);
    }

    /**
     * timeSub is forwarded as a long after the three seat arguments.
     */
    @Override
    public void startMicrophoneTime(int microphoneType, int microphonePosition, int microphoneMode, long timeSub, ApiObserver callback) {
        VoiceApi.startMicrophoneTime(microphoneType, microphonePosition, microphoneMode, timeSub, callback);
    }

    @Override
    public void setMicrophoneSubMode(int microphoneType, int subMode, int voice, ApiObserver callback) {

    }

    @Override
    public void getAccuProfit(int roomId, int micId, ApiObserver<AccuProfitRespBean> callback) {

    }
}
