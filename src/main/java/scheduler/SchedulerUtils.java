package scheduler;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Threads for network streams: the work runs on the IO pool and results arrive on the main
 * thread.
 */
public class SchedulerUtils {

    /** Subscribes upstream on the IO pool and delivers on the main thread. */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> getScheduler() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> getIoScheduler() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> scheduler() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> defaultScheduler() {
        return applySchedulers();
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler backgroundScheduler() {
        return Schedulers.io();
    }
}
