package app.venuemap;

import checks.NullChecks;

public final class FilterStateCombiner implements reactive.CombineFunction {
    public final functions.BinaryFunction function;

    public FilterStateCombiner(functions.BinaryFunction function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        functions.BinaryFunction function = this.function;
        NullChecks.checkParameter(function, "");
        return (MapMarkersFilterState) function.invoke(obj, obj2);
    }
}
