/*
 * Detects a blocked main thread with a delayed task on its own HandlerThread. scheduleCheck posts
 * monitorTask 100 ms ahead, and cancelCheck removes it; FrameMonitor does both on each frame. If
 * the task runs, it takes a snapshot of the main thread's stack. It logs the whole trace and
 * reports the first frame that mentions the app's package to LagReporter. The single INSTANCE and
 * the static monitorTask are shared by every caller.
 */
package app.logmonitor;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.report.LagReporter;

import app.util.Logger;

public class LogWatchdog {
    public HandlerThread monitorThread;
    public Handler monitorHandler;
    public static final long DELAY_MS = 100;

    /**
     * Created when the class loads, which starts the "log" thread at that moment.
     */
    public static LogWatchdog INSTANCE = new LogWatchdog();

    public static LogWatchdog getInstance() {
        return INSTANCE;
    }

    public LogWatchdog() {
        // handler 子线程
        monitorThread = new HandlerThread("log");
        monitorThread.start();
        monitorHandler = new Handler(monitorThread.getLooper());

    }

    public boolean isCheckPending() {
        // Handler.hasCallbacks exists only from API 29, so older releases look for the task's
        // message by its token instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return monitorHandler.hasCallbacks(monitorTask);
        } else {
            // Message.obtain leaves what at 0 and scheduleCheck sets obj to monitorTask, so this
            // token lookup finds the scheduled message.
            return monitorHandler.hasMessages(0, monitorTask);
        }
    }

    public void cancelCheck() {
        // Removes any queued message whose callback is monitorTask, which is how scheduleCheck
        // builds its message.
        monitorHandler.removeCallbacks(monitorTask);
    }

    public void scheduleCheck() {
        // The callback makes the handler run monitorTask; obj is set only so the pre-Q hasMessages
        // lookup can match it.
        Message msg = Message.obtain(monitorHandler, monitorTask);
        msg.obj = monitorTask;
        monitorHandler.sendMessageDelayed(msg, DELAY_MS);
    }

    public static Runnable monitorTask = new Runnable() {
        @Override
        public void run() {
            StringBuilder builder = new StringBuilder();
            // Read from the monitor thread while the main thread runs, so the snapshot may show
            // where the main thread has already moved on to.
            StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
            String simpleMsg = null;
            for (StackTraceElement stackTraceElement : stackTrace) {
                // Keeps only the first matching frame; if no frame matches, nothing is reported
                // and only the full trace is logged.
                if (simpleMsg==null && stackTraceElement.toString().contains("com.brarito.guigui")) {

                    simpleMsg = stackTraceElement.toString();
                }

                builder.append(stackTraceElement.toString() + "\n");
            }
            if (simpleMsg != null) {
                // 上报主线程卡住时所在的本应用调用位置
                LagReporter.INSTANCE.report(simpleMsg);
                Logger.log("LogMonitor", simpleMsg);
            }
            Logger.log("LogMonitor", builder.toString());
        }
    };
}
