// Stand-in for libpag (org.libpag.PAGImageView), whose renderer is native: it renders nothing.
// Playing reports the start and, as the composition has no frames, the end of a limited number of
// passes at once; 0 (endless) keeps it playing until pause.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGImageView extends View {
    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView view);

        void onAnimationEnd(PAGImageView view);

        void onAnimationCancel(PAGImageView view);

        void onAnimationRepeat(PAGImageView view);

        void onAnimationUpdate(PAGImageView view);
    }

    private final List<PAGImageViewListener> listeners = new ArrayList<>();

    private PAGFile composition;

    private int repeatCount = 1;

    private int scaleMode;

    private boolean cacheAllFramesInMemory;

    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addListener(PAGImageViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGImageViewListener listener) {
        listeners.remove(listener);
    }

    public void setComposition(PAGFile file) {
        composition = file;
    }

    public PAGFile getComposition() {
        return composition;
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

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public int scaleMode() {
        return scaleMode;
    }

    /**
     * Only stored here; libpag keeps the decoded frames in memory when it is set.
     */
    public void setCacheAllFramesInMemory(boolean enable) {
        cacheAllFramesInMemory = enable;
    }

    public boolean cacheAllFramesInMemory() {
        return cacheAllFramesInMemory;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (composition == null || playing) {
            return;
        }
        playing = true;
        for (PAGImageViewListener listener : new ArrayList<>(listeners)) {
            listener.onAnimationStart(this);
        }
        // libpag calls onAnimationUpdate for each frame and onAnimationRepeat between passes; this
        // stub never calls either.
        post(() -> {
            if (!playing || repeatCount <= 0) {
                return;
            }
            playing = false;
            for (PAGImageViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationEnd(this);
            }
        });
    }

    public void pause() {
        if (playing) {
            playing = false;
            for (PAGImageViewListener listener : new ArrayList<>(listeners)) {
                listener.onAnimationCancel(this);
            }
        }
    }
}
