package app.rx;

import io.reactivex.ObservableEmitter;

/**
 * Hands the values of an EmitterTask to the subscriber of the observable RxObservable made for it.
 */
public class RxEmitter<T> {

    private final ObservableEmitter<T> emitter;

    public RxEmitter(ObservableEmitter<T> emitter) {
        this.emitter = emitter;
    }

    public void onNext(T value) {
        emitter.onNext(value);
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }
}
