package app.util;

import android.os.SystemClock;

import io.reactivex.functions.Consumer;

/**
 * Throttle labels shared between views: a click passed through {@link #wrap} goes on only when no
 * other click carrying the same label went on within the label's window, so several views with one
 * label act as one button.
 */
public class LabelCache {

    public static class Label {
        private final long windowMs;
        private long lastPassMs = -1;

        public Label(long windowMs) {
            this.windowMs = windowMs;
        }

        synchronized boolean tryPass() {
            long now = SystemClock.elapsedRealtime();
            if (lastPassMs >= 0 && now - lastPassMs < windowMs) {
                return false;
            }
            lastPassMs = now;
            return true;
        }
    }

    public static <T> Consumer<T> wrap(Consumer<T> consumer, Label label) {
        return value -> {
            if (label.tryPass()) {
                consumer.accept(value);
            }
        };
    }
}
