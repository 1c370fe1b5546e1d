/*
 * Logging calls end in one of two places. The logcat-only calls go through println, which writes
 * only while the switch is on. The file calls go through toFile, which echoes to logcat and then
 * appends a timestamped line to a per-day file. That line also carries every value stored by put.
 * init must succeed before any file record reaches disk, and init and toFile both lock the class,
 * so appends never interleave.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import com.brarito.guigui.base.application.App;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.message.bean.ModuleTimeMessage;

/**
 * The app's log: logcat lines while enabled, and a day file under files/log for the records
 * that must survive (infoToFile, record, write), written whatever the switch says.
 */
public class Logger {

    private static final String DEFAULT_TAG = "GuiGui";
    /**
     * The instance only gives callers a way to reach setEnabled; the switch it sets is static, so
     * turning it off silences every caller.
     */
    private static final Logger INSTANCE = new Logger();

    /**
     * volatile so that a change made on one thread is seen by logging calls on other threads
     * without locking.
     */
    private static volatile boolean enabled = true;
    /**
     * Null until init succeeds, and toFile skips the disk while it is null; only read or written
     * inside class-synchronized methods.
     */
    private static File logDir;
    /**
     * A ConcurrentHashMap, so put can run on any thread without taking the toFile lock; putting
     * the same key again replaces its earlier value.
     */
    private static final Map<String, String> values = new ConcurrentHashMap<>();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    /** Makes the log folder in the app's files folder; file records written before are kept in logcat only. */
    public static synchronized void init() {
        Context context = App.appContext;
        if (context == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "log");
        // mkdirs returns false for a folder that already exists, so isDirectory is checked first;
        // if both fail, logDir keeps its old value.
        if (dir.isDirectory() || dir.mkdirs()) {
            logDir = dir;
        }
    }

    private static String text(Object msg) {
        if (msg instanceof Throwable) {
            // A Throwable is logged with its full stack trace; a null message becomes "null".
            return Log.getStackTraceString((Throwable) msg);
        }
        return String.valueOf(msg);
    }

    private static void println(int priority, String tag, Object msg) {
        if (enabled) {
            Log.println(priority, tag == null ? DEFAULT_TAG : tag, text(msg));
        }
    }

    private static synchronized void toFile(String tag, Object msg) {
        println(Log.INFO, tag, msg);
        if (logDir == null) {
            return;
        }
        Date now = new Date();
        // SimpleDateFormat is not thread-safe, so fresh formatters are made on each call; both
        // read the same Date, so a line's time always matches its file's day.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        // The tag is appended as it is, so a null tag appears as "null" in the file, while logcat
        // shows the default tag instead.
        StringBuilder line = new StringBuilder(time).append(' ').append(tag).append(": ").append(text(msg));
        if (!values.isEmpty()) {
            // The map prints as {key=value, ...}.
            line.append(' ').append(values);
        }
        // true opens the file in append mode, so one day's records collect in one file; the writer
        // is closed after each line.
        try (FileWriter writer = new FileWriter(new File(logDir, day + ".log"), true)) {
            writer.write(line.append('\n').toString());
        } catch (IOException e) {
            // A write failure is logged to logcat at ERROR and not rethrown.
            println(Log.ERROR, DEFAULT_TAG, e);
        }
    }

    public static void log(String tag, Object msg) {
        println(Log.INFO, tag, msg);
    }

    public static void log(Object msg) {
        println(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void info(String tag, Object msg) {
        println(Log.INFO, tag, msg);
    }

    public static void info(Object msg) {
        println(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, Object msg) {
        println(Log.INFO, tag, msg);
    }

    public static void logInfo(String tag, Object msg) {
        println(Log.INFO, tag, msg);
    }

    public static void logWithTag(String tag, Object msg) {
        println(Log.INFO, tag, msg);
    }

    public static void print(String tag, Object msg) {
        println(Log.INFO, tag, msg);
    }

    public static void print(Object msg) {
        println(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void logValue(String name, Object value) {
        // Name and value are joined with no separator, so the caller must include any "=" or
        // space.
        println(Log.DEBUG, DEFAULT_TAG, name + value);
    }

    public static void debug(String tag, Object msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void d(String tag, Object msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void d(Object msg) {
        println(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void logDebug(String tag, Object msg) {
        println(Log.DEBUG, tag, msg);
    }

    public static void v(String tag, Object msg) {
        println(Log.VERBOSE, tag, msg);
    }

    public static void v(Object msg) {
        println(Log.VERBOSE, DEFAULT_TAG, msg);
    }

    public static void w(String tag, Object msg) {
        println(Log.WARN, tag, msg);
    }

    public static void w(Object msg) {
        println(Log.WARN, DEFAULT_TAG, msg);
    }

    public static void warn(String tag, Object msg) {
        println(Log.WARN, tag, msg);
    }

    public static void warn(Object msg) {
        println(Log.WARN, DEFAULT_TAG, msg);
    }

    public static void error(String tag, Object msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void error(Object msg) {
        println(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void e(String tag, Object msg) {
        println(Log.ERROR, tag, msg);
    }

    public static void e(Object msg) {
        println(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void logError(Object msg) {
        println(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void logException(Throwable throwable) {
        println(Log.ERROR, DEFAULT_TAG, throwable);
    }

    public static void infoToFile(String tag, Object msg) {
        toFile(tag, msg);
    }

    public static void record(String tag, Object msg) {
        toFile(tag, msg);
    }

    public static void write(Object msg) {
        toFile(DEFAULT_TAG, msg);
    }

    /** Keeps a value that is added to every file record from now on. */
    public static void put(String key, Object value) {
        // The value is stored as String.valueOf, so null becomes "null", because ConcurrentHashMap
        // rejects null values.
        values.put(key, String.valueOf(value));
    }

    /** The server's timing of one module for a user, kept in the file log. */
    public static void handleModuleTime(ModuleTimeMessage message) {
        toFile("ModuleTime", "userId:" + message.userId + " module:" + message.module + " time:" + message.time);
    }
}
