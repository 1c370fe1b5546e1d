// Stand-in for the voice engine's player side (zego.ZegoPlayer, a wrapper over the Zego Express
// SDK's media player, which can't run here). It decodes nothing: a started stream plays silently
// on a clock, the position and volume are kept, and the end of playback is reported.
package zego;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class ZegoPlayer {
    /** Engine events of the playing side. */
    public interface PlayerCallback {
        void onPlayComplete();

        void onPlayTimeUpdate(long playTime);

        void onLog(String tag, String message);

        void onError(int errorCode);
    }

    private static final long TICK_MS = 1000L;

    private final Handler main = new Handler(Looper.getMainLooper());

    private final PlayerCallback callback;

    private String streamId;

    private boolean playing;

    private boolean paused;

    private long positionMs;

    private long startedAt;

    private long durationMs;

    private int volume = 50;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!playing || paused) {
                return;
            }
            long time = getPlayTime();
            if (durationMs > 0 && time >= durationMs) {
                positionMs = durationMs;
                playing = false;
                callback.onPlayComplete();
                return;
            }
            callback.onPlayTimeUpdate(time);
            main.postDelayed(this, TICK_MS);
        }
    };

    public ZegoPlayer(PlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * A stream that names a local media file plays for that file's length; any other stream plays
     * until it is stopped.
     */
    public void startPlayback(String streamId) {
        this.streamId = streamId;
        positionMs = 0;
        durationMs = readDuration(streamId);
        startPlay();
    }

    private static long readDuration(String path) {
        if (path == null || !new File(path).isFile()) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // Nothing is left to free.
            }
        }
    }

    /** Starts (or restarts) the current stream from the kept position. */
    public void startPlay() {
        if (streamId == null) {
            callback.onError(-1);
            return;
        }
        playing = true;
        paused = false;
        startedAt = SystemClock.elapsedRealtime();
        main.removeCallbacks(tick);
        main.post(tick);
    }

    public void stopPlayback() {
        main.removeCallbacks(tick);
        playing = false;
        paused = false;
        positionMs = 0;
    }

    /** Stops the stream this player publishes into the room (its accompaniment). */
    public void stopPublishing() {
        stopPlayback();
        streamId = null;
    }

    public void pause() {
        if (playing && !paused) {
            positionMs = getPlayTime();
            paused = true;
            main.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (playing && paused) {
            paused = false;
            startedAt = SystemClock.elapsedRealtime();
            main.post(tick);
        }
    }

    public void seek(long milliseconds) {
        positionMs = Math.max(0, durationMs > 0 ? Math.min(milliseconds, durationMs) : milliseconds);
        startedAt = SystemClock.elapsedRealtime();
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    /** The stream (local media file) that plays or was last played, or null once stopped. */
    public String getStreamId() {
        return streamId;
    }

    public boolean isPaused() {
        return playing && paused;
    }

    public long getPlayTime() {
        if (playing && !paused) {
            return positionMs + (SystemClock.elapsedRealtime() - startedAt);
        }
        return positionMs;
    }

    public long getPlayDuration() {
        return durationMs;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    public int getVolume() {
        return volume;
    }
}
