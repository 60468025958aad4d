/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction and casts each result to
 * MapMarkersFilterState.
 */
package app.venuemap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class FilterStateCombiner implements io.reactivex.functions.BiFunction {
    public final Function2 function;

    public FilterStateCombiner(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Function2 function = this.function;
        Intrinsics.checkNotNullParameter(function, "");
        // A result of any other type throws ClassCastException here.
        return (MapMarkersFilterState) function.invoke(obj, obj2);
    }
}
