package app.venuemap;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each value of a stream to a Kotlin function and passes on its result (an Rx map step).
 */
public final class DispatchingFunction<T, R> implements Function<T, R> {
    public final Function1<? super T, ? extends R> function;
    /** Names the call site that made this adapter; every kind maps the same way. */
    public final int kind;

    public DispatchingFunction(Function1<? super T, ? extends R> function) {
        this(function, 0);
    }

    public DispatchingFunction(Function1<? super T, ? extends R> function, int kind) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
        this.kind = kind;
    }

    @Override
    public R apply(T value) {
        return function.invoke(value);
    }
}
