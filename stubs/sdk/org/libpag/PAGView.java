// Stand-in for libpag (org.libpag.PAGView), whose renderer is native: it renders nothing. Playing
// reports the start and, as the composition has no frames, the end of each pass at once: a limited
// repeat count ends the play, 0 (endless) keeps it playing until stop.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends TextureView {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        /** A frame was drawn; callers that don't follow the frames may ignore it. */
        default void onAnimationUpdate(PAGView view) {
            // Frames are not followed unless the app overrides it.
        }
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();

    private PAGFile composition;

    private int repeatCount = 1;

    private int scaleMode;

    private double progress;

    private boolean playing;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void setComposition(PAGFile file) {
        composition = file;
        progress = 0;
    }

    public PAGFile getComposition() {
        return composition;
    }

    public boolean setPath(String path) {
        setComposition(PAGFile.Load(path));
        return composition != null;
    }

    public void setPathAsync(String path, PAGFile.LoadListener listener) {
        PAGFile.LoadAsync(path, file -> {
            setComposition(file);
            if (listener != null) {
                listener.onLoad(file);
            }
        });
    }

    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public int repeatCount() {
        return repeatCount;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public int scaleMode() {
        return scaleMode;
    }

    public void setProgress(double value) {
        progress = Math.max(0, Math.min(value, 1));
    }

    public double getProgress() {
        return progress;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (composition == null || playing) {
            return;
        }
        playing = true;
        for (PAGViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        // libpag moves the progress over the duration, calling onAnimationUpdate and
        // onAnimationRepeat; this single posted step jumps it to 1 and calls neither.
        post(() -> {
            if (!playing || repeatCount <= 0) {
                return;
            }
            playing = false;
            progress = 1;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationEnd(this);
            }
        });
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        if (playing) {
            playing = false;
            for (PAGViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCancel(this);
            }
        }
    }

    /**
     * libpag draws the current frame to the surface here; this stub only invalidates the view.
     */
    public void flush() {
        invalidate();
    }

    /**
     * libpag frees its cached rendering data here; this stub caches nothing and resets the
     * progress to 0 instead.
     */
    public void freeCache() {
        progress = 0;
    }
}
