// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGAImageView), which Maven Central doesn't
// serve: an ImageView that "plays" its SVGADrawable. Movies have no frames here, so a started
// animation ends at once and reports onFinished to its callback.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;

    private int loops;

    private boolean animating;

    private boolean clearsAfterStop = true;

    private boolean autoPlay;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public int getLoops() {
        return loops;
    }

    /** When true, a movie set on the view starts by itself. */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    @Override
    public void setImageDrawable(android.graphics.drawable.Drawable drawable) {
        super.setImageDrawable(drawable);
        if (autoPlay && drawable instanceof SVGADrawable) {
            startAnimation();
        }
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem != null ? new SVGADrawable(videoItem) : null);
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Unlike SVGAPlayer, which steps through the movie's frames, calls onStep on each and onRepeat
     * per loop, and ends after the set loops, this stub ignores loops and never calls onStep or
     * onRepeat: a started movie finishes on the next main-loop turn.
     */
    public void startAnimation() {
        if (!(getDrawable() instanceof SVGADrawable)) {
            return;
        }
        animating = true;
        post(() -> {
            if (!animating) {
                return;
            }
            animating = false;
            if (clearsAfterStop) {
                setImageDrawable(null);
            }
            if (callback != null) {
                callback.onFinished();
            }
        });
    }

    public void pauseAnimation() {
        if (animating) {
            animating = false;
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        animating = false;
        if (clear) {
            setImageDrawable(null);
        }
    }

    public void clear() {
        stopAnimation(true);
    }
}
