/*
 * State is shared between the public calls and the tick runnable, which the main-looper handler
 * reruns while recording is true. recording and cancelling decide what stopRecord and the tick do,
 * startTime measures the length, and recordFile is the file handed over or deleted.
 */
package audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

import app.util.Logger;

/**
 * Press-to-talk recorder. startRecord opens the tip view and records into the save directory;
 * willCancelRecord/continueRecord switch the tip while the finger moves; stopRecord hands the file
 * to the listener (or drops it when cancelled or shorter than a second); destroyRecord frees the
 * recorder. The last ten seconds before the maximum duration are counted down on the tip view,
 * and the recording is finished on its own when the maximum is reached.
 */
public class AudioRecordManager {
    public static AudioRecordManager instance;

    /**
     * Seconds before the maximum at which the countdown starts showing.
     */
    public static final int COUNTDOWN_SECS = 10;
    /**
     * Delay between ticks; each tick also refreshes the volume.
     */
    public static final long TICK_MILLIS = 150L;
    /**
     * How long the too-short tip stays before it is closed.
     */
    public static final long SHORT_TIP_MILLIS = 1000L;

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Seconds; the tick ends the recording once elapsed whole seconds reach this.
     */
    public int maxVoiceDuration = 60;
    public String audioSavePath;
    public AudioRecordListener audioRecordListener;
    public MediaRecorder mediaRecorder;
    public File recordFile;
    public long startTime;
    public boolean recording;
    /**
     * True while the finger is over the cancel area; ending the recording in this state deletes
     * the file.
     */
    public boolean cancelling;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            // Whole seconds, truncated: at 55.9 s with a maximum of 60, elapsed is 55 and
            // remaining 5, so the countdown shows 5.
            int elapsedSecs = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            int remainingSecs = maxVoiceDuration - elapsedSecs;
            // A cancelling recording that hits the limit is discarded, any other is handed over;
            // the tick is not reposted after this.
            if (remainingSecs <= 0) {
                if (cancelling) {
                    stopRecord();
                } else {
                    finishRecord();
                }
                return;
            }
            if (audioRecordListener != null) {
                audioRecordListener.onAudioDBChanged(currentVolume());
                // Skipped while cancelling so the countdown does not replace the cancel tip.
                if (remainingSecs <= COUNTDOWN_SECS && !cancelling) {
                    audioRecordListener.setTimeoutTipView(remainingSecs);
                }
            }
            // Reposting itself is what keeps the polling going.
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    public AudioRecordManager(Context context) {
        // Keeps the application context so the shared instance holds no activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later ones are ignored.
     */
    public static synchronized AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            instance = new AudioRecordManager(context);
        }
        return instance;
    }

    public void setMaxVoiceDuration(int seconds) {
        maxVoiceDuration = seconds;
    }

    public void setAudioSavePath(String path) {
        audioSavePath = path;
    }

    public void setAudioRecordListener(AudioRecordListener listener) {
        audioRecordListener = listener;
    }

    public void startRecord() {
        if (recording) {
            return;
        }
        // Also drops a pending delayed close of an earlier too-short tip, which would otherwise
        // close the new tip view.
        handler.removeCallbacksAndMessages(null);
        if (audioRecordListener != null) {
            audioRecordListener.destroyTipView();
            audioRecordListener.initTipView();
        }
        // Falls back to the cache directory when no save path is set; the directory is not created
        // here.
        File dir = new File(audioSavePath == null ? context.getCacheDir().getAbsolutePath() : audioSavePath);
        recordFile = new File(dir, System.currentTimeMillis() + ".aac");
        mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // Mono AAC in an ADTS stream at 16 kHz and 32 kbit/s.
            mediaRecorder.setAudioSamplingRate(16000);
            mediaRecorder.setAudioEncodingBitRate(32000);
            mediaRecorder.setAudioChannels(1);
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (Exception e) {
            // On failure the recorder is released and the tip closed; recording stays false, so no
            // tick runs and onStartRecord is not called.
            Logger.error("AudioRecordManager startRecord: " + e.getMessage());
            destroyRecord();
            if (audioRecordListener != null) {
                audioRecordListener.destroyTipView();
            }
            return;
        }
        // Set only after start succeeded, so lengths count from the real start.
        startTime = SystemClock.elapsedRealtime();
        recording = true;
        cancelling = false;
        if (audioRecordListener != null) {
            audioRecordListener.setRecordingTipView();
            audioRecordListener.onStartRecord();
        }
        handler.postDelayed(tick, TICK_MILLIS);
    }

    public void willCancelRecord() {
        // Only switches once, so repeated moves do not reset the tip view.
        if (recording && !cancelling) {
            cancelling = true;
            if (audioRecordListener != null) {
                audioRecordListener.setCancelTipView();
            }
        }
    }

    public void continueRecord() {
        if (recording && cancelling) {
            cancelling = false;
            if (audioRecordListener != null) {
                audioRecordListener.setRecordingTipView();
            }
        }
    }

    public void stopRecord() {
        if (!recording) {
            return;
        }
        // Cancelled: the file is deleted and nothing is handed over.
        if (cancelling) {
            stopRecorder();
            deleteRecordFile();
            if (audioRecordListener != null) {
                audioRecordListener.destroyTipView();
            }
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        // Under one second, e.g. 800 ms: the file is deleted and the short tip is shown for
        // SHORT_TIP_MILLIS before closing.
        if (elapsed < 1000) {
            stopRecorder();
            deleteRecordFile();
            if (audioRecordListener != null) {
                audioRecordListener.setAudioShortTipView();
                handler.postDelayed(() -> {
                    if (audioRecordListener != null) {
                        audioRecordListener.destroyTipView();
                    }
                }, SHORT_TIP_MILLIS);
            }
            return;
        }
        finishRecord();
    }

    public final void finishRecord() {
        // Clamped to 1..maxVoiceDuration: 1.5 s gives 1, and 60.4 s with a maximum of 60 gives 60.
        int duration = (int) Math.min(maxVoiceDuration, Math.max(1, (SystemClock.elapsedRealtime() - startTime) / 1000));
        File file = recordFile;
        // The recorder is stopped before onFinish, so the file is complete when handed over.
        stopRecorder();
        if (audioRecordListener != null) {
            audioRecordListener.destroyTipView();
            audioRecordListener.onFinish(file == null ? null : Uri.fromFile(file), duration);
        }
    }

    public void destroyRecord() {
        // Releases without stop and leaves the file and the tip views as they are.
        handler.removeCallbacks(tick);
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        recording = false;
        cancelling = false;
    }

    public final void stopRecorder() {
        handler.removeCallbacks(tick);
        recording = false;
        if (mediaRecorder != null) {
            try {
                // stop throws if it comes too soon after start with no data; caught so release
                // still runs.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                Logger.error("AudioRecordManager stopRecord: " + e.getMessage());
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }

    public final void deleteRecordFile() {
        // A failed delete is only logged; the field is cleared either way.
        if (recordFile != null && recordFile.exists() && !recordFile.delete()) {
            Logger.error("AudioRecordManager: cannot delete " + recordFile.getPath());
        }
        recordFile = null;
    }

    /** Maps the recorder's peak amplitude (0..32767) to about 0..35, as onAudioDBChanged expects. */
    public final int currentVolume() {
        if (mediaRecorder == null) {
            return 0;
        }
        // getMaxAmplitude gives the peak since its last call. 6000 / 600 = 10 gives 20; 32767 /
        // 600 = 54 gives 34; amplitudes under 1200 give 0.
        int ratio = mediaRecorder.getMaxAmplitude() / 600;
        return ratio > 1 ? (int) (20 * Math.log10(ratio)) : 0;
    }
}
