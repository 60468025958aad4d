/*
 * Adapts a Kotlin three-argument function to RxJava's Function3, so a Kotlin lambda can be given
 * to RxJava operators, and casts whatever it returns to a List.
 */
package app.venuemap;

import java.util.List;

public final class ListCombiner implements io.reactivex.functions.Function3 {
    public final kotlin.jvm.functions.Function3 function;

    @Override
    public final Object apply(Object first, Object second, Object third) {
        kotlin.jvm.functions.Function3 function = this.function;
        return (List) function.invoke(first, second, third);
    }

    public ListCombiner(kotlin.jvm.functions.Function3 function) {
        this.function = function;
    }
}
