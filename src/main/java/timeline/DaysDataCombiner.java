/*
 * Works as a Function1 on a (day list, current day) pair: the pair's first part becomes the days
 * of the new DaysData and its second the current day, and the one shared INSTANCE serves every
 * call.
 */
package timeline;

import cz.alrenex.a4e.model.Day;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Turns the latest (days, current day) pair into the DaysData that DaysUpdateHandler shows.
 */
public final class DaysDataCombiner extends Lambda<DaysData> implements Function1<Pair<? extends List<Day>, ? extends Day>, DaysData> {
    public static final DaysDataCombiner INSTANCE = new DaysDataCombiner();

    public DaysDataCombiner() {
        super(1);
    }

    @Override
    public final DaysData invoke(Pair<? extends List<Day>, ? extends Day> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return new DaysData(pair.getFirst(), pair.getSecond());
    }
}
