/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: each value the LiveData delivers
 * is passed straight to the wrapped function, and its result is dropped.
 */
package app.chat.room;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

import kotlin.jvm.internal.FunctionAdapter;

public final class MegaphoneFunctionObserver implements Observer, FunctionAdapter {

    public final Function1 function;

    public MegaphoneFunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hashCode both come from the wrapped function, so two wrappers of equal
     * functions count as the same observer.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return this.getFunctionDelegate().equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
