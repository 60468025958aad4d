package app.myprogram;

import app.ui.OptionalValue;
import cz.alrenex.a4e.model.Day;

import kotlin.jvm.functions.Function1;

/**
 * Stream filter on currentDayRelay values; passes on the result of isPresent().
 */
public final class PresentDayFilter implements Function1 {
    public static final PresentDayFilter INSTANCE = new PresentDayFilter();

    @Override
    public Object invoke(Object o) {
        OptionalValue<Day> it = (OptionalValue<Day>) o;
        return it.isPresent();
    }

    public PresentDayFilter() { }
}
