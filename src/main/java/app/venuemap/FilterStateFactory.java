/*
 * Stateless two-argument function that pairs the list of all venue categories with the set of
 * selected ids into a MapMarkersFilterState. Its result type suits FilterStateCombiner, which
 * casts results to that class.
 */
package app.venuemap;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FilterStateFactory extends Lambda implements
        Function2 {
    public static final FilterStateFactory instance;

    public FilterStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List venues = (List) obj;
        Set selectedTypes = (Set) obj2;
        // Arguments arrive as Object and are cast first, so a wrong type throws
        // ClassCastException, and a null fails these Kotlin checks with an exception.
        Intrinsics.checkNotNullParameter(venues, "allCategories");
        Intrinsics.checkNotNullParameter(selectedTypes, "filteredCategories");
        return new MapMarkersFilterState(venues, selectedTypes);
    }

    // static constructor
    static {
        instance = new FilterStateFactory();
    }
}
