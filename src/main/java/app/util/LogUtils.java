/*
 * Each call is passed unchanged to the Logger method at the same level, so Logger's on/off switch
 * and default tag apply here too.
 */
package app.util;

/**
 * Short logging calls over {@link Logger}: logcat lines, and file records for writeToFile/save.
 */
public class LogUtils {

    public static void log(String tag, Object msg) {
        Logger.log(tag, msg);
    }

    public static void log(Object msg) {
        Logger.log(msg);
    }

    public static void info(String tag, Object msg) {
        Logger.info(tag, msg);
    }

    public static void i(String tag, Object msg) {
        Logger.i(tag, msg);
    }

    /**
     * Goes through Logger.info, which logs at INFO under the default tag.
     */
    public static void i(Object msg) {
        Logger.info(msg);
    }

    public static void debug(String tag, Object msg) {
        Logger.debug(tag, msg);
    }

    public static void d(String tag, Object msg) {
        Logger.d(tag, msg);
    }

    public static void error(String tag, Object msg) {
        Logger.error(tag, msg);
    }

    public static void e(String tag, Object msg) {
        Logger.e(tag, msg);
    }

    /**
     * This and save reach the same file writer, so they differ only in name; while logging is on,
     * each record also goes to logcat.
     */
    public static void writeToFile(String tag, Object msg) {
        Logger.infoToFile(tag, msg);
    }

    public static void save(String tag, Object msg) {
        Logger.record(tag, msg);
    }
}
