/*
 * Collects reportable events and sends them to the "app_trace" endpoint, either one at a time or
 * in stored batches. report() sends enabled events directly and queues the others on a
 * single-thread executor. That executor writes each event to the event table and, once the table
 * holds maxSaveNum rows, uploads up to maxSaveNum of them as one array. A Handler timer re-arms
 * itself every 60 s and queues a TimerUploadTask on the same executor. The volatile uploading flag
 * is set by startUpload and cleared by endUpload in every outcome callback, so a second batch
 * cannot start while one is in flight; a successful batch deletes the rows it sent.
 */
package app.deviceinfo;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import app.image2.HttpManager;
import app.image2.UrlManager;
import app.config.AppInfo;
import app.report.ReportHandler;
import app.report.Reportable;
import app.reportinfo.ReportInfo;
import scheduler.SchedulerUtils;
import app.session.UserSession;
import app.storage.DatabaseManager;
import app.util.JsonUtil;
import app.util.NetworkType;
import app.util.TimeUtils;
import com.greendao.gen.EventEntityDao;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.greenrobot.greendao.AbstractDao;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppMonitor implements ReportHandler, ReportInfo {

    @NotNull
    public static final AppMonitor instance;
    /**
     * Serves as both the row count that triggers a batch in saveAndUpload and the LIMIT on every
     * batch query; UploadCallback can halve it at runtime.
     */
    public static int maxSaveNum = 10;
    /**
     * Read and written from the executor thread and from upload callbacks. It is volatile so that
     * a clear made in a callback is seen by the next saveAndUpload or timer run. Only startUpload
     * and endUpload write it.
     */
    public static volatile boolean uploading = false;

    @NotNull
    public static final String TAG = "AppMonitor";

    @NotNull
    public static final Lazy executor = LazyKt.lazy(() -> Executors.newSingleThreadExecutor());
    public static final int timerWhat = 234;
    public static final long timerIntervalMs = 60000;
    /**
     * Bound to the looper of the thread that loads this class. Each timer message queues a timer
     * upload and then posts the next message 60000 ms later, so the cycle runs until stopTimer
     * clears the queue.
     */
    public static final Handler timerHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            super.handleMessage(msg);
            if (msg.what == AppMonitor.timerWhat) {
                AppMonitor.instance.runTimerTask();
                sendEmptyMessageDelayed(AppMonitor.timerWhat, AppMonitor.timerIntervalMs);
            }
        }
    };

    public final ExecutorService getExecutor() {
        return (ExecutorService) executor.getValue();
    }

    /**
     * Writes the shared threshold with no bounds check; with a value of 0 or below, the count
     * check in saveAndUpload passes on every insert.
     */
    public final void setMaxSaveNum(int value) {
        maxSaveNum = value;
    }

    static {
        instance = new AppMonitor();
    }

    private AppMonitor() {
    }

    @Override
    public void report(@NotNull Reportable reportable) {
        Intrinsics.checkNotNullParameter(reportable, "p");
        // Enabled events go out immediately as a one-event upload; the others are stored and sent
        // later with a batch.
        if (reportable.isEnabled()) {
            uploadSingleEvent(reportable);
        } else {
            uploadEventAsync(reportable);
        }
    }

    public final void uploadSingleEvent(final Reportable reportable) {
        // Wraps the event in a one-element list before serializing, so the request body is a list,
        // as a batch body is.
        ArrayList eventIds = new ArrayList();
        eventIds.add(reportable.toJson());
        String json = JsonUtil.toJson(eventIds);
        Intrinsics.checkNotNull(json);
        uploadEvents(json, new Function0() {
            @Override
            public final Object invoke() {
                return AppMonitor.onSingleUploadSuccess();
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return AppMonitor.onSingleUploadFailure(reportable);
            }
        }, "single");
    }

    public static final Unit onSingleUploadSuccess() {
        return Unit.INSTANCE;
    }

    public static final Unit onSingleUploadFailure(Reportable reportable) {
        // A failed single upload falls back to the stored batch path.
        instance.uploadEventAsync(reportable);
        return Unit.INSTANCE;
    }

    public final void uploadEventAsync(final Reportable reportable) {
        // Moves the store-and-maybe-upload step off the caller's thread onto the shared executor.
        getExecutor().execute(new Runnable() {
            @Override
            public final void run() {
                AppMonitor.saveAndUpload(reportable);
            }
        });
    }

    public final void runTimerTask() {
        getExecutor().execute(new TimerUploadTask());
    }

    public static final void saveAndUpload(Reportable reportable) {
        // Records whether this call set the uploading flag, so the catch block clears the flag
        // only for a batch this call started.
        boolean started = false;
        try {
            EventEntity entity = new EventEntity(JsonUtil.toJson(reportable.toJson()));
            // The new row's own timestamp caps the batch query, so the batch includes this event
            // and excludes rows inserted after it.
            long limit = entity.getTime();
            AbstractDao eventEntityDao = DatabaseManager.getInstance().getDaoSession().getEventEntityDao();
            // The insert happens before the uploading check, so an event that arrives during an
            // upload is kept in the table and sent by a later trigger.
            eventEntityDao.insert(entity);
            if (uploading) {
                instance.log("uploading = true ,wait next call");
                return;
            }
            long number = eventEntityDao.count();
            // Example: with maxSaveNum 10, the insert that brings the table to 10 rows starts a
            // batch; at 9 rows the event is only stored.
            if (number >= maxSaveNum) {
                AppMonitor appMonitor = instance;
                final List eventEntities = appMonitor.queryEventsUntil(limit);
                if (eventEntities != null && !eventEntities.isEmpty()) {
                    ArrayList ids = new ArrayList();
                    Iterator it = eventEntities.iterator();
                    while (it.hasNext()) {
                        ids.add(((EventEntity) it.next()).getContent());
                    }
                    String strJoinIds = appMonitor.joinIds(ids);
                    // The flag is set before uploadEvents because that call can run the failure
                    // callback synchronously when config is not loaded, and that callback must
                    // find the flag set so it can clear it.
                    appMonitor.startUpload("save num more than " + maxSaveNum);
                    started = true;
                    appMonitor.uploadEvents(strJoinIds, new Function0() {
                        @Override
                        public final Object invoke() {
                            return AppMonitor.onListUploadSuccess(eventEntities);
                        }
                    }, new Function0() {
                        @Override
                        public final Object invoke() {
                            return AppMonitor.onListUploadFailure();
                        }
                    }, "list");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Clears the flag if this call set it, so one exception cannot block every later batch.
            if (started) {
                instance.endUpload("request array " + ex);
            }
        }
    }

    public static final Unit onListUploadSuccess(List list) {
        AppMonitor appMonitor = instance;
        // Deletes only the rows that were sent, so rows inserted while the request was in flight
        // stay for the next batch.
        appMonitor.deleteEvents(list);
        appMonitor.endUpload("request array done");
        return Unit.INSTANCE;
    }

    public static final Unit onListUploadFailure() {
        instance.endUpload("request array fail");
        return Unit.INSTANCE;
    }

    public final void endUpload(String message) {
        uploading = false;
        log("uploadEnd " + message);
    }

    public final void startUpload(String message) {
        uploading = true;
        log("uploadStart " + message);
    }

    public final List<EventEntity> queryEventsUntil(long limit) {
        log("queryLimit " + limit);
        // Returns at most maxSaveNum rows whose time is at or before limit; no ordering is
        // requested.
        return DatabaseManager.getInstance().getDaoSession().getEventEntityDao().queryBuilder().where(EventEntityDao.Properties.Time.le(Long.valueOf(limit))).limit(maxSaveNum).list();
    }

    public final void uploadEvents(String eventIds, final Function0<Unit> onSuccess, final Function0<Unit> fail, String uploadType) {
        // Without loaded config, the failure callback runs at once on the calling thread and no
        // request is made.
        if (!UrlManager.isConfigLoaded()) {
            fail.invoke();
            return;
        }
        // The response is unwrapped and delivered through UploadCallback, which runs onSuccess or
        // fail and passes uploadType to its batch-size rule.
        HttpManager.getInstance().getApiService().reportTrace(UrlManager.resolveUrlOrRelogin("app_trace"), eventIds).map(new HttpManager.BaseBeanUnwrapper<>()).compose(SchedulerUtils.defaultScheduler()).subscribe(new UploadCallback(fail, uploadType, onSuccess));
    }

    public final void deleteEvents(List<? extends EventEntity> events) {
        if (events == null) {
            return;
        }
        // A failed delete is only printed; the rows stay in the table and can be picked up and
        // sent again by the next batch or timer query.
        try {
            DatabaseManager.getInstance().getDaoSession().getEventEntityDao().deleteInTx((Iterable) events);
        } catch (Exception e) {
            e.printStackTrace();
        }
        log("safeDelete array ");
    }

    // Joins the entries into a JSON array literal.
    public final String joinIds(List<String> eventIds) {
        StringBuffer sb = new StringBuffer();
        if (!eventIds.isEmpty()) {
            sb.append("[");
        }
        Iterator<String> it = eventIds.iterator();
        while (it.hasNext()) {
            String eventId = it.next();
            sb.append(eventId);
            sb.append(",");
        }
        if (!eventIds.isEmpty()) {
            // Removes the trailing comma. Example: entries {"a":1} and {"b":2} give
            // [{"a":1},{"b":2}], while an empty list returns an empty string.
            sb.deleteCharAt(StringsKt.getLastIndex(sb));
            sb.append("]");
        }
        String joined = sb.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
        return joined;
    }

    @Override
    @Nullable
    public String getAppId() {
        return "10902";
    }

    @Override
    public void stopTimer() {
        // Removes every pending message and callback on this handler, not only the timer message.
        timerHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void startTimer() {
        // Clearing first stops repeated startTimer calls from running several timer chains at
        // once.
        timerHandler.removeMessages(timerWhat);
        timerHandler.sendEmptyMessageDelayed(timerWhat, timerIntervalMs);
        log("onInitTimer " + timerIntervalMs);
    }

    @Override
    @Nullable
    public String getAppVersion() {
        return AppInfo.INSTANCE.getVersion();
    }

    @Override
    @Nullable
    public String getUserId() {
        // Reads the current session's user on each call and converts the numeric id to text.
        return String.valueOf(UserSession.getInstance().getUser().userId);
    }

    @Override
    @Nullable
    public String getTimestamp() {
        return TimeUtils.formatTimestamp(System.currentTimeMillis());
    }

    @Override
    @Nullable
    public String getNetworkType() {
        // Returns the enum constant name of the current network type.
        return NetworkType.current.name();
    }

    // Logging is disabled.
    public final void log(String message) {
    }
}
