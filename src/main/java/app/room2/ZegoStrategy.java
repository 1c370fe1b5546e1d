/*
 * The contract for a room's real-time audio engine. It covers setup, joining a room, publishing
 * and playing streams, volume and mute control, silencing a single user, and teardown. It also
 * holds integer codes for roles, quality and modes, which none of its own methods refer to.
 */
package app.room2;

import android.os.Bundle;

import com.brarito.guigui.base.activity.BaseActivity;

import app.gift2.LantaRenManager;

public interface ZegoStrategy {
    int ROLE_NONE = 0;
    int ROLE_HOST = 1;
    int ROLE_GUEST = 2;
    int ROLE_ADMIN = 3;

    int QUALITY_LOW = 1;
    int QUALITY_HIGH = 2;

    int MODE_IDLE = 0;
    int MODE_ACTIVE = 1;
    int MODE_PAUSED = 2;
    int MODE_STOPPED = 3;

    /**
     * In ZegoSdkStrategy this must come before every other call. That class's enterRoom depends on
     * the publisher it creates.
     */
    void init(BaseActivity bindActivity);

    /**
     * In ZegoSdkStrategy the Bundle must carry a "token" string and may carry a "firstTips"
     * boolean.
     */
    void enterRoom(int roomId, int role, Bundle extra, LantaRenManager.RoomJoinCallback callback);

    void startPublishing();

    void stopPublishing();

    void startPlayback(String streamId);

    void stopPlayback();

    void resumePlayback();

    void seekPlayback(long milliseconds);

    long getPlayTime();

    boolean isPlaying();

    int getVolume();

    void resume();

    void pause();

    void setLoopback(int loopback);

    void setTalkMode(int talkMode);

    long getPlayDuration();

    /**
     * In ZegoSdkStrategy, isSetVolume decides whether the value is also stored as the volume that
     * resume restores.
     */
    void setPlayerVolume(int volume, boolean isSetVolume);

    void setMute(boolean mute);

    void startPlay();

    void stopPlay();

    void setVideoMode(int videoMode);

    void setCaptureVolume(int volume);

    void setPlayVolume(int volume);

    void setPlayMode(int playMode);

    void setAudioMode(int audioMode);

    void setMicMode(int micMode);

    void stopPublishingAndMute();

    int getPublishVolume();

    /**
     * Plays this user's voice here again after banUserVoice.
     */
    void openUserVoice(int userId);

    /**
     * Silences this user's voice for the local listener only; the rest of the room still hears it.
     */
    void banUserVoice(int userId);


    /**
     * In ZegoSdkStrategy this releases the publisher and player. Calls made afterwards do nothing
     * until init runs again.
     */
    void release();

    void reset();
}
