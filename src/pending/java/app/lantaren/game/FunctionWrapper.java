package app.lantaren.game;

import u2.x_2;

import xy.l_2;

import yy.d0_2;
import yy.l0_2;

public final class FunctionWrapper implements x_2, d0_2 {
    public final l_2 function;

    public FunctionWrapper(l_2 function) {
        l0_2.p(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(@x10.e_2 Object other) {
        // Equal to another object that is both x_2 and d0_2 when both wrap equal functions.
        // hashCode uses the same function, keeping the two consistent.
        if ((other instanceof x_2) && (other instanceof d0_2)) {
            return l0_2.g(a(), ((d0_2) other).a());
        }
        return false;
    }

    @Override
    @x10.d_2
    public final yx.x_2<?> a() {
        return function;
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }

    @Override
    public final void f(Object it) {
        // Each value received is passed straight to the wrapped function.
        function.invoke(it);
    }
}
