package app.lantaren.game;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        // Equal to another object that is both Observer and FunctionAdapter when both wrap equal functions.
        // hashCode uses the same function, keeping the two consistent.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final kotlin.Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object it) {
        // Each value received is passed straight to the wrapped function.
        function.invoke(it);
    }
}
