/*
 * Runs on AppMonitor's executor each time the timer fires and uploads up to maxSaveNum stored rows
 * in one request. It follows the same flag protocol as the save path: it skips the run if a batch
 * is in flight, and it sets the flag before sending. Every outcome clears the flag: the success
 * callback, the failure callback and the exception handler.
 */
package app.deviceinfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TimerUploadTask extends SafeRunnable {
    @Override
    public void execute() {
        AppMonitor appMonitor = AppMonitor.instance;
        appMonitor.log("timer task start -------");
        // Returns without querying while another batch is in flight; stored rows wait for the next
        // timer tick.
        if (AppMonitor.uploading) {
            appMonitor.log("is uploading ,wait next loop");
            return;
        }
        // Using the current time as the limit makes every stored row eligible, capped at
        // maxSaveNum.
        final List list = appMonitor.queryEventsUntil(System.currentTimeMillis());
        if (list != null && !list.isEmpty()) {
            ArrayList ids = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ids.add(((EventEntity) it.next()).getContent());
            }
            String strJoinIds = appMonitor.joinIds(ids);
            appMonitor.startUpload("timer upload");
            appMonitor.uploadEvents(strJoinIds, new Function0() {
                @Override
                public final Object invoke() {
                    return TimerUploadTask.onUploadDone(list);
                }
            }, new Function0() {
                @Override
                public final Object invoke() {
                    return TimerUploadTask.onUploadFailed();
                }
            }, "timer");
            return;
        }
        appMonitor.log(" list is empty return");
    }

    public static final Unit onUploadDone(List list) {
        AppMonitor appMonitor = AppMonitor.instance;
        // Deletes only the rows sent in this request, so later inserts remain queued.
        appMonitor.deleteEvents(list);
        appMonitor.endUpload("timer request done");
        return Unit.INSTANCE;
    }

    public static final Unit onUploadFailed() {
        AppMonitor.instance.endUpload("timer request fail");
        return Unit.INSTANCE;
    }

    @Override
    public void logException(Exception e) {
        Intrinsics.checkNotNullParameter(e, "e");
        super.logException(e);
        // Clears the shared uploading flag after an exception in execute, so later batches and
        // timer runs are not left blocked.
        AppMonitor.instance.endUpload("timer request " + e);
    }
}
