// Stand-in for the voice engine's publisher side (zego.ZegoPublisher, a wrapper over the Zego
// Express SDK, which can't run here): room login with a token, publishing and muting the mic and
// the audio settings. No audio leaves the device; the state the app reads back is kept, and the
// room login answers at once. Remote users muted locally are kept by user id until the room is left.
package zego;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class ZegoPublisher {
    public static final int ERROR_NOT_INITIALIZED = 1000001;

    public static final int ERROR_NO_TOKEN = 1000002;

    /** Engine events of the publishing side. */
    public interface PublisherCallback {
        void onTokenExpiring(String roomId, int remainingSeconds);

        void setUserMicMute(String account, boolean mute);

        void onLog(String tag, String message);

        void onError(int errorCode);
    }

    /** The answer to a room login. */
    public interface EnterRoomCallback {
        void onSuccess();

        void onFailure(int errorCode);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    private PublisherCallback listener;

    private boolean initialized;

    private String userId;

    private String userName;

    private int callMode;

    private String roomId;

    private String token;

    private boolean publishing;

    private boolean paused;

    private boolean muted;

    private final Set<String> mutedUsers = new HashSet<>();

    private int captureVolume = 100;

    private int playVolume = 100;

    private int audioMode;

    private int micMode;

    private int videoMode;

    private int playMode;

    private int talkMode;

    private int loopback;

    public void init(Context context, long appId, byte[] appSign, String userId, String userName, int callMode) {
        this.userId = userId;
        this.userName = userName;
        this.callMode = callMode;
        this.initialized = context != null && appSign != null && userId != null;
        log("init user " + userId + " (" + userName + "), mode " + callMode + ", ok " + initialized);
    }

    public void setListener(PublisherCallback listener) {
        this.listener = listener;
    }

    public void enterRoom(int roomId, String token, EnterRoomCallback callback) {
        int error = !initialized ? ERROR_NOT_INITIALIZED : (token == null || token.isEmpty() ? ERROR_NO_TOKEN : 0);
        if (error == 0) {
            this.roomId = String.valueOf(roomId);
            this.token = token;
        }
        log("enterRoom " + roomId + " -> " + error);
        main.post(() -> {
            if (callback == null) {
                return;
            }
            if (error == 0) {
                callback.onSuccess();
            } else {
                callback.onFailure(error);
            }
        });
    }

    public void updateToken(String token) {
        if (roomId != null && token != null && !token.isEmpty()) {
            this.token = token;
        }
    }

    public String getRoomId() {
        return roomId;
    }

    public void startPublish() {
        if (roomId != null) {
            publishing = true;
            paused = false;
        }
    }

    public void stopPublish() {
        publishing = false;
        paused = false;
    }

    public boolean isPublishing() {
        return publishing && !paused;
    }

    public void pausePublishing() {
        if (publishing) {
            paused = true;
        }
    }

    public void resume() {
        paused = false;
    }

    /** Stops the room's audio: publishing ends and the room is left. */
    public void stop() {
        stopPublish();
        roomId = null;
        token = null;
        mutedUsers.clear();
    }

    /** Stops (mute true) or resumes playing one remote user's stream on this device only. */
    public void mutePlayStreamAudio(String userId, boolean mute) {
        if (userId == null) {
            return;
        }
        if (mute) {
            mutedUsers.add(userId);
        } else {
            mutedUsers.remove(userId);
        }
        log("mutePlayStreamAudio " + userId + " -> " + mute);
    }

    public void destroy() {
        stop();
        initialized = false;
        listener = null;
    }

    public void setMute(boolean mute) {
        this.muted = mute;
        if (listener != null && userId != null) {
            listener.setUserMicMute(userId, mute);
        }
    }

    public boolean isMute() {
        return muted;
    }

    public void setCaptureVolume(String volume) {
        captureVolume = parseVolume(volume, captureVolume);
    }

    public void setPlayVolume(String volume) {
        playVolume = parseVolume(volume, playVolume);
    }

    public int getPlayVolume() {
        return playVolume;
    }

    /** The level the mic is published at: 0 while muted, paused or not publishing. */
    public int getPublishVolume() {
        return isPublishing() && !muted ? captureVolume : 0;
    }

    public void setAudioMode(int audioMode) {
        this.audioMode = audioMode;
    }

    public void setMicMode(int micMode) {
        this.micMode = micMode;
    }

    /** The voice effect the mic is sent with (LantaRenManager.setReverbMode: 0 none, 1 child, 2 male, 3 female). */
    public int getMicMode() {
        return micMode;
    }

    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /** The seat the user talks from (0: none); talking from a seat publishes the mic into the room. */
    public void setTalkMode(int talkMode) {
        this.talkMode = talkMode;
        if (talkMode != 0) {
            startPublish();
        }
    }

    public void setLoopback(int loopback) {
        this.loopback = loopback;
    }

    private static int parseVolume(String volume, int fallback) {
        try {
            return Math.max(0, Math.min(200, Integer.parseInt(volume.trim())));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private void log(String message) {
        if (listener != null) {
            listener.onLog("ZegoPublisher", message);
        }
    }
}
