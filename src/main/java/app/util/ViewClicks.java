/*
 * Turns a view's click or long-click listener into an RxJava stream and lets only the first event
 * of each time window reach the callback, returning a Disposable for the caller to hold. The
 * Throttled variants wrap the callback with LabelCache.wrap and use the default 1000 ms window.
 * Each call replaces any listener already set on the view.
 */
package app.util;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ViewClicks {
    public final static int DEFAULT_DELAY_MS = 1000;

    /**
     * 默认延迟1秒防多点
     */
    public static Disposable clicks(@NonNull final View view, Consumer<View> onClick) {
        return clicksWithDelay(view, onClick, DEFAULT_DELAY_MS);
    }

    /**
     * 指定时间延迟防多点
     */
    public static Disposable clicksWithDelay(@NonNull final View view, Consumer<View> onClick, int milliseconds) {
        // With a 1000 ms window, taps at 0, 400 and 1100 ms deliver only 0 and 1100. Subscribing
        // with only an onNext consumer means an exception from onClick ends the stream and goes to
        // RxJava's global error handler.
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(ObservableEmitter<View> emitter) {
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // After disposal the listener stays attached but emits nothing, so clicks
                        // are ignored until a new listener replaces it.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(view);
                        }
                    }
                };
                view.setOnClickListener(listener);
            }
        }).throttleFirst(milliseconds, TimeUnit.MILLISECONDS).subscribe(onClick);
    }

    public static Disposable clicksThrottled(@NonNull final View view, Consumer<View> onClick, LabelCache.Label label) {
        return clicksWithDelay(view, LabelCache.wrap(onClick, label), DEFAULT_DELAY_MS);
    }

    /**
     * 默认延迟1秒防多点
     */
    public static Disposable longClicks(@NonNull final View view, Consumer<View> onClick) {
        return longClicksWithDelay(view, onClick, DEFAULT_DELAY_MS);
    }

    /**
     * 指定时间延迟防多点
     */
    public static Disposable longClicksWithDelay(@NonNull final View view, Consumer<View> onClick, int milliseconds) {
        return Observable.create(new ObservableOnSubscribe<View>() {
            @Override
            public void subscribe(ObservableEmitter<View> emitter) throws Exception {
                View.OnLongClickListener listener = new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(view);
                        }
                        // Returning false leaves the long press unconsumed, so the view can still
                        // deliver an ordinary click afterward.
                        return false;
                    }
                };
                view.setOnLongClickListener(listener);
            }
        }).throttleFirst(milliseconds, TimeUnit.MILLISECONDS).subscribe(onClick);
    }

    public static Disposable longClicksThrottled(@NonNull final View view, Consumer<View> onClick, LabelCache.Label label) {
        return longClicksWithDelay(view, LabelCache.wrap(onClick, label), DEFAULT_DELAY_MS);
    }
}
