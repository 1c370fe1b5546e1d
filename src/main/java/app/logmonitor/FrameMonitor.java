/*
 * Watches frame timing by registering a Choreographer callback that posts itself again after each
 * frame. On every frame it cancels any LogWatchdog check still pending and schedules a new one, so
 * the check runs only if no frame arrives within LogWatchdog.DELAY_MS (100 ms).
 */
package app.logmonitor;

import android.view.Choreographer;

public class FrameMonitor {

    public static void startFrameMonitor() {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            public long frameStart = 0L;
            public long frameEnd = 0L;

            @Override
            public void doFrame(long frameTimeNanos) {
                if (LogWatchdog.getInstance().isCheckPending()) {
                    // 新的一帧已到，取消上一帧尚未执行的卡顿检查
                    LogWatchdog.getInstance().cancelCheck();
                }
                // 若下一帧在延时内未到，则打印主线程堆栈
                LogWatchdog.getInstance().scheduleCheck();
                // A frame callback fires once, so reposting it keeps the check going on every
                // later frame.
                Choreographer.getInstance().postFrameCallback(this);
            }
        });
    }

}
