// Stand-in for VAP (com.tencent.qgame.animplayer.AnimView), which Maven Central doesn't serve and
// which decodes with MediaCodec: it decodes nothing. Playing a file reports start and, for each
// requested loop, an empty pass, then completion; a missing file reports a failure.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;

public class AnimView extends FrameLayout {
    public static final int REPORT_ERROR_TYPE_FILE_ERROR = 10007;

    private final Handler main = new Handler(Looper.getMainLooper());

    private IAnimListener listener;

    private ScaleType scaleType = ScaleType.FIT_CENTER;

    private int loop = 1;

    private boolean running;

    public AnimView(Context context) {
        this(context, null);
    }

    public AnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimListener(IAnimListener listener) {
        this.listener = listener;
    }

    public void setScaleType(ScaleType type) {
        scaleType = type;
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    public void setLoop(int playLoop) {
        loop = Math.max(playLoop, 1);
    }

    public boolean isRunning() {
        return running;
    }

    public void startPlay(File file) {
        running = true;
        main.post(() -> {
            IAnimListener current = listener;
            if (current == null) {
                running = false;
                return;
            }
            if (file == null || !file.isFile()) {
                running = false;
                current.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, "file not found: " + file);
                return;
            }
            // The listener gets an AnimConfig whose width, height, fps and totalFrames are all
            // zero, while VAP fills these in from the video file.
            AnimConfig config = new AnimConfig();
            if (!current.onVideoConfigReady(config)) {
                running = false;
                return;
            }
            current.onVideoStart();
            for (int i = 0; i < loop && running; i++) {
                current.onVideoRender(0, config);
            }
            running = false;
            current.onVideoComplete();
        });
    }

    public void stopPlay() {
        running = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        if (listener != null) {
            listener.onVideoDestroy();
        }
    }
}
