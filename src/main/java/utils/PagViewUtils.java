package utils;

import org.libpag.PAGView;

/**
 * Common set-up and tear-down of PAG animation views.
 */
public final class PagViewUtils {

    private PagViewUtils() {
    }

    /** @param repeatCount how many times the animation plays; 0 loops for ever */
    public static void configure(PAGView view, int repeatCount) {
        view.setRepeatCount(repeatCount);
    }

    /** Stops the animation and frees the frames it cached. */
    public static void release(PAGView view) {
        view.stop();
        view.freeCache();
    }
}
