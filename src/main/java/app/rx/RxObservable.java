package app.rx;

import io.reactivex.Observable;

/**
 * Makes an RxJava observable from an EmitterTask: each subscription runs the task, which sends
 * its values and errors through an RxEmitter.
 */
public final class RxObservable {

    private RxObservable() {
    }

    public static <T> Observable<T> create(EmitterTask<T> task) {
        return Observable.create(emitter -> task.run(new RxEmitter<>(emitter)));
    }
}
