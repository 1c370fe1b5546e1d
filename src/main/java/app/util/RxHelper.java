/*
 * Helpers for running RxJava work off the main thread: observables subscribe on the IO scheduler
 * and deliver on the Android main thread, and errors thrown during subscription become onError.
 * RetryBuilder holds the source, the observer and the remaining attempt count. Each subscription
 * attaches a fresh inner observer, and each error while more than one attempt remains decrements
 * the count and resubscribes. ResultTask and runWithTimeout run a computation on a new thread and
 * wait a bounded time for it, while postDelayed queues work on the main looper.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeoutException;

public class RxHelper {

    /**
     * Without an observer, values and the final error are dropped.
     */
    public static void subscribeWithRetry(io.reactivex.Observable source, int... count) {
        subscribeWithRetryAndObserver(source, null, count);
    }

    public static void subscribeWithRetryAndObserver(io.reactivex.Observable source, io.reactivex.Observer observer, int... count) {
        // Only the first vararg is used; a missing, zero or negative count becomes 1, a single
        // attempt with no retry. e.g. a count of 3 allows two resubscriptions.
        int retryCount = count.length == 0 ? 1 : count[0];
        retryCount = retryCount > 1 ? retryCount : 1;

        // The error-catching wrap is applied once here, so every retry resubscribes to the same
        // wrapped source.
        RetryBuilder builder = RetryBuilder.create(wrapCatchingErrors(source));
        builder.setObserver(observer).setRetryCount(retryCount);
        RetryBuilder.retryInternal(builder);
    }

    // Routes exceptions thrown while subscribing to the observer's onError
    public static io.reactivex.Observable wrapCatchingErrors(io.reactivex.Observable source) {
        return source.compose(new io.reactivex.ObservableTransformer() {
            @Override
            public io.reactivex.ObservableSource apply(io.reactivex.Observable upstream) {
                return new io.reactivex.ObservableSource() {
                    @Override
                    public void subscribe(final io.reactivex.Observer observer) {
                        try {
                            upstream.subscribe(observer);
                        } catch (Throwable error) {
                            observer.onError(error);
                        }
                    }
                };
            }
        });
    }

    /**
     * Defaults to 3000 ms when no delay is given; any extra values are ignored.
     */
    public static void postDelayed(Runnable runnable, long... delay) {
        long time = delay.length == 0 ? 3000 : delay[0];
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, time);
    }

    public static <T> ResultTask<T> runWithTimeout(ResultTask<T> task, int... timeOut) throws TimeoutException {

        // The default wait is 2000 ms.
        int time = timeOut.length > 0 ? timeOut[0] : 2000;
        Thread workThread = new Thread(task);
        workThread.start();
        try {
            // The worker is not stopped when join returns; if it finishes later, it still writes
            // its result into the task.
            workThread.join(time);
            if (ResultTask.isDone(task)) {
                return task;
            }
            throw new TimeoutException();
        } catch (Throwable ignored) {
            throw new TimeoutException();
        }
    }

    public static <T> void subscribeAsync(io.reactivex.Observer<T> observer, io.reactivex.ObservableOnSubscribe<T> work) {
        io.reactivex.Observable taskObservable = io.reactivex.Observable.create(work);
        io.reactivex.Observable safeObservable = wrapCatchingErrors(taskObservable);

        safeObservable.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static <T, R> void subscribeMapped(io.reactivex.Observer<R> observer, io.reactivex.ObservableOnSubscribe<T> work, io.reactivex.functions.Function<T, R> transformer) {
        io.reactivex.Observable taskObservable = io.reactivex.Observable.create(work);
        io.reactivex.Observable safeObservable = wrapCatchingErrors(taskObservable);

        // map sits before subscribeOn, so the transformer also runs on the IO thread.
        safeObservable.map(transformer)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Mutable state shared by every attempt of one retried subscription.
     */
    public static class RetryBuilder {
        public int retryCount;
        public io.reactivex.Observer observer;
        public io.reactivex.Observable source;

        public RetryBuilder(io.reactivex.Observable source) {
            this.source = source;
        }

        public static int getRetryCount(RetryBuilder builder) {
            return builder.retryCount;
        }

        public static io.reactivex.Observer getObserver(RetryBuilder builder) {
            return builder.observer;
        }

        public static void retryInternal(RetryBuilder builder) {
            builder.subscribe();
        }

        public static void retryFromStatic(RetryBuilder builder) {
            builder.decrementAndResubscribe();
        }

        public static RetryBuilder create(io.reactivex.Observable source) {
            return wrap(source);
        }

        public static RetryBuilder wrap(io.reactivex.Observable source) {

            // The schedulers are applied here once, so each resubscription also starts on IO and
            // delivers on the main thread.
            source = source.subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            return new RetryBuilder(source);
        }

        public final void subscribe() {
            io.reactivex.Observer localObserver = createObserver();
            source.subscribe(localObserver);
        }

        // Forwards values to the observer and resubscribes on error while retries remain
        public final io.reactivex.Observer createObserver() {
            final RetryBuilder thisBuilder = this;

            // Values from an attempt that later fails have already been forwarded, so the observer
            // may see repeats across retries.
            io.reactivex.Observer obs = new io.reactivex.observers.DefaultObserver() {
                @Override
                public void onNext(Object value) {
                    if (null != getObserver(thisBuilder)) {
                        getObserver(thisBuilder).onNext(value);
                    }
                }

                @Override
                public void onComplete() {
                    if (null != getObserver(thisBuilder)) {
                        getObserver(thisBuilder).onComplete();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // retryCount counts attempts: 3 allows the first subscription plus two
                    // retries. The last error and onComplete are passed to the observer.
                    if (getRetryCount(thisBuilder) > 1) {
                        retryFromStatic(thisBuilder);
                    } else if (null != getObserver(thisBuilder)) {
                        getObserver(thisBuilder).onError(e);
                    }
                }
            };

            return obs;
        }

        /**
         * Decrements before resubscribing with a new observer; once the count reaches 1, the next
         * error is final.
         */
        public final void decrementAndResubscribe() {
            --retryCount;
            io.reactivex.Observer localObserver = createObserver();
            source.subscribe(localObserver);
        }

        public RetryBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public RetryBuilder setObserver(io.reactivex.Observer observer) {
            this.observer = observer;
            return this;
        }
    }

    public static abstract class ResultTask<T> implements Runnable {

        public T result;
        public boolean done;

        /**
         * done is set only after the result is stored, so true means getResult is ready; if
         * compute throws, done stays false and runWithTimeout reports a timeout.
         */
        public static boolean isDone(ResultTask task) {
            return task.done;
        }

        /**
         * 获取运行结果
         *
         * @return T
         */
        public T getResult() {
            return result;
        }

        public void setResult(T result) {
            this.result = result;
        }

        @Override
        public void run() {
            T result = compute();
            setResult(result);
            done = true;
        }

        public abstract T compute();
    }

    /**
     * Only onNext does anything, passing each value to onValue; subscription, completion and
     * errors are ignored.
     */
    public static abstract class ValueObserver implements io.reactivex.Observer {

        @Override
        public void onSubscribe(io.reactivex.disposables.Disposable d) {

        }

        @Override
        public void onNext(Object value) {
            onValue(value);
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {

        }

        public abstract void onValue(Object value);
    }
}
