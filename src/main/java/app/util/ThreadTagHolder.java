/*
 * Holds a per-thread string tag in a ThreadLocal and computes the time between two recorded
 * timestamps. After clear, get returns null on that thread until set is called again.
 */
package app.util;

import java.util.Map;

public class ThreadTagHolder {

    public static final ThreadLocal<String> threadTag = new ThreadLocal<>();

    public static void clear() {
        threadTag.remove();
    }

    public static long elapsed(Map<String, Long> functionStartTimes, String firstEndpoint, String lastEndpoint) {
        if (functionStartTimes.containsKey(firstEndpoint) && functionStartTimes.containsKey(lastEndpoint)) {
            Long end = functionStartTimes.get(lastEndpoint);
            Long start = functionStartTimes.get(firstEndpoint);
            // If both keys are present it returns end minus start, so 100 and 250 give 150.
            // Otherwise it returns 0.
            return end - start;
        }
        return 0;
    }

    public static String get() {
        return threadTag.get();
    }

    public static void set(String tag) {
        threadTag.set(tag);
    }
}
