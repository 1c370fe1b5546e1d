package functions;

import io.reactivex.functions.Consumer;

/**
 * An RxJava {@link Consumer} that handles the views that view click streams emit.
 */
public interface ClickConsumer<T> extends Consumer<T> {
}
