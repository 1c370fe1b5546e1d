package audio;

import android.net.Uri;

/**
 * Callbacks of AudioRecordManager: the tip views follow the recording state, onFinish hands over
 * the saved file and its length in seconds.
 */
public interface AudioRecordListener {
    void initTipView();

    void setTimeoutTipView(int remainingSecs);

    void setRecordingTipView();

    void setAudioShortTipView();

    void setCancelTipView();

    void destroyTipView();

    void onStartRecord();

    void onFinish(Uri fileUri, int duration);

    void onAudioDBChanged(int amplitude);
}
