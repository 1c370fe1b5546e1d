/*
 * Playback state is three fields (player, Uri, listener) that release clears together. stopPlay
 * reports onStop to the listener of the file being stopped, and natural completion reports
 * onComplete. Each path copies the listener and Uri before release nulls them.
 */
package audio;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import app.util.Logger;

/**
 * Plays one voice file at a time; starting a new one stops the current one first.
 */
public class AudioPlayManager {
    public static AudioPlayManager instance;

    public MediaPlayer mediaPlayer;
    public Uri playingUri;
    public AudioPlayListener playListener;

    /**
     * Lazily creates the shared instance; synchronized so concurrent first calls get the same
     * object.
     */
    public static synchronized AudioPlayManager getInstance() {
        if (instance == null) {
            instance = new AudioPlayManager();
        }
        return instance;
    }

    public void startPlay(Context context, Uri uri, AudioPlayListener listener) {
        // Stopping first lets the previous listener get onStop with its own Uri before the fields
        // are overwritten.
        stopPlay();
        playingUri = uri;
        playListener = listener;
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setOnCompletionListener(mp -> {
                // Copied because release nulls the fields; the callback runs after release, so a
                // startPlay from inside onComplete finds no player to stop.
                AudioPlayListener finished = playListener;
                Uri finishedUri = playingUri;
                release();
                if (finished != null) {
                    finished.onComplete(finishedUri);
                }
            });
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener; stopPlay reports onStop instead.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                stopPlay();
                return true;
            });
            // Synchronous prepare, so the calling thread waits until the file is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
            if (listener != null) {
                listener.onStart(uri);
            }
        } catch (Exception e) {
            Logger.error("AudioPlayManager startPlay: " + e.getMessage());
            // The new listener is already stored, so a failure here reports onStop to it even
            // though onStart was never called.
            stopPlay();
        }
    }

    public void stopPlay() {
        if (mediaPlayer == null) {
            return;
        }
        AudioPlayListener stopped = playListener;
        Uri stoppedUri = playingUri;
        try {
            // stop throws IllegalStateException if the player never reached a started or prepared
            // state; it is ignored so release still runs.
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }
        release();
        if (stopped != null) {
            stopped.onStop(stoppedUri);
        }
    }

    public final void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
        playingUri = null;
        playListener = null;
    }
}
