/*
 * Adapts a Kotlin four-argument function to RxJava's Function4, casting its result to
 * MapVenuesViewState, so it can be used wherever RxJava expects a Function4.
 */
package app.venuemap;

public final class QuadCombiner implements io.reactivex.functions.Function4 {
    public final kotlin.jvm.functions.Function4 function;

    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) {
        kotlin.jvm.functions.Function4 function = this.function;
        return (MapVenuesViewState) function.invoke(first, second, third, fourth);
    }

    public QuadCombiner(kotlin.jvm.functions.Function4 function) {
        this.function = function;
    }
}
