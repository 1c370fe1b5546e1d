/*
 * Runs a task, catching any throwable and reporting its message to the crash reporter as a caught
 * exception instead of rethrowing.
 */
package app.util;

import com.tencent.bugly.crashreport.CrashReport;

public class SafeRunner {

    public static void runSafely(Runnable task) {
        try {
            task.run();
        } catch (Throwable e) {
            String errorMsg = e.getMessage();
            CrashReport.postCatchedException(new Throwable("no--nullPointer-----Presenter非崩溃异常（方便找bug）：" + errorMsg));
        }
    }
}
