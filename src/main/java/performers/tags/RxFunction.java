package performers.tags;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * An Rx Function that hands each value to a Kotlin function.
 */
public final class RxFunction implements Function {
    public final Function1 function;

    public RxFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return function.invoke(value);
    }
}
