package predicates;

import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

/**
 * Lets a Kotlin (T) -> Boolean function serve as an RxJava Predicate, e.g. in Observable.filter.
 */
public final class PredicateAdapter implements Predicate {
    private final Function1 function;

    /**
     * The id tells apart the places that create an adapter; it does not change what the adapter
     * does.
     */
    public final int id;

    public PredicateAdapter(Function1 function, int id) {
        this.function = function;
        this.id = id;
    }

    @Override
    public boolean test(Object value) {
        return (Boolean) function.invoke(value);
    }
}
