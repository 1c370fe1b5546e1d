package sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.Log;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;

import app.gift2.ModeState;

/**
 * Plays the short sound cues of gifts with a SoundPool: the gift cue that stands in for a gift's
 * effect while gift effects are off, and the cue of the gift panel. Also logs why a gift send was
 * stopped before it reached the server, and the result of each send (log).
 */
public final class GiftSoundPlayer {

    public static final GiftSoundPlayer INSTANCE = new GiftSoundPlayer();

    private static final String TAG = "GiftSoundPlayer";

    /** Where a room's gift panel was opened from. */
    public enum SoundSource {
        VOICE, USER_CARD
    }

    /** Gift panels outside a room. */
    public enum Type {
        CHAT
    }

    /** Reasons a gift send is stopped in the panel. */
    public enum SoundEvent {
        NO_SELECT_USER(1), UNDER_MIC_INTERCEPT(2), MEMBER_INTERCEPT(3);

        private final int code;

        SoundEvent(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private SoundPool soundPool;
    private int giftSoundId;
    private int panelSoundId;
    /** Sound asked for before the pool finished loading it; played once loaded. */
    private int pendingSoundId;
    private int streamId;
    private Object panelSource;

    private GiftSoundPlayer() {
    }

    /** The result of a gift send: code "0" with a note on success, else the server's error code with its message. */
    public void log(String code, String msg) {
        if ("0".equals(code)) {
            Log.i(TAG, "gift sent: " + msg);
        } else {
            Log.w(TAG, "gift send failed, code " + code + ": " + msg);
        }
    }

    /**
     * A gift arrived. With gift effects on, its animation carries it and no cue plays. While the
     * mini game window is shown (mode first, active) the game's own audio is left alone.
     */
    public void play(int mode, boolean effectsEnabled, boolean active) {
        if (effectsEnabled) {
            return;
        }
        if (mode == ModeState.MODE_FIRST && active) {
            return;
        }
        playCue(true);
    }

    /** The gift panel of a chat was set up; the cue plays once the gift list is loaded. */
    public void play(Type type, boolean loaded) {
        onPanel(type, loaded);
    }

    /** A room's gift panel was opened from source; the cue plays once the gift list is loaded. */
    public void playSound(SoundSource source, boolean loaded) {
        onPanel(source, loaded);
    }

    public synchronized void stop() {
        pendingSoundId = 0;
        if (soundPool != null && streamId != 0) {
            soundPool.stop(streamId);
            streamId = 0;
        }
    }

    /**
     * Logs a stopped gift send: code is a {@link SoundEvent} code, detail may be empty (the
     * graffiti panel passes its room and gift as "#"-separated values).
     */
    public void report(int code, String detail) {
        Log.i(TAG, "gift send stopped, code " + code + ", panel " + panelSource
                + (detail == null || detail.isEmpty() ? "" : ", " + detail));
    }

    private void onPanel(Object source, boolean loaded) {
        panelSource = source;
        if (loaded) {
            playCue(false);
        }
    }

    private synchronized void playCue(boolean gift) {
        if (soundPool == null) {
            Context context = App.appContext;
            if (context == null) {
                return;
            }
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(2)
                    .setAudioAttributes(new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_GAME)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build())
                    .build();
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                synchronized (GiftSoundPlayer.this) {
                    if (status == 0 && sampleId == pendingSoundId) {
                        pendingSoundId = 0;
                        streamId = pool.play(sampleId, 1f, 1f, 1, 0, 1f);
                    }
                }
            });
            giftSoundId = soundPool.load(context, R.raw.like, 1);
            panelSoundId = soundPool.load(context, R.raw.tick, 1);
            pendingSoundId = gift ? giftSoundId : panelSoundId;
            return;
        }
        int soundId = gift ? giftSoundId : panelSoundId;
        streamId = soundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        if (streamId == 0) {
            // Not loaded yet: play it when loading completes.
            pendingSoundId = soundId;
        }
    }
}
