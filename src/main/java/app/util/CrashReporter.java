/*
 * Sends caught errors to the Bugly crash reporter as non-fatal exceptions, either from a message
 * or from whatever a wrapped Runnable throws.
 */
package app.util;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReporter {

    public static String TAG = "BuglyReport";


    public static void report(String msg) {
        CrashReport.postCatchedException(new Throwable(TAG + "-----" + msg));
    }

    public static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable e) {
            report(e.toString());
        }
    }
}
