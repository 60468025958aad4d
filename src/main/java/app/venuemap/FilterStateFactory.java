package app.venuemap;

import checks.NullChecks;

import java.util.List;
import java.util.Set;

public final class FilterStateFactory extends common.LambdaBase implements
        functions.BinaryFunction {
    public static final FilterStateFactory instance;

    public FilterStateFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List venues = (List) obj;
        Set selectedTypes = (Set) obj2;
        NullChecks.checkParameter(venues, "allCategories");
        NullChecks.checkParameter(selectedTypes, "filteredCategories");
        return new MapMarkersFilterState(venues, selectedTypes);
    }

    // static constructor
    static {
        instance = new FilterStateFactory();
    }
}
