// Stand-in for SVGAPlayer (com.opensource.svgaplayer.SVGACallback): playback events of an
// SVGAImageView.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    /** A loop ended and the next begins; callers that don't loop may ignore it. */
    default void onRepeat() {
    }

    /** Playback reached a frame; callers that don't follow the frames may ignore it. */
    default void onStep(int frame, double percentage) {
    }
}
