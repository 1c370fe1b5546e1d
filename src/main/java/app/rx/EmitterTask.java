package app.rx;

/**
 * Work that RxObservable runs for each subscription; it hands its values and errors to the
 * emitter.
 */
public interface EmitterTask<T> {
    void run(RxEmitter<T> emitter) throws Exception;
}
