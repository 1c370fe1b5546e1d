package app.track;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import app.util.LogUtils;

/**
 * Records why and how the user left a room or a mic seat, to logcat and the log file (tag
 * "RoomLeave"), so leave problems can be traced.
 */
public class RoomLeaveLogger {

    public static final RoomLeaveLogger INSTANCE = new RoomLeaveLogger();
    public static final RoomLeaveLogger instance = INSTANCE;

    private static final String TAG = "RoomLeave";

    /** Why the room was left. */
    public enum LeaveReason {
        KICK, KEEP_LIVE, MIC_LOCK
    }

    /** How the room was left. */
    public enum LeaveType {
        ACTIVE
    }

    /** Why the mic seat was left. */
    public enum Reason {
        ZEGO_ERROR, MIC_HIDE, MIC_LOCK
    }

    /** Start times of the leave requests in flight, by log id. */
    private final Map<String, Long> started = new HashMap<>();

    private RoomLeaveLogger() {
    }

    /**
     * Logs one leave.
     *
     * @param reason why (a LeaveReason, LeaveType or Reason)
     * @param detail extra text, such as an error code
     * @param key    the room and seat it happened in
     */
    public void log(Enum<?> reason, String detail, Object key) {
        write("leave " + reason + " detail=" + detail + " key=" + key);
    }

    public void report(Enum<?> reason, String detail, Object key) {
        log(reason, detail, key);
    }

    /** Marks the start of a leave request. */
    public synchronized void start(String logId) {
        started.put(logId, SystemClock.elapsedRealtime());
        write("leave start " + logId);
    }

    /** Logs how a leave request ended (code "0" for success) and how long it took. */
    public synchronized void finish(String code, String logId) {
        Long start = started.remove(logId);
        long took = start == null ? -1 : SystemClock.elapsedRealtime() - start;
        write("leave finish " + logId + " code=" + code + " took=" + took + "ms");
    }

    private void write(String line) {
        LogUtils.info(TAG, line);
        LogUtils.writeToFile(TAG, line);
    }
}
